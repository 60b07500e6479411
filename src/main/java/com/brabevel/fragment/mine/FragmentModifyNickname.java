/*
 * Edits the user's nickname. The field is prefilled from the cached user detail, and the trimmed
 * name is uploaded as the detail's "nickName". The page closes on success. An empty name, or the
 * server's refusal, shows its message inline under the field rather than as a toast.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;

import java.util.Collections;

/**
 * Changes the nickname; the server refuses one that another user has.
 */
public class FragmentModifyNickname extends BaseFragment {
    EditText et_nickname;
    LinearLayout ll_nickname;
    TextView tv_register_error_info;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_nickname;
    }

    @Override
    protected int getTitle() {
        return R.string.nickname;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.save, R.color.colorPrimary);
        // The field starts with the cached nickname for the signed-in user.
        et_nickname.setText(SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId()).getNickName());
    }

    public void changeNickname() {
        // The name is trimmed, so spaces alone count as empty and never reach the server.
        String name = et_nickname.getText().toString().trim();
        if (name.isEmpty()) {
            showError(getString(R.string.input_nick_name));
            return;
        }
        SUserUploadDataManager.getInstance().uploadUserDetail(Collections.singletonMap("nickName", name), new MyCallBackWithData<String>() {
            @Override
            public void onSuccess(String val) {
                pop();
            }

            @Override
            public void onError(String message) {
                // The server's own message, such as a refusal, is shown as given. Only a missing
                // message falls back to the connection-error text.
                showError(message == null ? getString(R.string.connect_error_retry) : message);
            }
        });
    }

    /**
     * The error text stays visible until the page closes. Nothing here hides it again.
     */
    private void showError(String message) {
        tv_register_error_info.setText(message);
        tv_register_error_info.setVisibility(View.VISIBLE);
    }
}
