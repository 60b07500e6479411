/*
 * A Robolectric test follows one gift card code across three users on the stub server. One user
 * buys the card and copies its code, a second converts it once and becomes a member, and a third
 * is refused. The purchase goes through a pre-order and a success notice posted straight to the
 * server's base URL, while every other step uses the app's screens. Logging out between users
 * gives each newUserOnMainPage call its own user.
 */
package com.brabevel.fragment.card;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.module.VipAuthManager;
import com.brabevel.net.NetConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.yokeyword.fragmentation.SupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GiftCardTest extends AppDriver {

    private static String post(String path, String form) throws Exception {
        // setDoOutput makes the request a POST carrying the UTF-8 form as its body; getInputStream
        // throws an IOException when the server answers with an error status.
        HttpURLConnection call = (HttpURLConnection) new URL(NetConstants.getBaseUrl() + path).openConnection();
        call.setDoOutput(true);
        try (OutputStream out = call.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The logged-in user's gift cards, paid elsewhere: their order, and the payment service's notice. */
    private static void payGiftCardsElsewhere(int num) throws Exception {
        String token = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken();
        // out_trade_no from the pre-order's result names the order, and the TRADE_SUCCESS notice
        // marks it paid.
        String order = JSON.parseObject(post("product/getGiftPreOrderInfo", "token=" + token + "&product_id=31&product_num=" + num))
                .getJSONObject("result").getString("out_trade_no");
        post("pay/aliNotify", "out_trade_no=" + order + "&trade_status=TRADE_SUCCESS");
    }

    /**
     * Tab 1 is where cards are bought and owned; tab 0 has the title button that leads to
     * conversion.
     */
    private static void openCards(Activity main, int tab) {
        ((SupportFragment) top(main)).start(FragmentCardAndCoupon.newInstance(tab));
        idle();
        waitForTop(main, FragmentCardAndCoupon.class);
    }

    private static void convert(Activity main, String code, String message) {
        type(main, R.id.et_code, code);
        // later() runs between typing and the click so delayed work after typing has run first.
        later();
        click(main, R.id.tv_get);
        // String.valueOf turns a missing toast into "null", so polling does not throw before any
        // toast appears.
        waitFor(message, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(message));
    }

    @Test
    public void aGiftCardCodeGivenByOneUserIsConvertedByAnotherOnce() throws Exception {
        Activity giver = newUserOnMainPage("13800000003");
        ((SupportFragment) top(giver)).start(new FragmentPlus());
        waitForTop(giver, FragmentPlus.class);
        waitFor("not a member", () -> text(giver, R.id.tv_plus_status).equals("你还不是Plus会员"));
        giver.onBackPressed();
        openCards(giver, 1);
        waitFor("cards for sale", () -> ((RecyclerView) view(giver, R.id.ry_buy_gift_card)).getChildCount() == 2);
        later();
        // The in-app pay button only answers with a toast and the page still shows no card, so the
        // card is paid through the server instead.
        click(giver, R.id.tv_open_pay);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不支持微信支付"));
        assertTrue(view(giver, R.id.ll_no_card).isShown());

        payGiftCardsElsewhere(1);
        giver.onBackPressed();
        idle();
        openCards(giver, 1);
        RecyclerView own = view(giver, R.id.ry_my_gift_card);
        waitFor("own card", () -> own.getChildCount() == 1);
        own.getChildAt(0).performClick();
        waitForTop(giver, FragmentGiveGiftCard.class);
        // Reading the clipboard gets the code exactly as a user would paste it; the info line
        // shows none of the one card claimed yet.
        click(giver, R.id.tv_copy_code);
        ClipboardManager clipboard = (ClipboardManager) giver.getSystemService(Context.CLIPBOARD_SERVICE);
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("已领取 0/1", text(giver, R.id.tv_get_info));

        SUserLoginManager.logout();
        Activity friend = newUserOnMainPage("13800000004");
        String friendId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        openCards(friend, 0);
        click(friend, R.id.tv_right_title);
        waitForTop(friend, FragmentCardConvert.class);
        // An unknown code is refused and gives no membership.
        convert(friend, "GC999999", "兑换码不存在");
        assertFalse(VipAuthManager.getInstance().isVip());
        // The real code converts for this user, grants membership and leaves the logged-in user id
        // unchanged; trying it again is refused.
        convert(friend, code, "兑换成功");
        waitFor("membership", () -> VipAuthManager.getInstance().isVip());
        assertEquals(friendId, SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId());
        convert(friend, code, "你已兑换过这张礼品卡");
        click(friend, R.id.tv_right_title);
        waitForTop(friend, FragmentCardAndCoupon.class);
        // The member's coupon list then shows two rows.
        waitFor("the member's coupons", () -> ((RecyclerView) view(friend, R.id.rv_list)).getChildCount() == 2);

        SUserLoginManager.logout();
        Activity third = newUserOnMainPage("13800000005");
        openCards(third, 0);
        click(third, R.id.tv_right_title);
        waitForTop(third, FragmentCardConvert.class);
        // A third user is told the code is already used and gets no membership.
        convert(third, code, "兑换码已被使用");
        assertFalse(VipAuthManager.getInstance().isVip());
    }
}
