/*
 * Shows one gift card order, passed in as JSON in the arguments. newInstance serializes the
 * purchase, and onSafeActivityCreated parses it back before filling every view, so the purchase
 * field is set only from then on and the copy and share actions rely on that. The page shows the
 * count, the unit price times count and the total, what the card grants, how many of the cards
 * were converted out of the total, and the code. A list shows the entries of those who converted
 * one. The code can be copied to the clipboard or shared as a web page through the share popup.
 */
package com.brabevel.fragment.card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.GiftCardPurchaseInfo;
import com.brabevel.module.ShareManager;
import com.brabevel.util.JsonUtil;
import com.umeng.socialize.media.UMWeb;

/**
 * Gives the gift cards of one order: their code, to copy or to share with friends, and who
 * converted it so far.
 */
public class FragmentGiveGiftCard extends BaseFragment {
    TextView tvCardNum;
    TextView tvNumPrice;
    TextView tvTotalPrice;
    SimpleDraweeView ivThumb;
    TextView tvTip;
    TextView tvGetInfo;
    RecyclerView rvUserGetCard;
    TextView tvGiveInfo;
    TextView tvCopyCode;
    RelativeLayout rlGiveGiftCard;
    private GiftCardPurchaseInfo purchase;

    /**
     * The purchase travels as a JSON string in the arguments, which Android keeps when the
     * fragment is recreated.
     */
    public static FragmentGiveGiftCard newInstance(GiftCardPurchaseInfo purchase) {
        FragmentGiveGiftCard fragment = new FragmentGiveGiftCard();
        Bundle args = new Bundle();
        args.putString("purchase", JsonUtil.toJson(purchase));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.give_gift_card);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_give_gift_card;
    }

    @Override
    public void onSafeActivityCreated() {
        // Parsed here rather than kept from newInstance, so the views and both click handlers use
        // this copy.
        purchase = JsonUtil.fromJson(getArguments().getString("purchase"), GiftCardPurchaseInfo.class);
        ivThumb.setActualImageResource(R.drawable.gift_card_thumb);
        tvCardNum.setText(getString(R.string.gift_card_num, purchase.getCardNum()));
        // With price 30 and 3 cards this reads ¥30 × 3, and the total below reads ¥90.
        tvNumPrice.setText(String.format("¥%d × %d", purchase.getProductPrice(), purchase.getCardNum()));
        tvTotalPrice.setText("¥" + purchase.getProductPrice() * purchase.getCardNum());
        tvTip.setText(getString(R.string.gift_card_months, purchase.getProductContent()));
        // The converted count is the size of the list of users who got a card, shown against the
        // card count, e.g. 1 of 3.
        tvGetInfo.setText(getString(R.string.gift_card_got, purchase.getGetUsers().size(), purchase.getCardNum()));
        tvGiveInfo.setText(getString(R.string.gift_card_code, purchase.getCode()));
        rvUserGetCard.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row's layout root is itself a TextView that holds one string from the purchase's
        // list of users.
        rvUserGetCard.setAdapter(new BaseRecyclerViewAdapter<String>(purchase.getGetUsers()) {
            {
                // An instance initializer sets the row layout before any row is created.
                setLayoutId(R.layout.item_gift_card_user);
            }

            @Override
            public BaseRecyclerViewHolder<String> onCreateViewHolder(View view, int viewType) {
                return new BaseRecyclerViewHolder<String>(view) {
                    @Override
                    public void onBindViewHolder(String data, int position) {
                        ((TextView) itemView).setText(data);
                    }
                };
            }
        });
    }

    public void copyCode() {
        // The code is put on the clipboard as plain text under the label code.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", purchase.getCode()));
        ToastUtils.show(getString(R.string.code_copied));
    }

    /** Shares the code with friends. */
    public void onViewClicked() {
        // The shared page carries the code as a query parameter. The description repeats the code
        // so it can be read without opening the page.
        UMWeb web = new UMWeb("https://app.example/gift_card?code=" + purchase.getCode());
        web.setTitle(getString(R.string.gift_card_share_title));
        web.setDescription(getString(R.string.gift_card_code, purchase.getCode()));
        ShareManager.getInstance().setMediaContent(web);
        // The share popup is anchored to this page's root view.
        ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
    }
}
