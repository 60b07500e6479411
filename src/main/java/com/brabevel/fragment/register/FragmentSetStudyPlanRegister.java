/*
 * Shows the registering user's chosen book and lets them pick how many new words to learn each
 * day, then stores that choice and moves on. When the activity is ready, the book id is read from
 * the cached user details and its BookInfo is loaded. initView fills the cover, title, tags, word
 * count and intro, and setPlanConcernedText derives the finish date and review estimate from
 * everydayPlan. Tapping modify opens a wheel picker whose selection rewrites everydayPlan and
 * refreshes those texts. Tapping next writes everydayPlan back into the cached user details,
 * records a tracking event and starts FragmentShowCustomisedTask.
 */
package com.brabevel.fragment.register;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.UserTrackActionManager;
import com.brabevel.realm.model.BookInfo;
import com.brabevel.util.FrescoImageLoader;
import com.brabevel.util.GDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FragmentSetStudyPlanRegister extends BaseFragment {

    /**
     * Daily new-word target. It starts at 5 and is changed only by the picker, so it stays a
     * multiple of 5 between 5 and 990, which getInitPosition and the date division rely on.
     */
    private int everydayPlan = 5;
    private BookInfo mBookInfo;
    private int bookId;
    /**
     * Held in a field so the custom confirm button, wired up before build() returns, can reach the
     * finished picker when it is clicked.
     */
    OptionsPickerView<String> optionsPickerView;

    @Override
    public void onSafeActivityCreated() {
        UserDetailData userDetailData = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        bookId = userDetailData.getBookId();
        // mBookInfo is null if the book manager has no entry for bookId; initView and
        // setPlanConcernedText both check for that.
        mBookInfo = SUserBookManager.getInstance().getBookInfoByBookId(bookId);
        initView();
    }

    @BindView(R.id.rl_back_base)
    RelativeLayout rlBackBase;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_book_cover)
    SimpleDraweeView ivBookCover;
    @BindView(R.id.tv_book_title)
    TextView tvBookTitle;
    @BindView(R.id.tv_brief_intro)
    TextView tvBriefIntro;
    @BindView(R.id.iv_label_new)
    ImageView ivLabelNew;
    @BindView(R.id.iv_label_recommend)
    ImageView ivLabelRecommend;
    @BindView(R.id.iv_label_plus)
    ImageView ivLabelPlus;

    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.tv_expect_date)
    TextView tvExpectDate;
    @BindView(R.id.tv_study_plan)
    TextView tvStudyPlan;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_review_num)
    TextView tvReviewNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    @OnClick(R.id.tv_modify)
    public void modifyStudyPlan() {
        showModifyStudyPlanPickView();
    }

    @OnClick(R.id.tv_next)
    public void next() {
        UserDetailData userDetailData = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        // If no cached details exist the plan is not saved, but tracking and navigation still go
        // ahead.
        if (userDetailData != null) {
            userDetailData.setEveryDayPlan(everydayPlan);
            SUserCacheDataManager.getInstance().saveUserDetailInfo(userDetailData);
        }
        UserTrackActionManager.getInstance().track("LearnNum", null);
        start(new FragmentShowCustomisedTask());
    }

    private void initView() {
        // With no book info nothing is filled in, and the views keep their layout defaults.
        if (mBookInfo != null) {
            String imgurl = "http://res.studyapp.example/img/book/" + mBookInfo.getId() + ".png";
            if (StringUtils.isNotBlank(imgurl)) {
                FrescoImageLoader.getImageLoader(getContext()).displayImageFromUrl(imgurl, ivBookCover);
            }
            tvBookTitle.setText(mBookInfo.getName());
            // The tag is matched by substring, so a tag holding several markers such as NEW and
            // PLUS shows both labels; labels are only made visible here, never hidden.
            String tag = mBookInfo.getTag();
            if (StringUtils.isNotBlank(tag)) {
                llTag.setVisibility(View.VISIBLE);
                if (tag.contains("NEW")) {
                    ivLabelNew.setVisibility(View.VISIBLE);
                }
                if (tag.contains("RECOMMEND")) {
                    ivLabelRecommend.setVisibility(View.VISIBLE);
                }
                if (tag.contains("PLUS")) {
                    ivLabelPlus.setVisibility(View.VISIBLE);
                }

            }
            tvWordCount.setText(mBookInfo.getWordCount() + "词");
            tvBriefIntro.setText(mBookInfo.getBriefIntro());
            setPlanConcernedText();


        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_set_plan;
    }


    public void showModifyStudyPlanPickView() {
        //条件选择器
        optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The row index maps to the list from getOptionPickDataSource: index 0 gives 5,
                // index 3 gives 20, and the last index, 197, gives 990.
                everydayPlan = (options1 + 1) * 5;
                setPlanConcernedText();
            }
        })
                .setLayoutRes(R.layout.pickview_modify_study_plan, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (optionsPickerView != null) {
                                    optionsPickerView.returnData();
                                    optionsPickerView.dismiss();
                                }
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(getInitPosition())
                .setDividerColor(0xFFEEEEEE)
                .build();

        optionsPickerView.setPicker(getOptionPickDataSource());
        optionsPickerView.show();
    }

    /**
     * Builds 198 labels from 5 to 990 in steps of 5, each being the count, a space and the word
     * unit.
     */
    private List<String> getOptionPickDataSource() {
        List<String> monuents = new ArrayList<>();
        for (int i = 1; i <= 198; i++)
            monuents.add((i * 5) + " 词");
        return monuents;
    }

    private int getInitPosition() {
        // Inverse of the mapping in onOptionsSelect: 5 gives 0 and 990 gives 197.
        return (this.everydayPlan / 5) - 1;
    }

    @Override
    protected String getTitleStr() {
        return "请设置新学词数";
    }


    private void setPlanConcernedText() {
        if (mBookInfo != null) {
            // Days needed are the book's word count divided by the daily plan using integer
            // division. For example, 3000 words at 20 a day gives day index 150, and 3010 words
            // still gives 150.
            Date date = GDateUtil.getDateByDayIndex(mBookInfo.getWordCount() / everydayPlan);
            tvExpectDate.setText("预计完成：" + GDateUtil.getDateStrSimpleFormat(date));
            // The count is wrapped in HTML so it renders small and in a red tint; the Html result
            // set just below is what the view finally shows.
            String studyPlan = "每日新学 <font color='#ff6d6d'><small>" + everydayPlan + "</small></font> 词";
            tvStudyPlan.setText(String.format("每日新学 %d 词", everydayPlan));
            tvStudyPlan.setText(Html.fromHtml(studyPlan));
            // The review estimate is five times the daily plan, so 20 new words a day give at most
            // 100 reviews.
            int reviewnum = everydayPlan * 5;
            tvReviewNum.setText("预计复习不超过" + reviewnum + "词，复习任务具体数量取决于生词率。");
        } else {
            // Reached whenever no book info was loaded, including from the picker callback.
            showToast(R.string.connect_error_retry);
        }

    }
}
