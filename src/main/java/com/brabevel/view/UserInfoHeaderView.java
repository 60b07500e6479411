package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.api.MyBasicInfo;
import com.brabevel.util.CommonUtil;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The head of a user's page: avatar, name, follow counts, experiences, declaration, the follow
 * button and the deskmate application (neither on the user's own page).
 */
public class UserInfoHeaderView extends RelativeLayout {

    public UserInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_user_info_header, this);
    }

    /** Shows the user's info; myUserId is the logged-in user's, on whose own page nothing asks to follow or apply. */
    public void setInfo(MyBasicInfo info, boolean isMine, String myUserId, SupportFragment fragment) {
        CommonUtil.setUserAvatar(getContext(), findViewById(R.id.img_avatar), info.getAvator());
        ((TextView) findViewById(R.id.tv_user_name)).setText(info.getUserName());
        ((TextView) findViewById(R.id.tv_user_follow_count)).setText(getContext().getString(R.string.homepage_follow_count, info.getFollowingUserNum(), info.getFollowedUserNum()));
        ((TextView) findViewById(R.id.tv_user_exp_count)).setText(getContext().getString(R.string.homepage_exp_count, info.getExperienceNum()));
        ((TextView) findViewById(R.id.tv_user_declaration)).setText(info.getLearnDeclaration());
        boolean self = isMine || info.getUserId().equals(myUserId);
        findViewById(R.id.tv_follow_others).setVisibility(self ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_apply).setVisibility(self || info.isPartnerStatus() ? View.GONE : View.VISIBLE);
    }
}
