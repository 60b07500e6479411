/*
 * Builds the settings list from six string ids and opens the page for the tapped row. Each row
 * shows its string with an empty second value. The last row logs the user out and closes the page.
 * Routing uses the tapped row's string id, not its position, so changing the order in titles keeps
 * each row going to the same page.
 */
package com.brabevel.fragment.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brabevel.R;
import com.brabevel.adapter.SettingAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.SettingInfo;
import com.brabevel.module.SUserLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings that the mine tab opens: the reminder, the exam count-down, the password and the
 * phone, about, and logging out.
 */
public class FragmentSetting extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected int getTitle() {
        return R.string.mine_setting;
    }

    @Override
    public void onSafeActivityCreated() {
        int[] titles = {R.string.study_remind, R.string.count_down, R.string.modify_password,
                R.string.modify_phone, R.string.about, R.string.logout};
        List<SettingInfo> rows = new ArrayList<>();
        // Rows are added in the order of titles, so a click position indexes titles directly.
        for (int title : titles) {
            rows.add(new SettingInfo(getString(title), ""));
        }
        SettingAdapter adapter = new SettingAdapter(rows);
        adapter.setOnItemClickListener((view, pos) -> {
            // The switch is on the row's string id rather than the position, so reordering titles
            // needs no change here.
            switch (titles[pos]) {
                case R.string.study_remind:
                    start(FragmentNotice.newInstance(null));
                    break;
                case R.string.count_down:
                    start(new FragmentCountDown());
                    break;
                case R.string.modify_password:
                    start(new FragmentModifyPwd());
                    break;
                case R.string.modify_phone:
                    start(new FragmentModifyPhoneNum());
                    break;
                case R.string.about:
                    start(new FragmentAbout());
                    break;
                // Reached by the logout row, and by any id added to titles without a case of its
                // own.
                default:
                    // The user is logged out first, and then this page is closed.
                    SUserLoginManager.logout();
                    pop();
                    break;
            }
        });
        // The list is looked up in rootView rather than held in a bound field.
        RecyclerView list = rootView.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }
}
