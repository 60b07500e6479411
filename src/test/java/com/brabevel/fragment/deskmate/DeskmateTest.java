/*
 * Robolectric tests drive the deskmate pages of MainActivity for the app's user while a second
 * user acts only through direct server calls, and they check both sides. The call helper asserts
 * that a server reply succeeded and returns its result object, myDeskmatePage signs up and opens
 * the page, and row and rows read RecyclerViews the tests lay out by hand. The tests change server
 * state, then pull the page's refresh so it loads again, and wait for the new rows.
 */
package com.brabevel.fragment.deskmate;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.MainActivity;
import com.brabevel.fragment.group.FragmentOthersDeskmate;
import com.brabevel.module.ProductManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.util.GDateUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Deskmates, with the app's user and a second new user who uses the server from another device.
 * The study tab's deskmate entry opens the user's deskmate page.
 */
@RunWith(RobolectricTestRunner.class)
public class DeskmateTest extends AppDriver {
    private static final String PHONE = "13800000141";
    private static final String OTHER_PHONE = "13800000142";

    /** The result of a call that the server answers; a JSONObject where it answers one. */
    private JSONObject call(String path, String... fields) throws Exception {
        // A code other than 200 fails the test with the server's message; a result that is absent
        // or not an object, such as an array, comes back as null.
        JSONObject answer = postToServer(path, fields);
        assertEquals(answer.getString("message"), 200, answer.getIntValue("code"));
        Object result = answer.get("result");
        return result instanceof JSONObject ? (JSONObject) result : null;
    }

    /** The app's user, signed up, on the deskmate page that the study tab opens. */
    private MainActivity myDeskmatePage() {
        signUp(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.iv_deskmate);
        waitForTop(main, FragmentMyDeskmate.class);
        return main;
    }

