/*
 * Collects the way of study for a camp and passes it, with the camp id, to the second step. Taps
 * on the three rows go to chooseStudyMode, which marks one row and sets studyType. confirmSetting
 * moves on only once studyType is set.
 */
package com.brabevel.fragment.devil;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.enums.MMStudyTypeEnum;

/**
 * First step of the devil camp's plan: the way of study (fill out, spell or context). The second
 * step chooses the daily amount.
 */
public class FragmentDevilPlanSetStep1 extends BaseFragment {
    private static final String DCID = "dc_id";
    /**
     * Read from the arguments when the page is created and only passed on to step two.
     */
    private int dcId;
    /**
     * Null until a row is chosen, then holds the chosen enum's code.
     */
    private String studyType;

    ImageView ivFillOutRadio;
    LinearLayout llFillOut;
    ImageView ivSpellRadio;
    LinearLayout llSpell;
    ImageView ivContextRadio;
    LinearLayout llContext;
    RelativeLayout rlMode;
    RecyclerView ryMode;
    TextView tvConfirmSetting;

    public static FragmentDevilPlanSetStep1 newInstance(int dcId) {
        FragmentDevilPlanSetStep1 fragment = new FragmentDevilPlanSetStep1();
        Bundle args = new Bundle();
        args.putInt(DCID, dcId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_plan_set_step1;
    }

    @Override
    protected String getTitleStr() {
        return "设置训练方式";
    }

    @Override
    public void onSafeActivityCreated() {
        dcId = getArguments().getInt(DCID);
    }

    public void chooseStudyMode(View view) {
        // The three arrays are matched by index: the fill-out row and its radio go with FILL_OUT,
        // spell with SPELL, and context with SENTENCE.
        LinearLayout[] rows = {llFillOut, llSpell, llContext};
        ImageView[] radios = {ivFillOutRadio, ivSpellRadio, ivContextRadio};
        MMStudyTypeEnum[] types = {MMStudyTypeEnum.FILL_OUT, MMStudyTypeEnum.SPELL, MMStudyTypeEnum.SENTENCE};
        for (int i = 0; i < rows.length; i++) {
            // Rows are matched to the tapped view by identity. A view that is none of them turns
            // all three rows off and leaves studyType as it was.
            boolean chosen = rows[i] == view;
            rows[i].setBackground(ContextCompat.getDrawable(getContext(), chosen
                    ? R.drawable.bg_rad10_ffe8ea_stroke_d73156 : R.drawable.bg_rad10_white_stroke_e6afbb));
            radios[i].setImageResource(chosen ? R.drawable.camp_radio_active : R.drawable.camp_radio_default);
            if (chosen) {
                studyType = types[i].getCode();
                // The confirm button shows the chosen type's description and takes the active
                // background.
                tvConfirmSetting.setText("下一步-" + types[i].getDes());
                tvConfirmSetting.setBackgroundResource(R.drawable.bg_rad25_d73156);
            }
        }
    }

    /** With a way of study chosen, goes on to the daily amount. */
    public void confirmSetting() {
        if (studyType != null) {
            start(FragmentDevilPlanSetStep2.newInstance(dcId, studyType));
        }
    }
}
