/*
 * Spelling questions in a PK round run on BasePkActivity. For each question, showAnswerArea shows
 * the meaning, clears the input and hides the word in tv_question. The done key compares the
 * trimmed input with the word, ignoring case, and passes the match to answer. A tap on the hidden
 * word reveals it and calls dontKnow.
 */
package com.brabevel.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.module.SenseFullData;

/**
 * Spelling PK: each word is spelt from its meaning against the other player.
 */
public class SpellPkActivity extends BasePkActivity {
    RelativeLayout ll_pk;
    LinearLayout ll_result;
    EditText et_input_answer;
    TextView tv_middle_tips;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_pk;
    }

    @Override
    public void initView() {
        super.initView();
        et_input_answer.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done key with a current question is handled; returning false lets the
            // editor treat other actions itself. " Apple " trims to "Apple", which matches the
            // word "apple".
            if (actionId == EditorInfo.IME_ACTION_DONE && question() != null) {
                answer(question().getWord().equalsIgnoreCase(et_input_answer.getText().toString().trim()));
                return true;
            }
            return false;
        });
    }

    @Override
    protected void showAnswerArea(SenseFullData question) {
        tv_middle_tips.setText(question.getMeaning());
        et_input_answer.setText("");
        // INVISIBLE keeps the word's space in the layout, so revealing it later does not shift the
        // views.
        tv_question.setVisibility(View.INVISIBLE);
    }

    /** A tap on the hidden word shows it, which counts as not knowing it. */
    public void onQuestionClicked() {
        tv_question.setVisibility(View.VISIBLE);
        dontKnow();
    }

    public void onClickResultBack() {
        finish();
    }
}
