/*
 * Loads one PK round's result for the pk id argument through PkManager and renders it with the
 * static showResult. showResult fills the win or fail state, the accuracy, the time, the wrong and
 * right word lists, and the rank once the score is uploaded. The static helpers take only a root
 * view or an activity, so they work on any layout that carries the same view ids. showResult
 * returns the round's words, and the fragment keeps them so that "collect all" can favourite them.
 * The loading overlay stays up until the result callback returns.
 */
package com.brabevel.fragment.study;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.adapter.TextItemAdapter;
import com.brabevel.base.BaseLayerFragment;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.PkManager;
import com.brabevel.module.SUserWordDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A PK round's result as the server keeps it, with its rank: the words answered wrong and right,
 * favouriting them, uploading the score and the rank list.
 */
public class FragmentPkResultDetial extends BaseLayerFragment {
    private static final String PK_ID = "PK_ID";

    ImageView ivResult;
    TextView tvCompleteChalenge;
    TextView tvFail;
    TextView tvRate;
    TextView tvCostTime;
    TextView tvRankList;
    LinearLayout llComplete;
    TextView tvOnceMore;
    TextView tvComplete;
    TextView tvUploadTip;
    LinearLayout llResultContent;
    ImageView img;
    TextView tvWrongCount;
    TextView tvCollectAll;
    RecyclerView rvWrong;
    LinearLayout llWrong;
    ImageView img2;
    TextView tvRightCount;
    RecyclerView rvRight;
    LinearLayout llRight;
    LinearLayout llResult;
    RelativeLayout rlLoading;

    /**
     * Starts empty, so collecting before the result has arrived adds no favourites.
     */
    private List<SenseFullData> words = new ArrayList<>();

    public static FragmentPkResultDetial newInstance(int pkId) {
        FragmentPkResultDetial fragment = new FragmentPkResultDetial();
        Bundle bundle = new Bundle();
        bundle.putInt(PK_ID, pkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pk_result_detial;
    }

    @Override
    public void onSafeActivityCreated() {
        llResult.setVisibility(View.VISIBLE);
        // The overlay is shown together with the result container and is hidden only when the
        // request answers.
        rlLoading.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.rl_result_back).setOnClickListener(v -> close());
        tvComplete.setOnClickListener(v -> close());
        // Recreates the hosting activity rather than resetting this fragment's views.
        tvOnceMore.setOnClickListener(v -> getActivity().recreate());
        // The overlay is hidden on either outcome; a null result means the request failed, and
        // PkManager turns the message into display text.
        addSubscription(PkManager.getResult(pkId(), (result, message) -> {
            rlLoading.setVisibility(View.GONE);
            if (result == null) {
                showToast(PkManager.message(getContext(), message));
                return;
            }
            // Replaces the field with the wrong words followed by the right words.
            words = showResult(llResult, result);
        }));
    }

    private int pkId() {
        return getArguments().getInt(PK_ID);
    }

    public void onCollectAllClicked() {
        collectAll(tvCollectAll, words);
    }

    public void onRankListViewClicked() {
        showRankList(getActivity());
    }

    public void onViewClicked() {
        upload(llResult, pkId());
    }

