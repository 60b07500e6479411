/*
 * Extends the code conversion page with a shop for gift cards. The offered kinds are fetched on
 * start and the first is chosen by default; tapping a row chooses another. setNum is the single
 * place that clamps the count and redraws the count, the total price and the enabled state of
 * minus and plus, so every count button and every change of card goes through it. Confirming hands
 * the chosen product id and the count on to pay; with no card chosen, nothing happens.
 */
package com.brabevel.fragment.card;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.GiftCardAdapter;
import com.brabevel.bean.product.GiftCardInfo;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.JsonUtil;

import java.util.List;

/**
 * Gift cards on one page: converting a code (as FragmentCardConvert does) and buying 1 to 50
 * cards of the chosen kind.
 */
public class FragmentGiftCard extends FragmentCardConvert {
    /**
     * Upper bound of cards in one purchase. setNum clamps to it and disables the plus button
     * there.
     */
    private static final int MAX_NUM = 50;
    RecyclerView rvGiftCard;
    ImageView ivMinus;
    ImageView ivAdd;
    TextView tvNum;
    TextView tvTotalPrice;
    LinearLayout llChooseNumber;
    LinearLayout llPay;
    private List<GiftCardInfo> cards;
    private GiftCardInfo chosen;
    /**
     * Starts at 1 and is kept when another card is chosen, so only the total is recomputed.
     */
    private int num = 1;

    @Override
    protected String getTitleStr() {
        return getString(R.string.buy_gift_card);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_card;
    }

    @Override
    public void onSafeActivityCreated() {
        // The parent sets the right title to the user's cards, which onRightTitleClicked follows.
        super.onSafeActivityCreated();
        rvGiftCard.setLayoutManager(new LinearLayoutManager(getContext()));
        addSubscription(ApiFactory.getInstance().getUserGiftCardInfo(userInfo.getToken(), new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                // The shopping list is taken from the fastjson answer as text and parsed again
                // with Gson into the card beans.
                cards = JsonUtil.fromJson(((JSONObject) result).getJSONArray("shoppingList").toString(), new com.google.gson.reflect.TypeToken<List<GiftCardInfo>>() {
                }.getType());
                GiftCardAdapter adapter = new GiftCardAdapter(cards, getContext());
                adapter.setOnItemClick(position -> {
                    chosen = cards.get(position);
                    // Re-applying the current count recomputes the total for the newly chosen
                    // card.
                    setNum(num);
                });
                rvGiftCard.setAdapter(adapter);
                // An empty list leaves nothing chosen, so the total shows ¥0 and confirming is
                // ignored.
                chosen = cards.isEmpty() ? null : cards.get(0);
                setNum(num);
            }

            @Override
            protected void onFailure(String message) {
            }
        }));
    }

    /** Shows num cards, kept within 1 to 50, and their price. */
    private void setNum(int value) {
        // Clamps before drawing. For example, 1 minus one gives 0, which is clamped to 1; 50 plus
        // one gives 51, which is clamped to 50.
        num = Math.max(1, Math.min(MAX_NUM, value));
        tvNum.setText(String.valueOf(num));
        // Price times count: a card at 30 with num 5 shows ¥150, and with nothing chosen it shows
        // ¥0.
        tvTotalPrice.setText("¥" + (chosen == null ? 0 : chosen.getProductPrice() * num));
        ivMinus.setEnabled(num > 1);
        ivAdd.setEnabled(num < MAX_NUM);
    }

    public void onIvMinusClicked() {
        setNum(num - 1);
    }

    public void onIvAddClicked() {
        setNum(num + 1);
    }

    public void onTvTwoClicked() {
        setNum(2);
    }

    public void onTvFiveClicked() {
        setNum(5);
    }

    public void onTvTenClicked() {
        setNum(10);
    }

    public void onTvFiftyClicked() {
        setNum(50);
    }

    public void onRightTitleClicked() {
        goRecord();
    }

    public void onTvSureClicked() {
        if (chosen != null) {
            FragmentGiftCardNewVersion.noHuaweiPay(this, chosen.getProductId(), num);
        }
    }
}
