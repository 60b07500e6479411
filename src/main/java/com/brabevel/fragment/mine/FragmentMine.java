/*
 * Runs the mine tab. Each refresh switches between the login row for a visitor and the profile for
 * a signed-in user. For a user it fills the name, avatar, declaration, goals, word book and
 * favourite count from local caches, then asks the server for the study figures. Refresh runs when
 * the page shows, when login changes, on a RefreshFragmentMine event, and when a screen opened
 * from here is popped. Punching today's card cancels any pending figures request so its own
 * figures stand. The other entries open screens as child fragments, most of them behind a login
 * check.
 */
package com.brabevel.fragment.mine;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.activity.ScanActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.base.RootFragment;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.eventbus.LoginStatusChangeEvent;
import com.brabevel.eventbus.RefreshFragmentMine;
import com.brabevel.fragment.card.FragmentCardAndCoupon;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.global.FragmentAffix;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.group.FragmentMsgList;
import com.brabevel.fragment.medal.FragmentMedalDialog;
import com.brabevel.fragment.medal.FragmentMyMedal;
import com.brabevel.fragment.study.FragmentAllLearnedWords;
import com.brabevel.fragment.study.FragmentFavouriteWord;
import com.brabevel.fragment.study.FragmentRecordWords;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.net.NetConstants;
import com.brabevel.realm.model.BookInfo;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.view.MultiScrollNumber;
import com.brabevel.view.UserInfoHeaderView;
import com.brabevel.view.UserInfoHeaderVipView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * The mine tab: the user's own page, with the user's name, avatar and study figures, or a login
 * row for a visitor, and the entries to the user's screens.
 */
public class FragmentMine extends BaseFragment {
    SimpleDraweeView iv_avatar;
    TextView tv_user_name;
    TextView tv_join_time;
    RelativeLayout rl_loading;
    TextView count_followed;
    TextView count_following;
    RelativeLayout rlNotLogin;
    MultiScrollNumber tvCoinCount;
    RelativeLayout rlPersonalInfoParent;
    TextView tv_sign;
    ImageView iv_plus_mark;
    TextView tvDeclaration;
    LinearLayout llStudyGoal;
    TextView tvGoalOne;
    TextView tvGoalTwo;
    TextView tvGoalThree;
    TextView tv_set_your_goal;
    UserInfoHeaderView userInfoHeaderView;
    UserInfoHeaderVipView userInfoHeaderVipView;
    ImageView imgSign;
    ImageView imgSetting;
    ImageView imgMsg;
    RelativeLayout rlHeader;
    LinearLayout llWord;
    LinearLayout llTime;
    LinearLayout llPounch;
    LinearLayout llPlus;
    LinearLayout llDevil;
    LinearLayout llMedal;
    TextView tvWordCount;
    TextView tvTimeCount;
    TextView tvPunchCount;
    TextView tvPlusCount;
    TextView tvAffixTime;
    TextView tvCardNum;
    TextView tvDevilCount;
    TextView tvWordbook;
    TextView tvMedalCount;
    TextView tvDeskmateProgress;
    LinearLayout llPersonalInfo;
    LinearLayout llDeclaration;
    ImageView ivPlusAd;
    TextView tvPlusAd;
    ConstraintLayout clVipAd;
    TextView tvFavouriteCount;
    SimpleDraweeView banner;
    LinearLayout llRedPackage;
    SimpleDraweeView sdvRedPackage;
    TextView tvRedPackage;
    TextView tvRedPackageNum;
    ImageView ivScanCode;

    /** The last ask for the figures; a punch's answer, which is newer, stops it. */
    private Subscription figuresCall;

    /** The portrait shown, which the medal pages show too. */
    private String portrait;

