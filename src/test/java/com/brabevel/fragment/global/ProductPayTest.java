/*
 * Robolectric tests of buying products, covering a product page's price, the pay page and the
 * result of paying. Without a shadow, paying fails: the 支付失败 toast shows and FragmentPay stays on
 * top. With ShadowPayTask the payment goes through and the pay page returns to the product. A paid
 * membership gives a coupon that takes 20 off a price, so ¥98 becomes ¥78, unless the coupon is
 * set aside on the coupon page.
 */
package com.brabevel.fragment.global;

import android.app.Activity;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.ShadowPayTask;
import com.brabevel.fragment.card.FragmentValidCoupon;
import com.brabevel.module.VipAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.SupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductPayTest extends AppDriver {
    private static final String PHONE = "13800000002";

    /**
     * Starts page over whatever SupportFragment is on top, then idles so the page is in place
     * before the caller reads it.
     */
    private static void open(Activity main, SupportFragment page) {
        ((SupportFragment) top(main)).start(page);
        idle();
    }

    /** Pays on the pay page with Alipay, as chosen at first. */
    private static void payOnPayPage(Activity main) {
        waitForTop(main, FragmentPay.class);
        // Pays only once the coupon line is filled, so the pay page has its coupons loaded.
        waitFor("coupons", () -> !text(main, R.id.tv_coupon).isEmpty());
        later();
        click(main, R.id.btn_pay);
    }

    @Test
    public void affixPageShowsItsPriceAndPayingEndsUnpaid() {
        Activity main = newUserOnMainPage(PHONE);
        open(main, FragmentAffix.newInstance(0));
        waitFor("price", () -> text(main, R.id.tv_price).equals("¥98"));
        assertEquals("Plus会员享专属优惠券减20元", text(main, R.id.tv_plus));
        assertFalse(view(main, R.id.iv_dictionary).isShown());

        later();
        click(main, R.id.tv_to_pay);
        waitForTop(main, FragmentPay.class);
        assertEquals("刘毅词根词缀12个月", text(main, R.id.tv_product_title));
        payOnPayPage(main);
        waitFor("unpaid message", () -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(top(main) instanceof FragmentPay);

        main.onBackPressed();
        waitForTop(main, FragmentAffix.class);
        assertFalse(view(main, R.id.iv_dictionary).isShown());
    }

    @Test
    @Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidMembershipGivesCouponsAndAPaidAffixShowsAsBought() {
        Activity main = newUserOnMainPage(PHONE);
        open(main, FragmentPlus.newInstance(0));
        waitFor("not a member", () -> text(main, R.id.tv_plus_status).equals("你还不是Plus会员"));
        payMembership(main);
        assertTrue(VipAuthManager.getInstance().isVip());

        open(main, FragmentPhrasebook.newInstance(0));
        waitFor("phrase-book price with coupon", () -> text(main, R.id.tv_price).equals("¥24"));
        main.onBackPressed();

        open(main, FragmentAffix.newInstance(0));
        // ¥98 less the coupon's 20 gives ¥78, and the full price is shown in tv_discount.
        waitFor("price with coupon", () -> text(main, R.id.tv_price).equals("¥78"));
        assertEquals("¥98", text(main, R.id.tv_discount));
        assertEquals("已使用优惠券减20元", text(main, R.id.tv_plus));

        later();
        click(main, R.id.tv_to_pay);
        waitForTop(main, FragmentPay.class);
        waitFor("coupon on the pay page", () -> text(main, R.id.tv_price).equals("¥78"));
        click(main, R.id.rl_coupon);
        waitForTop(main, FragmentValidCoupon.class);
        click(main, R.id.tv_nonuse);
        waitForTop(main, FragmentPay.class);
        // Choosing no coupon puts the price back to ¥98 before paying.
        assertEquals("¥98", text(main, R.id.tv_price));
        payOnPayPage(main);
        waitForTop(main, FragmentAffix.class);
        // Back on the affix page, the bought state shows the dictionary icon and an expiry line.
        waitFor("bought", () -> view(main, R.id.iv_dictionary).isShown());
        assertTrue(text(main, R.id.tv_expireDate).endsWith("到期"));
        assertEquals("已使用优惠券减20元", text(main, R.id.tv_plus));
    }
}
