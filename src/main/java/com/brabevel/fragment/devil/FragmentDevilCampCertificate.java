package com.brabevel.fragment.devil;

import android.os.Bundle;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.devil.DevilInfoBean;

/**
 * The certificate of an ended devil camp (or trial): the user, the camp and the days done.
 */
public class FragmentDevilCampCertificate extends BaseDevilInfoFragment {
    private static final String IS_TRIAL = "IS_TRIAL";

    /** The punch page opens it for its camp dcId; the third argument it passes is always false. */
    public static FragmentDevilCampCertificate newInstance(int dcId, boolean isTrial, boolean unused) {
        FragmentDevilCampCertificate fragment = new FragmentDevilCampCertificate();
        Bundle args = new Bundle();
        args.putBoolean(IS_TRIAL, isTrial);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_info_page;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.devil_certificate);
    }

    @Override
    public void onSafeActivityCreated() {
        loadDevilInfo();
    }

    @Override
    protected void onDevilInfo(DevilInfoBean info) {
        if (info != null) {
            int done = 0;
            for (DevilInfoBean.CheckInRecordListBean record : info.getCheckInRecordList()) {
                done += record.getResultStatus() == 1 ? 1 : 0;
            }
            ((TextView) rootView.findViewById(R.id.tv_devil_info_title)).setText(userInfo.getUserName());
            ((TextView) rootView.findViewById(R.id.tv_devil_info_text)).setText(getString(R.string.devil_certificate_text,
                    getArguments().getBoolean(IS_TRIAL) ? getString(R.string.devil_trial) : info.getDcInfo().getName(), done));
        }
    }
}