    /** Shows the page again when a screen opened from it closes. */
    private final FragmentManager.OnBackStackChangedListener onBack = () -> {
        if (isVisible()) {
            refresh();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onSafeActivityCreated() {
        // The listener goes on the parent's fragment manager, which holds the screens opened from
        // here. It is removed in onDestroyView.
        getParentFragment().getFragmentManager().addOnBackStackChangedListener(onBack);
    }

    /** Also when the page first shows. */
    @Override
    public void onSupportVisible() {
        refresh();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusChangeEvent event) {
        super.onEventMainThread(event);
        refresh();
    }

    /** Posted where something that the page shows has changed, such as a purchase. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshFragmentMine event) {
        refresh();
    }

    /** Shows the cached user at once, then the figures that the server holds. */
    private void refresh() {
        // Login status picks which of the two header blocks and the declaration row are visible.
        boolean login = SUserLoginManager.isLoginStatus();
        rlNotLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        rlPersonalInfoParent.setVisibility(login ? View.VISIBLE : View.GONE);
        llDeclaration.setVisibility(login ? View.VISIBLE : View.GONE);
        if (!login) {
            // An empty object makes every figure read 0 and the sign label read as not signed.
            // getIntValue and getBooleanValue fall back to 0 and false for missing keys.
            showFigures(new JSONObject());
            return;
        }
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        // The cached nickname and avatar win. The login account's name and portrait are used only
        // when they are empty.
        tv_user_name.setText(TextUtils.isEmpty(detail.getNickName()) ? userInfo.getUserName() : detail.getNickName());
        portrait = TextUtils.isEmpty(detail.getAvatar()) ? userInfo.getPortrait() : detail.getAvatar();
        CommonUtil.setUserAvatar(getContext(), iv_avatar, portrait);
        tvDeclaration.setText(detail.getDeclaration());
        // Goals are stored comma-separated, and at most the first three are shown. "a,b" fills the
        // first two and blanks the third. The set-your-goal hint shows only when there is no goal.
        String[] goals = TextUtils.isEmpty(detail.getLearnGoal()) ? new String[0] : detail.getLearnGoal().split(",");
        TextView[] goalViews = {tvGoalOne, tvGoalTwo, tvGoalThree};
        for (int i = 0; i < goalViews.length; i++) {
            goalViews[i].setText(i < goals.length ? goals[i] : "");
        }
        tv_set_your_goal.setVisibility(goals.length == 0 ? View.VISIBLE : View.GONE);
        // If the book id is not found, the word book text is blank.
        BookInfo book = SUserBookManager.getInstance().getBookInfoByBookId(detail.getBookId());
        tvWordbook.setText(book == null ? "" : book.getName());
        tvFavouriteCount.setText(String.valueOf(SUserWordDataManager.getInstance().getFavouriteWords().size()));
        // The request is kept in a field so that sign() can cancel it. It is also added to the
        // subscriptions the base class tracks.
        figuresCall = ApiFactory.getInstance().getMineInfo(ParamsUtil.makeOneByToken(), new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                showFigures((JSONObject) result);
            }

            @Override
            protected void onFailure(String message) {
                showToast(message == null ? getString(R.string.connect_error_retry) : message);
            }
        });
        addSubscription(figuresCall);
    }

    /**
     * Every figure is read with a 0 or false default, so a partial answer leaves no stale number
     * behind.
     */
    private void showFigures(JSONObject figures) {
        tvWordCount.setText(String.valueOf(figures.getIntValue("wordCount")));
        tvTimeCount.setText(String.valueOf(figures.getIntValue("studyTime")));
        tvPunchCount.setText(String.valueOf(figures.getIntValue("punchDays")));
        tvMedalCount.setText(String.valueOf(figures.getIntValue("medalCount")));
        tv_sign.setText(figures.getBooleanValue("todayPunch") ? R.string.mine_signed : R.string.mine_sign);
    }

    /** Opens a screen over the main page, or the login page for a visitor. */
    private void open(BaseFragment page) {
        // A true result from skipToLoginPage means the visitor was sent to login, so the screen is
        // not opened.
        if (!SUserLoginManager.skipToLoginPage(getActivity())) {
            startChildFragment(page);
        }
    }

    public void toLogin() {
        SUserLoginManager.skipToLoginPage(getActivity());
    }

