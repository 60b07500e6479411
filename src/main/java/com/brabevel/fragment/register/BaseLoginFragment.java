package com.brabevel.fragment.register;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * What the login and sign-up pages share: the phone and code fields, the country code, sending a
 * code with its count-down, showing the server's message, what follows a login, and saving a
 * sign-up step before the next one.
 */
public abstract class BaseLoginFragment extends BaseFragment {
    private static final String[] COUNTRIES = {"中国 +86", "中国香港 +852", "中国澳门 +853", "中国台湾 +886"};
    protected String countryCode = "+86";
    private CountDownTimer countDown;

    /** Most of these pages need nothing more once their views are bound. */
    @Override
    public void onSafeActivityCreated() {
    }

    protected String phone() {
        return ((EditText) rootView.findViewById(R.id.et_phoneNum)).getText().toString().trim();
    }

    protected String code() {
        return ((EditText) rootView.findViewById(R.id.et_password_code)).getText().toString().trim();
    }

    /** Where this page shows a failure; null for a toast. */
    protected TextView errorView() {
        return null;
    }

    protected void showError(String message) {
        TextView errorView = errorView();
        if (errorView == null) {
            showToast(message);
        } else {
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void chooseCountry() {
        new AlertDialog.Builder(getContext()).setItems(COUNTRIES, (dialog, which) -> {
            String[] nameAndCode = COUNTRIES[which].split(" ");
            countryCode = nameAndCode[1];
            setText(R.id.tv_country, nameAndCode[0]);
            setText(R.id.tv_country_code, countryCode);
        }).show();
    }

    private void setText(int id, String text) {
        TextView view = rootView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public void clearPhone() {
        ((EditText) rootView.findViewById(R.id.et_phoneNum)).setText("");
    }

    public void clearCode() {
        ((EditText) rootView.findViewById(R.id.et_password_code)).setText("");
    }

    /** Sends a code again once the count-down is over. */
    public void retryGetCode() {
        if (countDown == null) {
            sendCode(null);
        }
    }

    /** Asks the server to send a code to the phone; onSent gets the answer's result. */
    protected void sendCode(CodeSent onSent) {
        if (phone().isEmpty()) {
            showError(getString(R.string.input_phone));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone());
        params.put("countryCode", countryCode);
        addSubscription(ApiFactory.getInstance().sendValidCode(params, new Answer() {
            @Override
            void onResult(JSONObject result) {
                startCountDown();
                if (onSent != null) {
                    onSent.onSent(result);
                }
            }
        }));
    }

    interface CodeSent {
        void onSent(JSONObject result);
    }

    /** Counts down to when a code may be sent again. */
    protected void startCountDown() {
        TextView timer = rootView.findViewById(R.id.tv_timer);
        if (countDown != null) {
            countDown.cancel();
        }
        countDown = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                timer.setText(getString(R.string.resend_after, left / 1000));
            }

            @Override
            public void onFinish() {
                countDown = null;
                timer.setText(R.string.resend);
            }
        }.start();
    }

    /** Logs in with the answer of a login call, then goes on to the page this user needs. */
    protected void loginDone(JSONObject result) {
        SUserLoginManager.login(result);
        addSubscription(ApiFactory.getInstance().getUserDetail(ParamsUtil.makeOneByToken(), new Answer() {
            @Override
            void onResult(JSONObject detail) {
                UserDetailData detailData = JsonUtil.fromJson(detail.toJSONString(), UserDetailData.class);
                SUserCacheDataManager.getInstance().saveUserDetailInfo(detailData);
                if (isComplete(detailData)) {
                    getActivity().finish();
                } else {
                    LoginActivity.jumpToWhichPage(BaseLoginFragment.this);
                }
            }
        }));
    }

    /** Saves what this step entered, then opens the step the user needs next. */
    protected void saveAndGoOn(Map<String, Object> fields) {
        saveAndGoOn(fields, () -> LoginActivity.jumpToWhichPage(this));
    }

    /** Saves what this step entered, then runs next. */
    protected void saveAndGoOn(Map<String, Object> fields, Runnable next) {
        SUserUploadDataManager.getInstance().uploadUserDetail(fields, new MyCallBackWithData<String>() {
            @Override
            public void onSuccess(String val) {
                next.run();
            }

            @Override
            public void onError(String message) {
                showError(message == null ? getString(R.string.connect_error_retry) : message);
            }
        });
    }

    /** True when the user has been through every sign-up step. */
    static boolean isComplete(UserDetailData detail) {
        return !detail.getNickName().isEmpty() && !detail.getAvatar().isEmpty() && !detail.getGender().isEmpty()
                && detail.isCompleteIdentity() && detail.getBookId() != 0 && detail.getEveryDayPlan() != 0;
    }

    /** An answer whose result is an object; a failure shows its message. */
    abstract class Answer extends ApiAnswer {
        abstract void onResult(JSONObject result);

        @Override
        protected void onResult(Object result) {
            onResult((JSONObject) result);
        }

        @Override
        protected void onFailure(String message) {
            showError(message == null ? getString(R.string.connect_error_retry) : message);
        }
    }

    static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Override
    public void onDestroyView() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        super.onDestroyView();
    }
}
