/*
 * Sends the user's application to become deskmate of the user named in the arguments, with the
 * text typed in the content field. The cancel view only closes this page; any other clicked view
 * sends the application. On success a toast confirms it and the stack is popped; a refusal shows
 * only the message part of the server's answer.
 */
package com.brabevel.fragment.deskmate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.Map;

/**
 * The user's application to be another user's deskmate, with a few words to the other; once sent
 * the pages of the promise and the application close.
 */
public class FragmentMyApply extends BaseFragment {
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";

    TextView txMyDeskmateApplyTitle;

    public static FragmentMyApply newInstance(String userId, String userName) {
        FragmentMyApply fragment = new FragmentMyApply();
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putString(USER_NAME, userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_apply;
    }

    @Override
    public void onSafeActivityCreated() {
        txMyDeskmateApplyTitle.setText(getString(R.string.apply_title, getArguments().getString(USER_NAME)));
    }

    /**
     * Every view but the cancel one sends, so any new click target wired to this method sends too.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            pop();
            return;
        }
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("to_user_id", getArguments().getString(USER_ID));
        // The text is read from the root view at send time and goes out as typed, empty or not.
        params.put("apply_content", ((EditText) rootView.findViewById(R.id.et_apply_content)).getText().toString());
        addSubscription(ApiFactory.getInstance().applyPartner(params, new DeskmateAnswer() {
            @Override
            protected void onResult(Object result) {
                showToast(R.string.apply_sent);
                // true makes the pop include the promise page itself, so both it and this page
                // close.
                popTo(FragmentPromise.class, true);
            }
        }));
    }
}
