package com.brabevel.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brabevel.R;
import com.brabevel.bean.module.SenseFullData;

import java.util.List;

/**
 * Word PK: the meaning of each word is chosen from four against the other player.
 */
public class PKActivity extends BasePkActivity {
    LinearLayout ll_pk;
    ListView lv_selector;
    ImageView iv_snail;
    ImageView iv_question_horn;
    RelativeLayout rl_answer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk;
    }

    @Override
    protected void showAnswerArea(SenseFullData question) {
        List<String> options = pk.getOptions();
        lv_selector.setAdapter(new ArrayAdapter<>(this, R.layout.item_text, options));
        lv_selector.setOnItemClickListener((parent, view, position, id) ->
                answer(options.get(position).equals(question.getMeaning())));
        ll_soundmark.setVisibility(View.GONE);
    }

    /** A tap on the word shows its phonetic and says it. */
    public void onTvQuestionClicked() {
        ll_soundmark.setVisibility(View.VISIBLE);
        playQuestionSound();
    }

    public void fail_back() {
        finish();
    }
}
