package com.brabevel.fragment.devil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.devil.DevilInfoBean;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;

import rx.SingleSubscriber;

/**
 * A devil camp page that shows the user's camp as the server tells it.
 */
public abstract class BaseDevilInfoFragment extends BaseFragment {

    protected void loadDevilInfo() {
        addSubscription(ApiFactory.getInstance().getDevilInfo(userInfo.getToken(), new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject answer = JSON.parseObject(s);
                onDevilInfo(CommonUtil.isReqSuccess(answer)
                        ? JsonUtil.fromJson(answer.getString(ConstUtil.REQ_RESULT_FIELD_RESULT), DevilInfoBean.class) : null);
            }

            @Override
            public void onError(Throwable error) {
                onDevilInfoError();
            }
        }));
    }

    /** The user's camp, or null for a user who hasn't joined one. */
    protected abstract void onDevilInfo(DevilInfoBean info);

    protected void onDevilInfoError() {
        showToast(R.string.connect_error_retry);
    }
}
