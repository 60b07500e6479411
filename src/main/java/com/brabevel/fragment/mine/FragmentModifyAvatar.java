package com.brabevel.fragment.mine;

import android.widget.GridView;
import android.widget.ImageView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.fragment.register.FragmentChooseAvatar;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.util.CommonUtil;

import java.util.Collections;

/**
 * Changes the avatar to one of the default ones.
 */
public class FragmentModifyAvatar extends BaseFragment {
    GridView gv_default_avatar;
    ImageView iv_now_avatar;

    private int chosen = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_avatar;
    }

    @Override
    protected int getTitle() {
        return R.string.avatar;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.save, R.color.colorPrimary);
        FragmentChooseAvatar.showAvatars(gv_default_avatar, position -> {
            chosen = position;
            iv_now_avatar.setImageResource(CommonUtil.DEFAULT_AVATARS[position]);
        });
    }

    public void changeAvatar() {
        if (chosen < 0) {
            showToast(R.string.choose_avatar_first);
            return;
        }
        SUserUploadDataManager.getInstance().uploadUserDetail(Collections.singletonMap("avatar", CommonUtil.DEFAULT_AVATAR_PREFIX + chosen),
                new MyCallBackWithData<String>() {
                    @Override
                    public void onSuccess(String val) {
                        pop();
                    }

                    @Override
                    public void onError(String message) {
                        showToast(message == null ? getString(R.string.connect_error_retry) : message);
                    }
                });
    }
}
