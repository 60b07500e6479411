/*
 * Binds the two RecyclerView fields of a FragmentRegisterPlusBenifitIntro and routes clicks on
 * tv_open_plus to its onViewClicked method; unbind, allowed once, nulls those fields and removes
 * the listener.
 */
package com.brabevel.fragment.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentRegisterPlusBenifitIntro_ViewBinding implements Unbinder {
    private FragmentRegisterPlusBenifitIntro target;

    private View tvOpenPlusView;

    public FragmentRegisterPlusBenifitIntro_ViewBinding(final FragmentRegisterPlusBenifitIntro target, View source) {
        this.target = target;

        target.rvTopPlusIntro = Utils.findRequiredViewAsType(source, R.id.rv_top_plus_intro, "field 'rvTopPlusIntro'", RecyclerView.class);
        target.rvBottomPlusIntro = Utils.findRequiredViewAsType(source, R.id.rv_bottom_plus_intro, "field 'rvBottomPlusIntro'", RecyclerView.class);
        // tv_open_plus has no field on the fragment; it is looked up only to attach the click
        // handler, and tvOpenPlusView keeps it so unbind can detach that handler.
        View view = Utils.findRequiredView(source, R.id.tv_open_plus, "method 'onViewClicked'");
        tvOpenPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentRegisterPlusBenifitIntro target = this.target;
        // Guards against a second unbind, which would otherwise reach the already-null view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTopPlusIntro = null;
        target.rvBottomPlusIntro = null;

        tvOpenPlusView.setOnClickListener(null);
        tvOpenPlusView = null;
    }
}
