/*
 * Second step of plan setup, where the user picks one of three camp types for a study type passed
 * in from the first step. initView shows the three types in a horizontal, page-snapping list and
 * labels the confirm button as having no selection. chooseStudyMode highlights the tapped row,
 * records the plan value and description, scrolls to the matching page and relabels the button.
 * confirmDevilSetting sends dc id, study type and plan to the server. A true result pops back to
 * FragmentDevilPunch and posts DevilPlanSetEvent.
 */
package com.brabevel.fragment.devil;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.devil.DeviltypeIntroAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.enums.MMDevilTypeEnum;
import com.brabevel.enums.MMStudyTypeEnum;
import com.brabevel.eventbus.devil.DevilPlanSetEvent;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.ParamsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

public class FragmentDevilPlanSetStep2 extends BaseFragment {
    /**
     * The list order whole, half, mini fixes the page indices 0, 1 and 2 that setMode receives
     * from chooseStudyMode.
     */
    private void initView() {
        tvConfirmSetting.setText("确认设置-" + MMStudyTypeEnum.getEnumByCode(studyType).getDes() +
                "-未选择");

        List<MMDevilTypeEnum> mDevilTypeEnumList = new ArrayList<>();
        mDevilTypeEnumList.add(MMDevilTypeEnum.WHOLE_CAMP);
        mDevilTypeEnumList.add(MMDevilTypeEnum.HALF_CAMP);
        mDevilTypeEnumList.add(MMDevilTypeEnum.MINI_CAMP);

        DeviltypeIntroAdapter deviltypeIntroAdapter = new DeviltypeIntroAdapter(
                getContext(), studyType, mDevilTypeEnumList);
        // Horizontal layout plus PagerSnapHelper makes each camp type settle as a single full page
        // after a swipe.
        mLinearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper
                .HORIZONTAL, false);
        ryMode.setLayoutManager(mLinearLayoutManager);
        ryMode.setAdapter(deviltypeIntroAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(ryMode);
    }

