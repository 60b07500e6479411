/*
 * Sets a new password in two steps on one page, starting with the code step. When the page is
 * created it shows where the code goes and asks for a code to the cached user's phone. nextStep
 * runs twice. The first call, while the code field is visible, only checks that a code was typed
 * and then swaps to the password fields. The second call checks the passwords and sends the code
 * and password to modifyPassword. The server checks the code only together with the password, so a
 * refused request brings the code step back.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.fragment.register.BaseLoginFragment;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.HashMap;

/**
 * Sets the password: a code goes to the user's phone, then the new password is entered twice and
 * sent with the code.
 */
public class FragmentModifyPwd extends BaseLoginFragment {
    /**
     * Checked against the raw first field, spaces included: five characters are refused, six pass.
     */
    private static final int MIN_LENGTH = 6;

    RelativeLayout tv_left_title;
    LinearLayout ll_set_new_password;
    EditText et_first_pwd;
    EditText et_second_pwd;
    TextView tv_error_info;
    Button btn_next_step;
    LinearLayout ll_first_pwd;
    LinearLayout ll_second_pwd;
    EditText et_input_code;
    TextView tv_timer;
    LinearLayout ll_input_code;
    TextView tv_now_phonenum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_pwd;
    }

    @Override
    protected int getTitle() {
        return R.string.modify_password;
    }

    /**
     * The code goes to the number already on the account, not to a typed one, so sendCode's
     * empty-phone check only fails if the cache has no phone.
     */
    @Override
    protected String phone() {
        return userInfo.getMobilePhone();
    }

    @Override
    protected TextView errorView() {
        return tv_error_info;
    }

    @Override
    public void onSafeActivityCreated() {
        // countryCode is the inherited field: "+86" unless chooseCountry has changed it.
        tv_now_phonenum.setText(getString(R.string.code_sent_to, countryCode, phone()));
        retryGetCode();
    }

    public void nextStep() {
        tv_error_info.setVisibility(View.INVISIBLE);
        // The code is read before the branch because the password step sends it too; the code
        // field is only hidden, so its text is kept until the request.
        String code = et_input_code.getText().toString().trim();
        if (ll_input_code.getVisibility() == View.VISIBLE) {
            if (code.isEmpty()) {
                showError(getString(R.string.input_code));
                return;
            }
            // On this path the code has not been checked yet; the server does that in the final
            // request.
            showCodeStep(false);
            return;
        }
        String password = et_first_pwd.getText().toString();
        if (password.length() < MIN_LENGTH) {
            showError(getString(R.string.password_too_short, MIN_LENGTH));
            return;
        }
        // The two fields are compared exactly, with no trimming, so a trailing space in only one
        // of them counts as a mismatch.
        if (!password.equals(et_second_pwd.getText().toString())) {
            showError(getString(R.string.password_not_same));
            return;
        }
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("code", code);
        params.put("password", password);
        addSubscription(ApiFactory.getInstance().modifyPassword(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                showToast(R.string.save_success);
                pop();
            }

            /** The code is checked with the password, so a refused one is entered again. */
            @Override
            protected void onFailure(String message) {
                // Back to the code step so a wrong code can be typed again; the password fields
                // keep their text for the next try.
                showCodeStep(true);
                showError(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }

    /**
     * true shows the code field with "next"; false shows the password fields with "confirm".
     */
    private void showCodeStep(boolean code) {
        ll_input_code.setVisibility(code ? View.VISIBLE : View.GONE);
        ll_set_new_password.setVisibility(code ? View.GONE : View.VISIBLE);
        btn_next_step.setText(code ? R.string.next : R.string.confirm);
    }
}
