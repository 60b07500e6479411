package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brabevel.R;

/**
 * The head of a member's page, shown instead of UserInfoHeaderView for a member, on the dark colour.
 */
public class UserInfoHeaderVipView extends UserInfoHeaderView {

    public UserInfoHeaderVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.col_252950);
    }
}
