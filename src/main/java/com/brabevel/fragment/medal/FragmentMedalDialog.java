/*
 * Shows one medal, passed in as JSON, with its name, description and picture, over the page that
 * won it. The medal travels as a JSON string in the fragment's arguments and is parsed once the
 * views exist. The close action pops the dialog. The share action hands the parsed medal and this
 * page's root view to the medal detail page's share routine.
 */
package com.brabevel.fragment.medal;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.MedalAdapter;
import com.brabevel.base.BaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Greets a medal just won, over the page that won it.
 */
public class FragmentMedalDialog extends BaseFragment {
    private static final String MEDAL = "medal";

    RelativeLayout close_medal;
    TextView medal_name;
    TextView tvMedalIntro;
    SimpleDraweeView iv_medal;

    private JSONObject medal;

    /**
     * The medal is stored as a JSON string in the arguments, so it is still there when Android
     * re-creates the fragment.
     */
    public static FragmentMedalDialog newInstance(String medalJson) {
        FragmentMedalDialog fragment = new FragmentMedalDialog();
        Bundle bundle = new Bundle();
        bundle.putString(MEDAL, medalJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medal_dialog;
    }

    @Override
    public void onSafeActivityCreated() {
        // The share action reuses this parsed object, so it must run before sharing is possible.
        medal = JSON.parseObject(getArguments().getString(MEDAL));
        medal_name.setText(medal.getString("name"));
        tvMedalIntro.setText(medal.getString("desc"));
        MedalAdapter.showMedal(iv_medal, medal);
    }

    public void closeMedal() {
        pop();
    }

    public void shareMedal() {
        FragmentMedalDetail.share(this, medal, rootView);
    }
}
