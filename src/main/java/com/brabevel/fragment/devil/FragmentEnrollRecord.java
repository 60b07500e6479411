/*
 * Loads the user's camp and shows its name and its begin and end dates in the shared info layout.
 */
package com.brabevel.fragment.devil;

import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.devil.DevilInfoBean;

/**
 * The devil camp the user enrolled in, with its dates.
 */
public class FragmentEnrollRecord extends BaseDevilInfoFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_info_page;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.devil_enroll_record);
    }

    @Override
    public void onSafeActivityCreated() {
        loadDevilInfo();
    }

    @Override
    protected void onDevilInfo(DevilInfoBean info) {
        // A user with no camp gets null, and the layout keeps its own content. The two dates fill
        // devil_camp_dates in begin, end order.
        if (info != null) {
            ((TextView) rootView.findViewById(R.id.tv_devil_info_title)).setText(info.getDcInfo().getName());
            ((TextView) rootView.findViewById(R.id.tv_devil_info_text)).setText(
                    getString(R.string.devil_camp_dates, info.getDcInfo().getBeginDate(), info.getDcInfo().getEndDate()));
        }
    }
}
