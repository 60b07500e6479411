package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The head of a member's page, shown instead of UserInfoHeaderView for a member.
 */
public class UserInfoHeaderVipView extends RelativeLayout {

    public UserInfoHeaderVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
