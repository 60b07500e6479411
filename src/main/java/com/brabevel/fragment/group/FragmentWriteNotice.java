/*
 * Takes a notice text and publishes it to the group; the page does no setup of its own. On success
 * it posts a group-page refresh event and hands RESULT_OK back to the page that opened it. It then
 * closes, hiding the keyboard first.
 */
package com.brabevel.fragment.group;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The chief writes a notice for the group.
 */
public class FragmentWriteNotice extends BaseFragment {
    TextView tv_right_title;
    SimpleDraweeView iv_avatar;
    EditText et_group_notice;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_notice;
    }

    @Override
    public void onSafeActivityCreated() {
    }

    public void back() {
        CommonUtil.hideKeyboard(getActivity());
        pop();
    }

    public void push() {
        String content = et_group_notice.getText().toString().trim();
        // A blank or space-only text gets a toast and no request.
        if (content.isEmpty()) {
            showToast(R.string.input_group_notice);
            return;
        }
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("content", content);
        addSubscription(ApiFactory.getInstance().publishGroupNotice(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                EventBus.getDefault().post(new NeedRefreshGroupPageEvent(0));
                // Set before back pops the page, so the opener receives RESULT_OK;
                // FragmentGroupNotice reloads its list on it.
                setFragmentResult(RESULT_OK, null);
                back();
            }
        }));
    }

    public void showKeyboard() {
        // Focus goes to the field first, because showSoftInput acts on the view that will take the
        // typing.
        et_group_notice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_group_notice, InputMethodManager.SHOW_IMPLICIT);
    }
}
