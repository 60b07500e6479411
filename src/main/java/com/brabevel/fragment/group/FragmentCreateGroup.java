/*
 * Form for creating a group. jumpToMyGroup checks that the trimmed name is not empty, then sends
 * the name and intro. On success it stores the returned group id in the cached user info, posts a
 * refresh event and closes the screen. An empty name or any failure message is shown in the error
 * label instead.
 */
package com.brabevel.fragment.group;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a group with a name and an intro; the user becomes its chief.
 */
public class FragmentCreateGroup extends BaseFragment {
    RelativeLayout rl_left_title;
    EditText et_group_name;
    EditText et_group_intro;
    Button btn_commit;
    TextView tv_name_error_info;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_group;
    }

    @Override
    protected int getTitle() {
        return R.string.create_group;
    }

    @Override
    public void onSafeActivityCreated() {
    }

    public void jumpToMyGroup() {
        String name = et_group_name.getText().toString().trim();
        // A name of only spaces trims to empty and is rejected before any request is made.
        if (name.isEmpty()) {
            showNameError(getString(R.string.input_group_name));
            return;
        }
        // INVISIBLE rather than GONE, so hiding the label does not shift the layout.
        tv_name_error_info.setVisibility(View.INVISIBLE);
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("group_name", name);
        // The intro may be empty; only the name is required.
        params.put("group_intro", et_group_intro.getText().toString().trim());
        // A plain ApiAnswer, with failures sent to the error label below.
        addSubscription(ApiFactory.getInstance().createGroup(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                // The reply's id becomes the user's current group. Other screens treat an id above
                // zero as being in a group.
                userInfo.setCurrentGroupId(((JSONObject) result).getIntValue("id"));
                SUserCacheDataManager.getInstance().saveLoginUserInfo(userInfo);
                EventBus.getDefault().post(new NeedRefreshGroupPageEvent(3));
                pop();
            }

            @Override
            protected void onFailure(String message) {
                // A null message falls back to the no-signal text.
                showNameError(message == null ? getString(R.string.no_signal) : message);
            }
        }));
    }

    private void showNameError(String message) {
        tv_name_error_info.setText(message);
        tv_name_error_info.setVisibility(View.VISIBLE);
    }

    public void showKeyboard() {
        // Focuses the field first, then asks the input method to show the keyboard for it.
        et_group_intro.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_group_intro, InputMethodManager.SHOW_IMPLICIT);
    }
}