    private static RecyclerView.ViewHolder row(MainActivity main, int listId, int position) {
        RecyclerView list = view(main, listId);
        // Measuring and laying out by hand makes the list create and bind holders; without it the
        // lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int rows(MainActivity main, int listId) {
        RecyclerView list = view(main, listId);
        // Counting adapter items rather than child views also counts rows not laid out; a list
        // with no adapter yet counts 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theOtherAppliesTheUserAcceptsAndTheyStudyAndPassNotesAsDeskmates() throws Exception {
        String other = userOnAnotherDevice(OTHER_PHONE, "小红");
        MainActivity main = myDeskmatePage();
        String myId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        String token = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken();
        // The server's nickname is the name the page must show for the user.
        String myName = call("user/getUserDetail", "token", token).getString("nickName");
        call("partner/applyPartner", "token", other, "to_user_id", myId, "apply_content", "一起背单词吧");
        // Today's study for the other user; its 1200 is expected on the page as 20 minutes.
        server.store().addStudy(OTHER_PHONE, GDateUtil.getCurStandardShortDate(), 1200, 5);

        ((SmartRefreshLayout) view(main, R.id.refresh)).autoRefresh();
        // After the refresh the application row appears.
        waitFor("the application", () -> rows(main, R.id.rv_apply) == 1);
        assertTrue(view(main, R.id.ll_apply).isShown());
        assertEquals("一起背单词吧", ((TextView) row(main, R.id.rv_apply, 0).itemView.findViewById(R.id.tv_content)).getText().toString());
        // Agreeing leads through FragmentPromise, whose confirm returns to the deskmate page now
        // showing the pair.
        row(main, R.id.rv_apply, 0).itemView.findViewById(R.id.tv_agree).performClick();
        waitForTop(main, FragmentPromise.class);
        assertEquals("和 小红 的约定", text(main, R.id.tv_promise_name));
        click(main, R.id.tv_promise_success);
        waitForTop(main, FragmentMyDeskmate.class);
        waitFor("the deskmate", () -> view(main, R.id.ll_my_deskmate_info).isShown());
        assertFalse(view(main, R.id.ll_without_deskmate).isShown());
        assertEquals("小红", text(main, R.id.tv_deskmate_name));
        assertEquals(myName, text(main, R.id.tv_me_name));
        assertEquals("今日已拓 20 分钟", text(main, R.id.tv_deskmate_study_time));
        assertTrue(view(main, R.id.tv_deskmate_already_complete_task).isShown());

        // The month's calendar marks the day the deskmate studied.
        click(main, R.id.btn_prev_month);
        // Going back a month and forward again reloads the grid for the current month.
        click(main, R.id.btn_next_month);
        // For a yyyy-MM-dd date the characters from 8 on are the day, so a day written 04 parses
        // to 4 and matches the cell text.
        int today = Integer.parseInt(GDateUtil.getCurStandardShortDate().substring(8));
        waitFor("today's marks", () -> {
            // Every position is searched, since leading blank cells shift where the day sits.
            for (int i = 0; i < rows(main, R.id.gridview); i++) {
                RecyclerView.ViewHolder day = row(main, R.id.gridview, i);
                if (day != null && String.valueOf(today).equals(((TextView) day.itemView.findViewById(R.id.tv_day)).getText().toString())) {
                    return day.itemView.findViewById(R.id.v_partner).getVisibility() == android.view.View.VISIBLE;
                }
            }
            return false;
        });

        click(main, R.id.send_note_to_my_deskmate);
        // The note dialog is the latest one shown; its send button posts the note.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("今天也要加油");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor("the note sent", () -> "纸条已送到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Asked as the other user, the server names the user as partner and lists the single note.
        JSONObject theirs = call("partner/queryPartnerInfo", "token", other, "show_partner_info", "true", "show_note_list", "true");
        assertEquals(myId, theirs.getJSONObject("partnerUserInfo").getJSONObject("partnerUserInfo").getString("userId"));
        JSONArray notes = theirs.getJSONArray("noteList");
        assertEquals(1, notes.size());
        assertEquals("今天也要加油", notes.getJSONObject(0).getString("messageContent"));

        // A second note the same day is refused, with the server's words.
        click(main, R.id.send_note_to_my_deskmate);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("再说一句");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor("the refusal", () -> "今天已经传过纸条了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The other user sends a note through the server, and the refreshed page then lists it as
        // one row.
        call("partner/sendPartnerMessage", "token", other, "message_content", "收到，一起加油");
        ((SmartRefreshLayout) view(main, R.id.refresh)).autoRefresh();
        waitFor("the deskmate's note", () -> rows(main, R.id.rv_note) == 1);
        assertEquals("收到，一起加油", ((TextView) row(main, R.id.rv_note, 0).itemView.findViewById(R.id.tv_content)).getText().toString());

        // The deskmate's page shows the user as the deskmate's deskmate.
        click(main, R.id.ll_my_deskmate_info);
        waitForTop(main, FragmentOthersDeskmate.class);
        // The deskmate's own page names the user in its deskmate section.
        waitFor("the deskmate's deskmate", () -> view(main, R.id.ll_his_deskmate).isShown());
        assertEquals(myName, text(main, R.id.tv_his_deskmate_name));
    }

    @Test
    public void theUserWithDeskmateMoneyMakesThePromiseAndApplies() throws Exception {
        String other = userOnAnotherDevice(OTHER_PHONE, "小红");
        MainActivity main = myDeskmatePage();
        String token = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken();
        // The deskmate money, paid by the payment service's notice, which only a test sends here.
        String order = call("product/getPreOrderInfo", "token", token, "product_id", "84", "pay_type", "ALIPAY").getString("out_trade_no");
        // The success notice for the pre-order marks the deskmate money paid.
        postToServer("pay/aliNotify", "out_trade_no", order, "trade_status", "TRADE_SUCCESS");

        ((SmartRefreshLayout) view(main, R.id.refresh)).autoRefresh();
        // After the refresh the page shows the money as active, one recommended user, and a deed
        // kept by ProductManager.
        waitFor("the money on", () -> text(main, R.id.tv_money).equals("契约金生效中"));
        waitFor("the recommended user", () -> rows(main, R.id.rv_recommend) == 1);
        waitFor("the money kept", () -> ProductManager.getInstance().havePartnerDeed());
        // Applying to the recommended user goes through FragmentPromise to FragmentMyApply, whose
        // title names that user.
        row(main, R.id.rv_recommend, 0).itemView.findViewById(R.id.tv_apply).performClick();
        waitForTop(main, FragmentPromise.class);
        click(main, R.id.tv_promise_success);
        waitForTop(main, FragmentMyApply.class);
        assertEquals("申请和小红成为同桌", text(main, R.id.tx_my_deskmate_apply_title));
        type(main, R.id.et_apply_content, "我们一起考六级");
        click(main, R.id.tv_send);
        waitForTop(main, FragmentMyDeskmate.class);
        assertEquals("申请已发出，等TA同意吧", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // The other user's apply list on the server holds exactly this application, from the
        // user's id.
        JSONArray applies = call("partner/queryPartnerInfo", "token", other, "show_apply_list", "true").getJSONArray("applyList");
        assertEquals(1, applies.size());
        assertEquals("我们一起考六级", applies.getJSONObject(0).getString("applyContent"));
        assertEquals(SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId(), applies.getJSONObject(0).getString("userId"));

        click(main, R.id.tv_money);
        // The money record lists the one paid entry with its active status.
        waitForTop(main, FragmentDeskmateMoneyRecord.class);
        waitFor("the record", () -> rows(main, R.id.rv_list) == 1);
        assertEquals("契约金生效中", text(main, R.id.tv_money_status));
    }

    @Test
    public void buyingDeskmateMoneyEndsUnpaidAndTheRecordStaysEmpty() {
        MainActivity main = myDeskmatePage();
        click(main, R.id.btn_money);
        waitForTop(main, FragmentBuyDeskmateMoney.class);
        // The failure notice is hidden before any attempt.
        assertFalse(view(main, R.id.tv_promise_fail).isShown());
        click(main, R.id.tv_without_plus);
        waitForTop(main, FragmentPay4DeskmateMoney.class);
        // Paying here ends in a failure toast, and the pay page stays on top.
        click(main, R.id.btn_pay);
        waitFor("the unpaid answer", () -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(top(main) instanceof FragmentPay4DeskmateMoney);

        // Two backs return to the deskmate page, whose money record then shows no entries and an
        // empty list.
        main.onBackPressed();
        idle();
        main.onBackPressed();
        waitForTop(main, FragmentMyDeskmate.class);
        click(main, R.id.tv_money);
        waitForTop(main, FragmentDeskmateMoneyRecord.class);
        waitFor("the record", () -> !view(main, R.id.rl_loading).isShown());
        assertEquals("还没有契约金记录", text(main, R.id.tv_money_status));
        assertEquals(0, rows(main, R.id.rv_list));
    }
}