    /** Shows a round's result under the result view; answers the round's words. */
    public static List<SenseFullData> showResult(View root, JSONObject result) {
        // fastjson's getBooleanValue and getIntValue answer false and 0 for missing keys, so an
        // incomplete result renders as a loss with zero values.
        boolean win = result.getBooleanValue("win");
        List<SenseFullData> wrong = PkManager.senses(result.getJSONArray("wrongSenseIds"));
        List<SenseFullData> right = PkManager.senses(result.getJSONArray("rightSenseIds"));
        int total = wrong.size() + right.size();
        ((ImageView) root.findViewById(R.id.iv_result)).setImageResource(win ? R.drawable.pk_right : R.drawable.pk_wrong);
        root.findViewById(R.id.tv_complete_chalenge).setVisibility(win ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.tv_fail).setVisibility(win ? View.GONE : View.VISIBLE);
        // An integer percentage, truncated: for example, 7 right of 9 gives 700 / 9 = 77; a total
        // of 0 shows 0 instead of dividing by zero.
        text(root, R.id.tv_rate, R.string.pk_rate, total == 0 ? 0 : right.size() * 100 / total);
        text(root, R.id.tv_cost_time, R.string.pk_cost_time, result.getIntValue("costTime"));
        text(root, R.id.tv_wrong_count, R.string.pk_wrong_count, wrong.size());
        text(root, R.id.tv_right_count, R.string.pk_right_count, right.size());
        showWords(root.findViewById(R.id.lv_wrong), wrong);
        showWords(root.findViewById(R.id.lv_right), right);
        // The rank appears only for an uploaded score; otherwise the upload tip stays as the
        // layout has it.
        if (result.getBooleanValue("uploaded")) {
            showRank(root, result.getIntValue("rank"));
        }
        // Wrong words come first, then right ones, the same order the collect-all loop walks.
        List<SenseFullData> words = new ArrayList<>(wrong);
        words.addAll(right);
        return words;
    }

    private static void text(View root, int id, int format, int value) {
        TextView view = root.findViewById(id);
        // The format resource must take the int as its only argument.
        view.setText(view.getContext().getString(format, value));
    }

    private static void showWords(RecyclerView list, List<SenseFullData> words) {
        List<String> rows = new ArrayList<>();
        for (SenseFullData word : words) {
            rows.add(word.getWord() + "  " + word.getMeaning());
        }
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new TextItemAdapter(rows, null));
    }

    private static void showRank(View root, int rank) {
        text(root, R.id.tv_rank_num, R.string.pk_rank_num, rank);
        // Swaps the upload tip for the success text, so the same view shows the rank after load or
        // after an upload.
        root.findViewById(R.id.tv_upload_tip).setVisibility(View.GONE);
        root.findViewById(R.id.tv_upload_success).setVisibility(View.VISIBLE);
    }

    /** Adds the words to the user's favourites. */
    public static void collectAll(TextView collect, List<SenseFullData> words) {
        for (SenseFullData word : words) {
            // Each word is marked favourite one call at a time; the button is then disabled so a
            // second tap cannot repeat the loop.
            SUserWordDataManager.getInstance().setFavourite(word, true);
        }
        collect.setText(R.string.pk_collected);
        collect.setEnabled(false);
    }

    /** Uploads the round's score; the result view then shows its rank. */
    public static void upload(View root, int pkId) {
        PkManager.uploadScore(pkId, (result, message) -> {
            if (result == null) {
                // Being static, it has no fragment toast helper, so it uses ToastUtils with the
                // root view's context.
                ToastUtils.show(PkManager.message(root.getContext(), message));
                return;
            }
            // The upload response carries the new rank in its "value" field.
            showRank(root, result.getIntValue("value"));
        });
    }

    /** The rank list of the uploaded scores, in a dialog. */
    public static void showRankList(Activity activity) {
        PkManager.getRankList((result, message) -> {
            if (result == null) {
                ToastUtils.show(PkManager.message(activity, message));
                return;
            }
            JSONArray rank = result.getJSONArray("value");
            List<String> rows = new ArrayList<>();
            // Rows are numbered from 1 in the server's order, so entry 0 reads as rank 1.
            for (int i = 0; i < rank.size(); i++) {
                JSONObject item = rank.getJSONObject(i);
                rows.add(activity.getString(R.string.pk_rank_item, i + 1, item.getString("nickName"), item.getIntValue("score")));
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.pk_rank_list)
                    .setMessage(rows.isEmpty() ? activity.getString(R.string.pk_rank_empty) : TextUtils.join("\n", rows))
                    .setPositiveButton(R.string.pk_complete, null)
                    .show();
        });
    }
}
