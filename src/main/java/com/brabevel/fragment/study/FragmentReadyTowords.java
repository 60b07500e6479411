/*
 * Shows the recite settings from the cached UserConfigInfo. Every change goes through save, which
 * shows the loading view and uploads the key and value through SUserUploadDataManager with a
 * Consumer that updates the config. After success or failure, save redraws everything from the
 * cache. Cycling settings such as speed and skin move to the next entry of a resource array,
 * modulo its length. recite opens spelling or reciting according to the stored study mode.
 */
package com.brabevel.fragment.study;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.activity.ReciteActivity;
import com.brabevel.activity.SpellPractiseActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.callback.MyCallBack;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.view.CircleSkinView;
import com.brabevel.view.WheelView;

import java.util.Arrays;
import java.util.function.Consumer;

/**
 * The settings before reciting: the audio speed, the skin, the word divider and the affix and
 * ease-out switches, kept in the user's config on the server and in the cache.
 */
public class FragmentReadyTowords extends BaseFragment {
    RelativeLayout rlHead;
    RelativeLayout rlSettingFifth;
    WheelView wvTime;
    Button btnRecite;
    CircleSkinView circleSkinView;
    TextView tvSkinName;
    TextView tvAudioSpeed;
    LinearLayout llCircleView;
    LinearLayout llUnSelected;
    TextView tvChoose;
    Switch switchAffix;
    Switch switchEaseOut;
    TextView tvWordDivider;
    RelativeLayout loading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ready_towords;
    }

    @Override
    public void onSafeActivityCreated() {
        wvTime.setItems(Arrays.asList(getResources().getStringArray(R.array.recite_times)));
        showConfig();
        // By the time the click listener runs, the switch has already flipped, so isChecked gives
        // the new value.
        switchAffix.setOnClickListener(v -> save(UserConfigEnum.AFFIX_MODEL, switchAffix.isChecked(),
                config -> config.setAffixModel(switchAffix.isChecked())));
        switchEaseOut.setOnClickListener(v -> save(UserConfigEnum.EASE_OUT_MODEL, switchEaseOut.isChecked(),
                config -> config.setEaseOutModel(switchEaseOut.isChecked())));
    }

    private void showConfig() {
        UserConfigInfo config = SUserCacheDataManager.getInstance().getUserConfigInfo();
        tvAudioSpeed.setText(getString(R.string.audio_speed_value, config.getAudioSpeed()));
        int skin = config.getSkin();
        // The skin index addresses both skin_names and skin_colors, so it must be in range for
        // both arrays.
        tvSkinName.setText(getResources().getStringArray(R.array.skin_names)[skin]);
        circleSkinView.setSkinColor(Color.parseColor(getResources().getStringArray(R.array.skin_colors)[skin]));
        tvWordDivider.setText(config.isWordDivider() ? R.string.open : R.string.shut);
        switchAffix.setChecked(config.isAffixModel());
        switchEaseOut.setChecked(config.isEaseOutModel());
    }

    /** Keeps a setting; the page shows what is kept, so a refused change shows the old value again. */
    private void save(UserConfigEnum key, Object value, Consumer<UserConfigInfo> apply) {
        loading.setVisibility(View.VISIBLE);
        SUserUploadDataManager.getInstance().uploadAndSaveUserConfig(key, value, apply, new MyCallBack() {
            @Override
            public void onSuccess() {
                done();
            }

            @Override
            public void onError() {
                showToast(R.string.connect_error_retry);
                done();
            }

            // Runs after success and error alike, so the loading view hides and the controls fall
            // back to the cached values.
            private void done() {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                    showConfig();
                }
            }
        });
    }

    /** The next speed after the current one, round. */
    void chooseAudioSpeed() {
        String[] speeds = getResources().getStringArray(R.array.audio_speeds);
        // Example: with speeds {a, b, c} and b stored, index 1 + 1 gives c, and c wraps to a; an
        // unknown stored speed gives index -1, which becomes 0, the first speed.
        int next = (Arrays.asList(speeds).indexOf(SUserCacheDataManager.getInstance().getUserConfigInfo().getAudioSpeed()) + 1) % speeds.length;
        save(UserConfigEnum.AUDIO_SPEED, speeds[next], config -> config.setAudioSpeed(speeds[next]));
    }

    /** The next skin, round. */
    void changeTheme() {
        // Example: with 4 skins, skin 3 becomes (3 + 1) % 4 = 0.
        int next = (SUserCacheDataManager.getInstance().getUserConfigInfo().getSkin() + 1) % getResources().getStringArray(R.array.skin_names).length;
        save(UserConfigEnum.SKIN, next, config -> config.setSkin(next));
    }

    void clickWordDivider() {
        // The new value is the inverse of the cached one, not of what is shown on screen.
        boolean divider = !SUserCacheDataManager.getInstance().getUserConfigInfo().isWordDivider();
        save(UserConfigEnum.WORD_DIVIDER, divider, config -> config.setWordDivider(divider));
    }

    void toFunction() {
        showLongToast(R.string.recite_function_intro);
    }

    void back() {
        pop();
    }

    /** Today's words by the study mode of the practise task: spelling, else reciting. */
    void recite() {
        // Only the exact string "SPELL" opens spelling; any other mode, or none, opens reciting.
        boolean spell = "SPELL".equals(SUserCacheDataManager.getInstance().getUserConfigInfo().getStudyMode());
        startActivity(new Intent(getActivity(), spell ? SpellPractiseActivity.class : ReciteActivity.class));
    }
}
