/*
 * Hosts one of four screens in a single activity. The integer FROM extra picks the screen: one of
 * two word-search fragments, an affix detail, or a web page, loaded as the root fragment into
 * fl_container. initView reads the intent and the mode, then styles the status bar and the
 * container background for that mode. initData must run after initView because it reads the same
 * two fields. Bus events open a purchase fragment in fl_buy_affix and reapply the styling, and
 * finish resets the status bar colour.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.githang.statusbar.StatusBarCompat;
import com.brabevel.R;
import com.brabevel.base.BaseActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.eventbus.product.BuyAffixEvent;
import com.brabevel.eventbus.product.RefreshAfterBuyAffix;
import com.brabevel.fragment.global.FragmentAffix;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.fragment.study.FragmentAffixDetail;
import com.brabevel.fragment.study.FragmentSearchWord;
import com.brabevel.fragment.study.FragmentSearchWordNew;
import com.brabevel.util.ActivityUtils;
import com.brabevel.util.SkinUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

public class SearchWordActivity extends BaseActivity {

    /**
     * Intent extra keys. FROM selects the mode, and each other key is read only by the modes that
     * need it: ORIGIN_WORD by modes 1 and 4, AFFIX_ID, SENSE_ID and CLICK_INDEX by mode 2, and URL
     * by mode 3.
     */
    public static final String FROM = "FROM";
    public static final String ORIGIN_WORD = "ORIGIN_WORD";
    public static final String AFFIX_ID = "AFFIX_ID";
    public static final String SENSE_ID = "SENSE_ID";
    public static final String CLICK_INDEX = "CLICK_INDEX";
    public static final String URL = "URL";
    /**
     * Mode taken from the FROM extra, defaulting to 1 when the extra is absent; set once in
     * initView and read by initData and by every styling pass.
     */
    private int from;
    private Intent intent;
    /**
     * Both are assigned by SearchWordActivity_ViewBinding. setBarstatus does nothing while
     * viewBottom is null, and its delayed task writes to frameLayout.
     */
    View viewBottom;
    FrameLayout frameLayout;

    /**
     * Loads FragmentAffix as the root of fl_buy_affix, a container separate from fl_container, so
     * the mode's fragment in fl_container is not replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BuyAffixEvent event) {
        loadRootFragment(R.id.fl_buy_affix, new FragmentAffix());
    }

    /**
     * Reapplies the status bar and background for the current mode through the same delayed path
     * that initView uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAfterBuyAffix event) {
        setBarstatus();
    }

    @Override
    public void initView() {
        intent = getIntent();
        from = intent.getIntExtra(FROM, 1);
        setBarstatus();
    }

    /**
     * Styling is posted to run 10 ms later on the bottom view's queue rather than inline. In mode
     * 1 the status bar follows the skin (type 0 gives col_f85a44, any other type
     * recite_search_bg), but only while this activity is on top, compared by fully qualified class
     * name; the background is always set through the skin. Mode 4 uses col_f85a44 with a plain
     * resource background that skips skin lookup. Every other mode, including 2 and 3, gets a
     * white status bar.
     */
    private void setBarstatus() {
        if (viewBottom != null) {
            viewBottom.postDelayed(() -> {
                if (from == 1) {
                    if ("com.brabevel.activity.SearchWordActivity".equals(ActivityUtils.getInstance().getTopActivity(this))) {
                        if (SkinUtil.getNowSkinType() == 0) {
                            StatusBarCompat.setStatusBarColor(this, SkinCompatResources.getInstance().getColor(R.color.col_f85a44));
                        } else {
                            StatusBarCompat.setStatusBarColor(this, SkinCompatResources.getInstance().getColor(R.color.recite_search_bg));
                        }
                    }
                    frameLayout.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_all_sense_view));
                } else if (from == 4) {
                    StatusBarCompat.setStatusBarColor(this, SkinCompatResources.getInstance().getColor(R.color.col_f85a44));
                    frameLayout.setBackgroundResource(R.drawable.bg_all_sense_view_no_skin);
                } else {
                    StatusBarCompat.setStatusBarColor(this, SkinCompatResources.getInstance().getColor(R.color.white));
                    frameLayout.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_all_sense_view_no_skin));
                }
            }, 10);
        }
    }

    @Override
    public void initData() {
        // A fragment is loaded only when no RootFragment is already present, so repeated calls do
        // not add a second root. In mode 2 any missing id or index arrives as 0, and a FROM value
        // outside 1 to 4 leaves fl_container empty.
        if (findFragment(RootFragment.class) == null) {
            if (from == 1) {
                loadRootFragment(R.id.fl_container, FragmentSearchWordNew.newInstance(intent.getStringExtra(ORIGIN_WORD), true));
            } else if (from == 2) {
                loadRootFragment(R.id.fl_container, FragmentAffixDetail.newInstance(intent.getIntExtra(AFFIX_ID, 0), intent.getIntExtra(SENSE_ID, 0), intent.getIntExtra(CLICK_INDEX, 0)));
            } else if (from == 3) {
                loadRootFragment(R.id.fl_container, FragmentForWebView.newInstance(intent.getStringExtra(URL), 1));
            } else if (from == 4) {
                loadRootFragment(R.id.fl_container, FragmentSearchWord.newInstance(intent.getStringExtra(ORIGIN_WORD)));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_word;
    }

    /**
     * Click handler for view_bottom, wired by the binding; closes the screen.
     */
    public void clickBottom() {
        finish();
    }

    /**
     * overridePendingTransition is called right after super.finish so the fade-out replaces the
     * default exit transition. The status bar is then reset to status_bar_color_below_marshmallow,
     * and result code 0, which is RESULT_CANCELED, is set.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
        StatusBarCompat.setStatusBarColor(SearchWordActivity.this, SkinCompatResources.getInstance().getColor(R.color.status_bar_color_below_marshmallow));
        setResult(0);
    }
}
