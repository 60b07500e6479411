/*
 * Base class for the app's Fragmentation screens that ties view setup, header widgets, login state
 * and Rx subscriptions to the fragment lifecycle. onCreate caches the logged-in user, and a
 * LoginStatusChangeEvent handler refreshes it while the fragment is registered with EventBus, from
 * onActivityCreated to onDestroyView. onCreateView inflates the subclass layout once, binds
 * ButterKnife, sets the title, looks up the optional header views and wires the back button.
 * Subclasses supply getLayoutId and onSafeActivityCreated, and the header setters require the
 * layout to contain those header views.
 */
package com.brabevel.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.eventbus.LoginStatusChangeEvent;
import com.brabevel.fragment.mine.FragmentMine;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public abstract class BaseFragment extends SupportFragment {
    /**
     * Subscriptions tied to the current view: created or emptied in onCreateView and unsubscribed
     * in onDestroyView; null before the first onCreateView.
     */
    public List<Subscription> subscriptionList;
    private Unbinder bind;
    /**
     * Kept after the view is destroyed, so a re-created view reuses the first inflated hierarchy
     * instead of inflating again.
     */
    public View rootView;
    /**
     * Logged-in user read from SUserCacheDataManager in onCreate and replaced on each
     * LoginStatusChangeEvent.
     */
    public LoginUserInfo userInfo;

    private RelativeLayout rl_back, rl_right;
    private ImageView iv_left, iv_right;
    private TextView right_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
    }

    /**
     * Delivered on the main thread only between registration in onActivityCreated and
     * unregistration in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusChangeEvent event) {
        userInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
    }

    /**
     * Set in onAttach(Activity) and returned by getMyActivity; null until then.
     */
    private Activity myActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.myActivity = activity;
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding runs on every view creation, even when rootView is reused, and its Unbinder is
        // released in onDestroyView.
        bindView(rootView);
        TextView tv = rootView.findViewById(R.id.tv_title);
        if (tv != null) {
            // getTitleStr is applied second, so a non-empty string overrides the resource title;
            // e.g. a resource id from getTitle plus "Words" from getTitleStr shows "Words".
            if (getTitle() != 0) {
                tv.setText(getResources().getString(getTitle()));
            }
            if (!TextUtils.isEmpty(getTitleStr())) {
                tv.setText(getTitleStr());
            }
        }
        // Each lookup yields null when the layout lacks that id; onBackEvent checks for this, the
        // header setters below do not.
        rl_right = rootView.findViewById(R.id.rl_right_title);
        iv_right = rootView.findViewById(R.id.iv_right_title);
        rl_back = rootView.findViewById(R.id.rl_back_base);
        iv_left = rootView.findViewById(R.id.img_back);
        right_title = rootView.findViewById(R.id.tv_right_title);
        // Runs after rl_back is looked up so the click listener can be attached; subclasses may
        // override it to change back behaviour.
        onBackEvent();
        // A re-created view keeps the same list object but starts empty; the old entries were
        // already unsubscribed in onDestroyView.
        if (subscriptionList == null) {
            subscriptionList = new ArrayList<>();
        } else {
            subscriptionList.clear();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice without an unregister in between.
        EventBus.getDefault().register(this);
        // Subclass setup hook, run once the view exists and EventBus delivery is active.
        onSafeActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onSafeResume is an empty hook that subclasses override.
        onSafeResume();
    }

    public abstract void onSafeActivityCreated();

    public void onSafeResume() {
    }

    protected void onBackEvent() {
        if (rl_back != null) {
            rl_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CommonUtil.hideKeyboard(getActivity());//隐藏输入法
                    // pop removes this fragment from the Fragmentation back stack.
                    pop();
                }
            });
        }
    }

    /**
     * 进入时使用从下到上的滑入动画，其他情况无动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            Animation bottomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_slide_bottom_in);
            bottomInAnimation.setInterpolator(new DecelerateInterpolator());//由快到慢
            bottomInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Status bar colour is set when the enter animation starts: with false for all
                    // screens except the two word-search layouts; for those, or with no activity,
                    // it is set with true only when the top fragment is FragmentMine, and
                    // otherwise left unchanged.
                    if (getActivity() != null
                            && getLayoutId() != R.layout.fragment_search_word
                            && getLayoutId() != com.brabevel.R.layout.fragment_search_word_new) {//特判本地搜索单词的界面
                        StatusBarUtil.setStatusBarColor(getActivity(), false);
                    } else {
                        if (getTopFragment() instanceof FragmentMine) {
                            StatusBarUtil.setStatusBarColor(getActivity(), true);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            return bottomInAnimation;
        }
        return null;
    }

    public void bindView(View view) {
        bind = ButterKnife.bind(this, view);
    }

    /**
     * Before the first onCreateView the list is null and the subscription is not tracked, so it
     * will not be cancelled in onDestroyView.
     */
    public void addSubscription(Subscription subscription) {
        if (subscriptionList != null) {
            subscriptionList.add(subscription);
        }
    }

    /**
     * Cancels every still-active subscription but leaves them in the list; onCreateView empties
     * the list for the next view.
     */
    public void clearSubscription() {
        if (subscriptionList != null) {
            for (Subscription subscription : subscriptionList) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }
    }

    public void showToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.show(content);
        }
    }

    /**
     * Resolves the string resource and delegates, so an empty resource string shows no toast.
     */
    public void showToast(int res) {
        showToast(getString(res));
    }

    public void showLongToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.show(content);
        }
    }

    public void showLongToast(int res) {
        showLongToast(getString(res));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Rx subscriptions and EventBus delivery are stopped before ButterKnife unbinds, so no
        // callback runs against cleared view fields.
        clearSubscription();
        EventBus.getDefault().unregister(this);
        if (bind != null) {
            bind.unbind();
        }
    }

    public Context getAppContext() {
        // Application-wide context from TowordsApp, independent of whether this fragment is
        // attached.
        return TowordsApp.getInstance().appContext;
    }

    /**
     * 开启子 Fragment
     */
    public void startChildFragment(ISupportFragment childFragment) {
        ((RootFragment) getParentFragment()).start(childFragment);
    }

    /**
     * 开启子 Fragment
     */
    public void startChildFragmentForResult(ISupportFragment childFragment, int requestCode) {
        ((RootFragment) getParentFragment()).startForResult(childFragment, requestCode);
    }

    /**
     * 开启孙 Fragment
     */
    public void startGrandsonFragment(ISupportFragment childFragment) {
        ((RootFragment) getParentFragment().getParentFragment()).start(childFragment);
    }

    /**
     * 开启孙 Fragment
     */
    public void startGrandsonFragmentForResult(ISupportFragment childFragment, int requestCode) {
        ((RootFragment) getParentFragment().getParentFragment()).startForResult(childFragment, requestCode);
    }

    /**
     * Activity stored in onAttach; null before the fragment is attached.
     */
    protected Activity getMyActivity() {
        return myActivity;
    }

    /**
     * 左上角的返回按钮消失
     */
    protected void setLeftImgGone() {
        // Requires the layout to contain rl_back_base; otherwise rl_back is null here.
        rl_back.setVisibility(View.GONE);
    }

    /**
     * 右上角的按钮设置图片
     */
    protected void setRightImage(int left) {
        // Requires rl_right_title and iv_right_title in the layout; left is a drawable resource
        // id.
        rl_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(left);
    }


    /**
     * 左上角的按钮设置图片
     */
    protected void setLeftImg(int rid) {
        rl_back.setVisibility(View.VISIBLE);
        iv_left.setImageResource(rid);
    }

    /**
     * 右上角的按钮设置文字
     */
    protected void setRightTitle(int id, int color) {
        // Enabled variant: the right slot accepts clicks; color is a colour resource id resolved
        // through getResources.
        rl_right.setEnabled(true);
        rl_right.setVisibility(View.VISIBLE);
        right_title.setText(getResources().getString(id));
        right_title.setTextColor(getResources().getColor(color));
    }

    /**
     * 右上角的按钮设置文字 - 设为不可用
     */
    protected void setRightTitleDisable(int id, int color) {
        // Same as setRightTitle except the slot is shown disabled, so it ignores clicks.
        rl_right.setEnabled(false);
        rl_right.setVisibility(View.VISIBLE);
        right_title.setText(getResources().getString(id));
        right_title.setTextColor(getResources().getColor(color));
    }

    /**
     * 自带头部导航的页面的标题
     */
    protected int getTitle() {
        // Default 0 means no resource title, and onCreateView skips it.
        return 0;
    }

    /*
     * 自带头部导航的页面的标题
     */
    protected String getTitleStr() {
        // Default empty string leaves the title from getTitle or from the layout in place.
        return "";
    }
}