    /**
     * Punches today's card once today's words are learned, else opens the study tab to learn
     * them; each medal that the day wins shows at once, the first on top.
     */
    public void sign() {
        if (SUserLoginManager.skipToLoginPage(getActivity())) {
            return;
        }
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        // The card is punched only when no words are left today and at least one word was learned.
        // Five words left, or zero learned, sends the user to the study tab instead.
        if (words.getTodayLeftNum() > 0 || words.getTodayLearnedWords().isEmpty()) {
            ((RootFragment) getParentFragment()).switchTab(RootFragment.TAB_STUDY);
            return;
        }
        // If the cache says today is already punched, nothing is sent.
        if (SUserCacheDataManager.getInstance().getUserTodayTempData().isTodayPunchStatus()) {
            return;
        }
        // This cancels a figures request still in flight, so an older answer cannot overwrite the
        // figures the punch returns.
        if (figuresCall != null) {
            figuresCall.unsubscribe();
        }
        rl_loading.setVisibility(View.VISIBLE);
        SUserUploadDataManager.getInstance().punchToday(new MyCallBackWithData<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                rl_loading.setVisibility(View.GONE);
                showFigures(result);
                JSONArray won = result.getJSONArray("newMedals");
                // Each dialog opens over the one before it. Going from last to first leaves the
                // first medal on top.
                for (int i = won.size() - 1; i >= 0; i--) {
                    startChildFragment(FragmentMedalDialog.newInstance(won.getJSONObject(i).toJSONString()));
                }
            }

            @Override
            public void onError(JSONObject val) {
                rl_loading.setVisibility(View.GONE);
                showToast(R.string.connect_error_retry);
            }
        });
    }

    public void setting() {
        open(new FragmentSetting());
    }

    public void clickPersonInfo() {
        open(new FragmentPersonalInfoSetting());
    }

    /**
     * This is the same action as tapping the personal info row.
     */
    public void personal() {
        clickPersonInfo();
    }

    public void studyWord() {
        open(new FragmentAllLearnedWords());
    }

    public void studyRecord() {
        open(new FragmentRecordWords());
    }

    public void toFavouriteWord() {
        open(new FragmentFavouriteWord());
    }

    public void plusDetail() {
        open(FragmentPlus.newInstance(0));
    }

    public void giftCard() {
        open(FragmentCardAndCoupon.newInstance(1));
    }

    public void affix() {
        open(FragmentAffix.newInstance(0));
    }

    public void toMyMedal() {
        // A null user id makes the medal page show the signed-in user's own medals. The shown name
        // and portrait go with it.
        open(FragmentMyMedal.newInstance(null, tv_user_name.getText().toString(), portrait));
    }

    // The entries below open screens of other parts of the app, which join them here.

    public void message() {
        open(new FragmentMsgList());
    }

    public void studyPounch() {
    }

    public void devilCampus() {
        open(new FragmentDevil());
    }

    /**
     * The scanner is a separate activity, not a child fragment.
     */
    public void goScanActivity() {
        startActivity(new Intent(getActivity(), ScanActivity.class));
    }

    /** Shares the app, as the found friends' invitation does. */
    public void invitation() {
        if (SUserLoginManager.skipToLoginPage(getActivity())) {
            return;
        }
        // The share links to the app's open page, and its title carries the user's name.
        UMWeb web = new UMWeb(NetConstants.URL_OPEN_TOWORDS);
        web.setTitle(getString(R.string.invite_study_title, tv_user_name.getText()));
        ShareManager.getInstance().setMediaContent(web);
        ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
    }

    public void toMyDeskmate() {
        open(new FragmentMyDeskmate());
    }

    public void questionAndFeedback() {
        // Help and feedback open without the login check that open() makes.
        startChildFragment(FragmentForWebView.newInstance(NetConstants.URL_HELP_OR_FEEDBACK));
    }

    public void towordStory() {
    }

    public void toMyBookLibrary() {
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the view goes, so a later back-stack change cannot
        // refresh views that no longer exist.
        getParentFragment().getFragmentManager().removeOnBackStackChangedListener(onBack);
        super.onDestroyView();
    }
}
