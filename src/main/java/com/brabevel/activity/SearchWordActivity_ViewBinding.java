/*
 * Connects SearchWordActivity to its layout. It looks up view_bottom and fl_container, stores them
 * in the activity's fields, and routes taps on view_bottom to clickBottom through a debouncing
 * listener. unbind reverses this and may be called only once.
 */
package com.brabevel.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class SearchWordActivity_ViewBinding implements Unbinder {
    private SearchWordActivity target;

    /**
     * Kept here so unbind can still detach the click listener after it has cleared the activity's
     * own field.
     */
    private View viewBottomView;

    /**
     * Searches the activity's whole window, starting from its decor view.
     */
    public SearchWordActivity_ViewBinding(SearchWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchWordActivity_ViewBinding(final SearchWordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view_bottom; the message names the field and the method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom' and method 'clickBottom'");
        target.viewBottom = view;
        viewBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBottom();
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchWordActivity target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBottom = null;
        target.frameLayout = null;

        viewBottomView.setOnClickListener(null);
        viewBottomView = null;
    }
}
