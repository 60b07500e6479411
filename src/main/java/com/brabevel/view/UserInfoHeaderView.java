package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The head of a user's page: avatar, name and follow counts, laid out by the page's layout.
 */
public class UserInfoHeaderView extends RelativeLayout {

    public UserInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
