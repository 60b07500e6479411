/*
 * Fetches the deskmate money record once the view is ready, hides the loading view, and shows
 * whether the money is on along with its list of payments. The status text has three cases: on;
 * off with no payments, shown as no record; and off with payments. Each row is drawn by the shared
 * user adapter with a line naming its orderId. A refusal's toast shows only the message part
 * through DeskmateAnswer, and the action button leads to buying deskmate money.
 */
package com.brabevel.fragment.deskmate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.DeskmateUserAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;

/**
 * The user's deskmate money as the server holds it: whether it is on, and each payment of it.
 */
public class FragmentDeskmateMoneyRecord extends BaseFragment {
    RecyclerView rvList;
    TextView tvMoneyStatus;
    TextView tvMoney;
    RelativeLayout rlLoading;

    /**
     * The row text is built from each record's orderId. false is passed as the adapter's second
     * flag, as for the notes on the deskmate page.
     */
    private final DeskmateUserAdapter adapter = new DeskmateUserAdapter(item -> getString(R.string.deskmate_money_item, item.getString("orderId")), false);

    @Override
    protected int getTitle() {
        return R.string.deskmate_money;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deskmate_money_record;
    }

    @Override
    public void onSafeActivityCreated() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        addSubscription(ApiFactory.getInstance().getDeedRecordList(ParamsUtil.makeOneByToken(), new DeskmateAnswer() {
            @Override
            protected void onResult(Object result) {
                JSONObject record = (JSONObject) result;
                CommonUtil.setViewDisplay(rlLoading, false);
                // getBooleanValue reads a missing deedStatus as false.
                boolean on = record.getBooleanValue("deedStatus");
                // For example, deedStatus false with an empty recordList gives the no-record text,
                // while false with entries gives the off text.
                tvMoneyStatus.setText(on ? R.string.deskmate_money_on : record.getJSONArray("recordList").isEmpty()
                        ? R.string.no_deskmate_money_record : R.string.deskmate_money_off);
                adapter.setData(record.getJSONArray("recordList").toJavaList(JSONObject.class));
            }
        }));
    }

    /** The way to the deskmate money. */
    public void onViewClicked() {
        start(new FragmentBuyDeskmateMoney());
    }
}
