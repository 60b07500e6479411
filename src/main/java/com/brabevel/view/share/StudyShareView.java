package com.brabevel.view.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.util.CommonUtil;

/**
 * A card of the day's study to share: the user, the words studied and the time, and a line that
 * tells which card it is.
 */
public abstract class StudyShareView extends LinearLayout {

    StudyShareView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_study_share_card, this, true);
    }

    /** Shows the user and the day's numbers; line tells what the card is of. */
    void show(String portrait, String userName, String studyTime, int studyNum, String title, String line) {
        ImageView avatar = findViewById(R.id.iv_share_avatar);
        avatar.setImageResource(R.drawable.default_avatar_none);
        if (portrait != null && portrait.startsWith(CommonUtil.DEFAULT_AVATAR_PREFIX)) {
            int index = Integer.parseInt(portrait.substring(CommonUtil.DEFAULT_AVATAR_PREFIX.length()));
            if (index >= 0 && index < CommonUtil.DEFAULT_AVATARS.length) {
                avatar.setImageResource(CommonUtil.DEFAULT_AVATARS[index]);
            }
        }
        ((TextView) findViewById(R.id.tv_share_name)).setText(userName);
        ((TextView) findViewById(R.id.tv_share_title)).setText(title);
        ((TextView) findViewById(R.id.tv_share_study)).setText(getResources().getString(R.string.share_study_num_time, studyNum, studyTime));
        ((TextView) findViewById(R.id.tv_share_line)).setText(line);
    }
}
