/*
 * Connects FragmentNormalBenifitIntro to its inflated layout. The constructor assigns the two
 * RecyclerView fields and routes taps on rl_open_free to onViewClicked. unbind clears those fields
 * and the click listener, and may run only once per binding.
 */
package com.brabevel.fragment.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentNormalBenifitIntro_ViewBinding implements Unbinder {
    private FragmentNormalBenifitIntro target;

    private View viewOpenFree;

    public FragmentNormalBenifitIntro_ViewBinding(FragmentNormalBenifitIntro target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // RecyclerView, so a layout mismatch fails here at bind time.
        target.rvTopPlusIntro = Utils.findRequiredViewAsType(source, R.id.rv_top_plus_intro, "field 'rvTopPlusIntro'", RecyclerView.class);
        target.rvBottomPlusIntro = Utils.findRequiredViewAsType(source, R.id.rv_bottom_plus_intro, "field 'rvBottomPlusIntro'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_open_free, "method 'onViewClicked'");
        viewOpenFree = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not open the next step twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentNormalBenifitIntro target = this.target;
        // A second unbind call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTopPlusIntro = null;
        target.rvBottomPlusIntro = null;

        // The listener is removed so that the view no longer holds a reference back to the
        // fragment.
        viewOpenFree.setOnClickListener(null);
        viewOpenFree = null;
    }
}
