/*
 * Lets the user choose a new avatar and saves it to the user's detail on the server. A default
 * avatar is stored as a prefix plus its grid position. A picked picture is scaled to 200 by 200,
 * compressed to JPEG, and stored as a base64 data URI. Either choice replaces the pending value
 * and its preview. Save uploads that value and closes the page on success.
 */
package com.brabevel.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.GridView;
import android.widget.ImageView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.fragment.register.FragmentChooseAvatar;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.util.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Changes the avatar: one of the default ones, or a picture from Android's picker, which the
 * server keeps as a small JPEG in the user's detail.
 */
public class FragmentModifyAvatar extends BaseFragment {
    private static final int PICK_IMAGE = 1;
    /**
     * Width and height are both forced to this size, so a 400 by 300 picture becomes 200 by 200
     * and its proportions are not kept.
     */
    private static final int AVATAR_SIZE = 200;

    GridView gv_default_avatar;
    ImageView iv_now_avatar;

    /** The avatar as the server keeps it; null until one is chosen. */
    private String chosen;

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
            // Choosing the default at position 3 stores the prefix followed by 3 and previews the
            // matching drawable.
            chosen = CommonUtil.DEFAULT_AVATAR_PREFIX + position;
            iv_now_avatar.setImageResource(CommonUtil.DEFAULT_AVATARS[position]);
        });
        // ACTION_GET_CONTENT with an image type lets any app that can supply an image answer. The
        // result comes back to onActivityResult under PICK_IMAGE.
        rootView.findViewById(R.id.tv_album).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or an empty result leaves the current choice as
        // it was.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Try-with-resources closes the content stream on every path, including the early return.
        try (InputStream in = getContext().getContentResolver().openInputStream(data.getData())) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            // decodeStream returns null for content it cannot decode as an image.
            if (picked == null) {
                showToast(R.string.avatar_unreadable);
                return;
            }
            Bitmap avatar = Bitmap.createScaledBitmap(picked, AVATAR_SIZE, AVATAR_SIZE, true);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            avatar.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
            // NO_WRAP keeps the base64 text on one line, so the data URI stays a single unbroken
            // string.
            chosen = "data:image/jpeg;base64," + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
            iv_now_avatar.setImageBitmap(avatar);
        } catch (IOException e) {
            showToast(R.string.avatar_unreadable);
        }
    }

    public void changeAvatar() {
        // Nothing is uploaded until a default avatar or a picture has been chosen.
        if (chosen == null) {
            showToast(R.string.choose_avatar_first);
            return;
        }
        SUserUploadDataManager.getInstance().uploadUserDetail(Collections.singletonMap("avatar", chosen),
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
