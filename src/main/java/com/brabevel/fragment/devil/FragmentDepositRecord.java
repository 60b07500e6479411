/*
 * Loads and lists the deposit records for one dc id. The static factory stores the name and id in
 * the arguments. onSafeActivityCreated binds the views, reads those arguments and then calls
 * initData. initData sends the request, and a successful response is parsed into
 * mDepositRecordBeanList before initView fills the RecyclerView. The arguments must be read before
 * initData runs, because checkDcIdStatus throws while dcId is still 0.
 */
package com.brabevel.fragment.devil;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.brabevel.R;
import com.brabevel.adapter.devil.DevilDepositRecordAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.devil.DevilDepositRecordBean;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.List;
import java.util.Map;

import rx.SingleSubscriber;

public class FragmentDepositRecord extends BaseFragment {

    private String devilName;
    private int    dcId;
    /**
     * Argument key for the display name; the id uses the shared ConstUtil key, so both writer and
     * reader must use the same constants.
     */
    private static final String DEVILNAME = "devilName";

    /**
     * Passing a dcId of 0 produces a fragment that throws from initData once its activity is
     * created.
     */
    public static FragmentDepositRecord newInsance(String devilName, int dcId) {
        FragmentDepositRecord fragmentDepositRecord = new FragmentDepositRecord();
        Bundle args = new Bundle();
        args.putString(DEVILNAME, devilName);
        args.putInt(ConstUtil.PARAM_NAME_DC_ID, dcId);
        fragmentDepositRecord.setArguments(args);
        return fragmentDepositRecord;
    }

    /**
     * Assigned by findViewById in onSafeActivityCreated, so these are null before that callback.
     */
    TextView tvDepositIntro;
    RecyclerView ryDepositRecord;
    ImageView ivDeposit;
    TextView tvDevilName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_deposit;
    }

    @Override
    protected String getTitleStr() {
        return "契约金";
    }

    @Override
    public void onSafeActivityCreated() {
        tvDepositIntro = rootView.findViewById(R.id.tv_deposit_intro);
        ryDepositRecord = rootView.findViewById(R.id.ry_deposit_record);
        ivDeposit = rootView.findViewById(R.id.iv_deposit);
        tvDevilName = rootView.findViewById(R.id.tv_devil_name);
        // With no arguments, dcId stays 0 and the following initData call throws
        // IllegalStateException.
        Bundle bundle = getArguments();
        if (bundle != null) {
            devilName = bundle.getString(DEVILNAME);
            dcId = bundle.getInt(ConstUtil.PARAM_NAME_DC_ID);
        }
        // In experience status the intro text is removed from layout and the deposit image is
        // swapped; everything else proceeds as normal.
        if (userInfo.isDcExperienceStatus()) {//dc体验状态
            tvDepositIntro.setVisibility(View.GONE);
            ivDeposit.setImageResource(R.drawable.trial_camp_img_contractmoney);
        }
        initData();
    }

    private void initData() {
        checkDcIdStatus();
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("dc_id", dcId);
        // The subscription is handed to addSubscription so the base fragment can manage it
        // alongside its other requests.
        addSubscription(ApiFactory.getInstance().getDevilDepositRecord(
                params, new SingleSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // A response whose code is not the success code is ignored without any
                        // message; only transport errors reach onError.
                        if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) ==
                                ConstUtil.HTTP_CODE_SUCCESS) {
                            JSONArray resultArr = jsonObject.getJSONArray
                                    (ConstUtil.REQ_RESULT_FIELD_RESULT);
                            // A missing result array leaves the list unchanged, so an earlier list
                            // or null remains and nothing is redrawn.
                            if (resultArr != null) {
                                mDepositRecordBeanList = JsonUtil.fromJson
                                        (resultArr.toString(), new
                                                TypeToken<List<DevilDepositRecordBean>>() {
                                                }
                                                .getType());
                                initView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showToast("加载失败");
                    }
                }
        ));
    }

    /**
     * Null until the first successful response; initView skips drawing while it is null.
     */
    List<DevilDepositRecordBean> mDepositRecordBeanList;

    /**
     * Draws only when the fragment is visible at the moment the response arrives; nothing in this
     * class calls it again, so a response landing while hidden leaves the list empty.
     */
    private void initView() {
        if (isVisible()) {
            if (mDepositRecordBeanList != null) {
                tvDevilName.setText(devilName);
                DevilDepositRecordAdapter     devilDepositRecordAdapter       = new
                        DevilDepositRecordAdapter(getContext(), mDepositRecordBeanList);
                LinearLayoutManager           mAdjourLlm                      = new
                        LinearLayoutManager(getContext());
                ryDepositRecord.setLayoutManager(mAdjourLlm);
                ryDepositRecord.setAdapter(devilDepositRecordAdapter);
                // Turns off the list's own nested scrolling so that an enclosing scrolling parent
                // moves it as part of the page.
                ryDepositRecord.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Guard for the dc id, which defaults to 0 when the arguments lack it; zero is treated as
     * uninitialised.
     */
    private void checkDcIdStatus() {
        if (dcId == 0) {
            throw new IllegalStateException("dcId must be initialized");
        }
    }
}
