/*
 * Changes the logged-in user's phone number through one button that acts twice. The first getCode
 * call, while the code field is hidden, asks for a code through the inherited retryGetCode and
 * then shows the code field and relabels the button. The second call sends the phone and the typed
 * code to modifyPhone. On success the cached login user gets the mobilePhone from the answer and
 * is saved, and the page closes. A failure shows its message in tv_error_info through the
 * inherited showError.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.fragment.register.BaseLoginFragment;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.HashMap;

/**
 * Changes the phone: a code goes to the new phone, and the phone changes once the code is sent
 * back.
 */
public class FragmentModifyPhoneNum extends BaseLoginFragment {
    TextView tv_now_phonenum;
    EditText et_phoneNum;
    Button btn_next_step;
    TextView tv_error_info;
    LinearLayout ll_phoneNum;
    LinearLayout ll_input_code;
    TextView tv_timer;
    EditText et_input_code;
    TextView tv_country;
    TextView tv_country_code;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_phone_num;
    }

    @Override
    protected int getTitle() {
        return R.string.modify_phone;
    }

    @Override
    protected TextView errorView() {
        return tv_error_info;
    }

    @Override
    public void onSafeActivityCreated() {
        tv_now_phonenum.setText(getString(R.string.now_phone, userInfo.getMobilePhone()));
    }

    public void getCode() {
        tv_error_info.setVisibility(View.INVISIBLE);
        // A hidden code field means this is the first tap; retryGetCode sends nothing while a
        // count-down from an earlier send is still running.
        if (ll_input_code.getVisibility() != View.VISIBLE) {
            retryGetCode();
            // phone() is the inherited one that reads et_phoneNum; when it is empty, sendCode has
            // already shown input_phone, so the page stays on the phone step.
            if (!phone().isEmpty()) {
                ll_input_code.setVisibility(View.VISIBLE);
                btn_next_step.setText(R.string.confirm);
            }
            return;
        }
        // The request is the map from ParamsUtil.makeOneByToken with the phone and the trimmed
        // code added to it.
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("phone", phone());
        params.put("code", et_input_code.getText().toString().trim());
        addSubscription(ApiFactory.getInstance().modifyPhone(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                LoginUserInfo info = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
                // The phone saved to the cache is the one in the server's answer, not the text in
                // the field.
                info.setMobilePhone(((JSONObject) result).getString("mobilePhone"));
                SUserCacheDataManager.getInstance().saveLoginUserInfo(info);
                showToast(R.string.save_success);
                pop();
            }

            @Override
            protected void onFailure(String message) {
                // A null message falls back to connect_error_retry.
                showError(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }
}
