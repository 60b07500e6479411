/*
 * Binds the views of FragmentDevilPlanSetStep2 and wires their clicks. The constructor resolves
 * each required id into the target's fields. It attaches debounced listeners: the confirm text
 * calls confirmDevilSetting, and the three camp rows call chooseStudyMode with the tapped view.
 * Views with listeners are held here so unbind can detach them, after the target fields are
 * cleared and the target dropped. Only one unbind call is allowed.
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
public class FragmentDevilPlanSetStep2_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null after unbind, which makes a repeated unbind throw.
     */
    private FragmentDevilPlanSetStep2 target;

    /**
     * Views carrying click listeners, retained only for detaching those listeners in unbind.
     */
    private View tvConfirmSettingView;
    private View llWholeDevilView;
    private View llHalfDevilView;
    private View llMiniDevilView;

    /**
     * Each required lookup throws when its id is missing from source, so the layout must define
     * every id used here.
     */
    public FragmentDevilPlanSetStep2_ViewBinding(final FragmentDevilPlanSetStep2 target, View source) {
        this.target = target;

        target.rlMode = Utils.findRequiredViewAsType(source, R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
        target.ryMode = Utils.findRequiredViewAsType(source, R.id.ry_mode, "field 'ryMode'", RecyclerView.class);
        // Fetched as a View first because it becomes both the typed field and the click source.
        View view = Utils.findRequiredView(source, R.id.tv_confirm_setting, "field 'tvConfirmSetting' and method 'confirmDevilSetting'");
        target.tvConfirmSetting = Utils.castView(view, R.id.tv_confirm_setting, "field 'tvConfirmSetting'", TextView.class);
        tvConfirmSettingView = view;
        // Debouncing drops a second click that lands before the previous click's re-enable, so one
        // quick double tap sends a single confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmDevilSetting();
            }
        });
        target.ivWholeDevilRadio = Utils.findRequiredViewAsType(source, R.id.iv_whole_devil_radio, "field 'ivWholeDevilRadio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_whole_devil, "field 'llWholeDevil' and method 'chooseStudyMode'");
        target.llWholeDevil = Utils.castView(view, R.id.ll_whole_devil, "field 'llWholeDevil'", LinearLayout.class);
        llWholeDevilView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The three rows share one handler, which separates them by the clicked view's id.
                target.chooseStudyMode(p0);
            }
        });
        target.ivHalfDevilRadio = Utils.findRequiredViewAsType(source, R.id.iv_half_devil_radio, "field 'ivHalfDevilRadio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_half_devil, "field 'llHalfDevil' and method 'chooseStudyMode'");
        target.llHalfDevil = Utils.castView(view, R.id.ll_half_devil, "field 'llHalfDevil'", LinearLayout.class);
        llHalfDevilView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStudyMode(p0);
            }
        });
        target.ivMiniDevilRadio = Utils.findRequiredViewAsType(source, R.id.iv_mini_devil_radio, "field 'ivMiniDevilRadio'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_mini_devil, "field 'llMiniDevil' and method 'chooseStudyMode'");
        target.llMiniDevil = Utils.castView(view, R.id.ll_mini_devil, "field 'llMiniDevil'", LinearLayout.class);
        llMiniDevilView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStudyMode(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentDevilPlanSetStep2 target = this.target;
        // Fails fast on a second call rather than touching references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields so it stops referring to views of a discarded layout.
        target.rlMode = null;
        target.ryMode = null;
        target.tvConfirmSetting = null;
        target.ivWholeDevilRadio = null;
        target.llWholeDevil = null;
        target.ivHalfDevilRadio = null;
        target.llHalfDevil = null;
        target.ivMiniDevilRadio = null;
        target.llMiniDevil = null;

        // Listeners capture the target and are detached before release, so the views cannot keep
        // the fragment reachable.
        tvConfirmSettingView.setOnClickListener(null);
        tvConfirmSettingView = null;
        llWholeDevilView.setOnClickListener(null);
        llWholeDevilView = null;
        llHalfDevilView.setOnClickListener(null);
        llHalfDevilView = null;
        llMiniDevilView.setOnClickListener(null);
        llMiniDevilView = null;
    }
}
