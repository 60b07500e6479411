/*
 * Loads the user's camp to learn whether today is already a day off, and switches the page between
 * the reason form and the taken-off panel. The right title button submits the typed reason, and
 * the cancel control ends today's day off. Both requests share Answer, which on success posts
 * DevilTakeOffEvent and closes the page. A failed load shows the no-network panel, whose refresh
 * loads again.
 */
package com.brabevel.fragment.devil;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.bean.devil.DevilInfoBean;
import com.brabevel.eventbus.devil.DevilTakeOffEvent;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.ParamsUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

/**
 * A day off in the devil camp: today's reason is sent to take it, or, when today is already off,
 * the reason is shown and the day off can be cancelled. The punch page hears of either.
 */
public class FragmentDevilTakeOff extends BaseDevilInfoFragment {
    TextView tvRightTitle;
    EditText etTakeOffReason;
    TextView tvTakeOffTitle;
    TextView tvCancelTakeOff;
    RelativeLayout rlAlreadyTakeOff;
    RelativeLayout rlNoNet;
    TextView tvRefresh;
    TextView tvTakeOffReason;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_take_off;
    }

    @Override
    protected String getTitleStr() {
        return "请假";
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.devil_submit, R.color.col_d73156);
        // Refresh repeats the same load, and a success hides the no-network panel again.
        tvRefresh.setOnClickListener(v -> loadDevilInfo());
        loadDevilInfo();
    }

    /** Today's day off, from the camp's info. */
    @Override
    protected void onDevilInfo(DevilInfoBean info) {
        rlNoNet.setVisibility(View.GONE);
        // With no camp the form stays as laid out, though the no-network panel is still hidden.
        if (info != null) {
            showTakenOff(info.isTodayLeaveStatus(), info.getTodayLeaveReason());
        }
    }

    @Override
    protected void onDevilInfoError() {
        // Replaces the base class's toast, so a failed load shows a panel with a retry instead.
        rlNoNet.setVisibility(View.VISIBLE);
    }

    private void showTakenOff(boolean takenOff, String reason) {
        // When taken off, the reason panel shows and the input, its title and the submit button
        // hide; otherwise the opposite. The reason text is set either way.
        rlAlreadyTakeOff.setVisibility(takenOff ? View.VISIBLE : View.GONE);
        etTakeOffReason.setVisibility(takenOff ? View.GONE : View.VISIBLE);
        tvTakeOffTitle.setVisibility(takenOff ? View.GONE : View.VISIBLE);
        tvRightTitle.setVisibility(takenOff ? View.GONE : View.VISIBLE);
        tvTakeOffReason.setText(reason);
    }

    public void confirmTakeOff() {
        String reason = etTakeOffReason.getText().toString().trim();
        // A reason that is blank after trimming shows a hint and sends nothing.
        if (TextUtils.isEmpty(reason)) {
            showToast(R.string.devil_take_off_hint);
            return;
        }
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("reason", reason);
        addSubscription(ApiFactory.getInstance().devilTakeOff(params, new Answer(true)));
    }

    public void cancelTakeOff() {
        addSubscription(ApiFactory.getInstance().cancelDevilTakeOff(ParamsUtil.makeOneByToken(), new Answer(false)));
    }

    /** A day off taken (true) or cancelled: the punch page is told, and this page closes. */
    private class Answer extends SingleSubscriber<String> {
        /**
         * True for taking the day off and false for cancelling; it is carried into the event so
         * listeners can tell which.
         */
        private final boolean takeOff;

        Answer(boolean takeOff) {
            this.takeOff = takeOff;
        }

        @Override
        public void onSuccess(String s) {
            JSONObject answer = JSON.parseObject(s);
            if (CommonUtil.isReqSuccess(answer)) {
                EventBus.getDefault().post(new DevilTakeOffEvent(takeOff));
                pop();
            } else {
                // On a refused request the server's own message is shown, and the page stays open.
                showToast(answer.getString(ConstUtil.REQ_RESULT_FIELD_MESSAGE));
            }
        }

        @Override
        public void onError(Throwable error) {
            showToast(R.string.connect_error_retry);
        }
    }
}
