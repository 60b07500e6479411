/*
 * Binds the views of FragmentDevilPlanSetStep1 and wires their clicks. The constructor looks up
 * each required view by id and assigns it to the matching target field. It attaches debounced
 * listeners that send the three option rows to chooseStudyMode and the confirm button to
 * confirmSetting. Clickable views are also kept in this object so unbind can detach their
 * listeners. After unbind clears the target fields, a second unbind call throws.
 */
package com.brabevel.fragment.devil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

/**
 * 设置dc ，选择学习维度 和 学习周期
 */
public class FragmentDevilPlanSetStep1_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set to null by unbind, which also uses it to detect a repeated unbind.
     */
    private FragmentDevilPlanSetStep1 target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View llFillOutView;
    private View llSpellView;
    private View llContextView;
    private View tvConfirmSettingView;

    /**
     * Each findRequired call throws when the id is absent from source, naming the field in the
     * quoted description, so the layout must contain every id listed here.
     */
    public FragmentDevilPlanSetStep1_ViewBinding(final FragmentDevilPlanSetStep1 target, View source) {
        this.target = target;

        target.ivFillOutRadio = Utils.findRequiredViewAsType(source, R.id.iv_fill_out_radio, "field 'ivFillOutRadio'", ImageView.class);
        // Looked up as a plain View first because the same view serves both as the typed field and
        // as the click source.
        View view = Utils.findRequiredView(source, R.id.ll_fill_out, "field 'llFillOut' and method 'chooseStudyMode'");
        target.llFillOut = Utils.castView(view, R.id.ll_fill_out, "field 'llFillOut'", LinearLayout.class);
        llFillOutView = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run, so double taps invoke the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three rows share chooseStudyMode and pass the clicked view, so the handler
                // must tell the rows apart by view id.
                target.chooseStudyMode(p0);
            }
        });
        target.ivSpellRadio = Utils.findRequiredViewAsType(source, R.id.iv_spell_radio, "field 'ivSpellRadio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_spell, "field 'llSpell' and method 'chooseStudyMode'");
        target.llSpell = Utils.castView(view, R.id.ll_spell, "field 'llSpell'", LinearLayout.class);
        llSpellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStudyMode(p0);
            }
        });
        target.ivContextRadio = Utils.findRequiredViewAsType(source, R.id.iv_context_radio, "field 'ivContextRadio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_context, "field 'llContext' and method 'chooseStudyMode'");
        target.llContext = Utils.castView(view, R.id.ll_context, "field 'llContext'", LinearLayout.class);
        llContextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStudyMode(p0);
            }
        });
        target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
        target.ryMode = Utils.findRequiredViewAsType(source, R.id.ry_mode, "field 'ryMode'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_setting, "field 'tvConfirmSetting' and method 'confirmSetting'");
        target.tvConfirmSetting = Utils.castView(view, R.id.tv_confirm_setting, "field 'tvConfirmSetting'", TextView.class);
        tvConfirmSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the row handlers, the confirm handler takes no view argument.
                target.confirmSetting();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentDevilPlanSetStep1 target = this.target;
        // A second unbind fails fast instead of dereferencing the already cleared view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field so the fragment no longer refers to views from a layout that is
        // being discarded.
        target.ivFillOutRadio = null;
        target.llFillOut = null;
        target.ivSpellRadio = null;
        target.llSpell = null;
        target.ivContextRadio = null;
        target.llContext = null;
        target.rlMode = null;
        target.ryMode = null;
        target.tvConfirmSetting = null;

        // Each listener captures the target, so it is removed before the reference is dropped;
        // otherwise the view would keep the fragment reachable.
        llFillOutView.setOnClickListener(null);
        llFillOutView = null;
        llSpellView.setOnClickListener(null);
        llSpellView = null;
        llContextView.setOnClickListener(null);
        llContextView = null;
        tvConfirmSettingView.setOnClickListener(null);
        tvConfirmSettingView = null;
    }
}
