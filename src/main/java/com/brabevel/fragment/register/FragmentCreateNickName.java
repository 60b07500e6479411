/*
 * Takes the typed nickname, trimmed, and passes it to saveAndGoOn. An empty one shows an error in
 * tvAlreadyExist instead. Skipping saves a default built from the user id through
 * R.string.default_nick_name.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;

/**
 * Sign-up step: the nickname. Skipping gives one made from the user id.
 */
public class FragmentCreateNickName extends BaseLoginFragment {
    TextView tvAlreadyExist;
    RelativeLayout rlSkip;
    EditText etName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_nick_name;
    }

    @Override
    protected TextView errorView() {
        return tvAlreadyExist;
    }

    public void next() {
        String name = etName.getText().toString().trim();
        // After the trim, input made only of spaces counts as empty too.
        if (name.isEmpty()) {
            showError(getString(R.string.input_nick_name));
            return;
        }
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift.
        tvAlreadyExist.setVisibility(View.INVISIBLE);
        saveAndGoOn(params("nickName", name));
    }

    public void skip() {
        saveAndGoOn(params("nickName", getString(R.string.default_nick_name, userInfo.getUserId())));
    }
}