    /**
     * Created in initView and reused by setMode, so setMode must not run before initView.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Resets all three rows to the unselected look before one is highlighted. The two arrays list
     * the types in different orders, but every entry gets the same default, so the pairing does
     * not matter.
     */
    private void initChooseModeViewStatus() {
        LinearLayout[] llModeArr      = new LinearLayout[]{llMiniDevil, llHalfDevil, llWholeDevil};
        ImageView[]    ivDevilTypeArr = new ImageView[]{ivHalfDevilRadio, ivMiniDevilRadio,
                ivWholeDevilRadio};
        for (int i = 0; i < llModeArr.length; i++) {
            llModeArr[i].setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .bg_rad10_white_stroke_e6afbb));
            ivDevilTypeArr[i].setImageResource(R.drawable.camp_radio_default);
        }
    }

    /**
     * Uses devilTypeDes from the most recent selection, so it must run after chooseStudyMode has
     * set that field.
     */
    private void setBottomSettingContent() {
        tvConfirmSetting.setText("确认设置-" + MMStudyTypeEnum.getEnumByCode(studyType).getDes() +
                "-" + devilTypeDes);
        tvConfirmSetting.setBackgroundResource(R.drawable.bg_rad25_d73156);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_plan_set_step2;
    }

    @Override
    protected String getTitleStr() {
        return "设置训练方式";
    }

    /**
     * studyPlan stays 0 until a row is chosen, and confirmDevilSetting sends nothing while it is
     * 0.
     */
    private int    dcId         = 0;
    private String studyType    = null;
    private String devilTypeDes = null;
    private int    studyPlan    = 0;
    private static final String DCID       = "dc_id";
    private static final String STUDY_TYPE = "studyType";

    /**
     * Both values travel in the arguments and are read back in onSafeActivityCreated under the
     * same keys.
     */
    public static FragmentDevilPlanSetStep2 newInstance(int dcId, String studyType) {
        FragmentDevilPlanSetStep2 fragment = new FragmentDevilPlanSetStep2();
        Bundle                    args     = new Bundle();
        args.putInt(DCID, dcId);
        args.putString(STUDY_TYPE, studyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSafeActivityCreated() {
        // Arguments are read before initView because initView builds the label and adapter from
        // studyType.
        Bundle    intent        = getArguments();
        if (intent != null) {
            dcId = intent.getInt(DCID);
            studyType = intent.getString(STUDY_TYPE);
        }
        initView();
    }

    /**
     * Assigned by the generated binding class, not in this fragment.
     */
    RelativeLayout rlMode;
    RecyclerView   ryMode;

    TextView tvConfirmSetting;

    ImageView ivWholeDevilRadio;
    LinearLayout llWholeDevil;
    ImageView ivHalfDevilRadio;
    LinearLayout llHalfDevil;
    ImageView ivMiniDevilRadio;
    LinearLayout llMiniDevil;

    /**
     * Example: tapping the half row resets all rows and highlights that row. It sets studyPlan to
     * 30 and the HALF_CAMP description, scrolls to page 1 and relabels the button. An unmatched id
     * only resets the rows and relabels using whatever description was chosen before.
     */
    public void chooseStudyMode(View view) {
        initChooseModeViewStatus();
        switch (view.getId()) {
            case R.id.ll_whole_devil:
                llWholeDevil.setBackground(ContextCompat.getDrawable(
                        getContext(), R.drawable.bg_rad10_ffe8ea_stroke_d73156));
                ivWholeDevilRadio.setImageResource(R.drawable.camp_radio_active);
                studyPlan = 60;
                devilTypeDes = MMDevilTypeEnum.WHOLE_CAMP.getTypeDes();
                setMode(0);
                break;
            case R.id.ll_half_devil:
                llHalfDevil.setBackground(ContextCompat.getDrawable(
                        getContext(), R.drawable.bg_rad10_ffe8ea_stroke_d73156));
                ivHalfDevilRadio.setImageResource(R.drawable.camp_radio_active);
                studyPlan = 30;
                devilTypeDes = MMDevilTypeEnum.HALF_CAMP.getTypeDes();
                setMode(1);
                break;
            case R.id.ll_mini_devil:
                llMiniDevil.setBackground(ContextCompat.getDrawable(
                        getContext(), R.drawable.bg_rad10_ffe8ea_stroke_d73156));
                ivMiniDevilRadio.setImageResource(R.drawable.camp_radio_active);
                studyPlan = 5;
                devilTypeDes = MMDevilTypeEnum.MINI_CAMP.getTypeDes();
                setMode(2);
                break;
        }
        setBottomSettingContent();
    }

    public void confirmDevilSetting() {
        // A repeat tap reported by CommonUtil.fastClick(500) is dropped before any request is
        // built.
        if (CommonUtil.fastClick(500)) {
            return;
        }
        // With a blank study type or no camp chosen, the tap does nothing and shows no message.
        if (!StringUtils.isBlank(studyType) && studyPlan != 0) {
            Map<String, Object> params = ParamsUtil.makeOneByToken();
            params.put(ConstUtil.PARAM_NAME_DC_ID, dcId);
            params.put(ConstUtil.PARAM_NAME_STUDY_TYPE, studyType);
            params.put(ConstUtil.PARAM_NAME_STUDY_PLAN, studyPlan);
            addSubscription(ApiFactory.getInstance().setDevilStudyPlan(params, new SingleSubscriber<String>() {
                @Override
                public void onSuccess(String s) {
                    JSONObject jsonObject = JSON.parseObject(s);
                    // A response that fails isReqSuccess is ignored silently; only a false result
                    // or a transport error shows the failure toast.
                    if (CommonUtil.isReqSuccess(jsonObject)) {
                        boolean result = jsonObject.getBoolean(ConstUtil.REQ_RESULT_FIELD_RESULT);
                        if (result) {
                            // Returns to the punch screen first, then posts the event so listeners
                            // can reload the plan.
                            popTo(FragmentDevilPunch.class, true);
                            EventBus.getDefault().post(new DevilPlanSetEvent());
                        } else {
                            showToast("设置任务失败");
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    showToast("设置任务失败");
                }
            }));
        }
    }

    /**
     * mode is a page index into the adapter list built in initView.
     */
    private void setMode(int mode) {
        mLinearLayoutManager.scrollToPosition(mode);
    }

}
