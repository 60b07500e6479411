/*
 * Hosts the login and registration flow as fragments inside one container, and starts with
 * FragmentLogin from initData. After login, a fragment calls jumpToWhichPage, which reads the
 * cached current user and that user's detail record. It then starts the first registration step
 * whose data is still missing. The static haveOpenCollins flag steers the empty-nickname case and
 * is reset when the activity is destroyed. Results from other activities are also passed on to the
 * UMeng share API.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brabevel.R;
import com.brabevel.base.BaseActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.fragment.register.FragmentChooseAvatar;
import com.brabevel.fragment.register.FragmentChooseBook4Register;
import com.brabevel.fragment.register.FragmentChooseGender;
import com.brabevel.fragment.register.FragmentChooseIdentity;
import com.brabevel.fragment.register.FragmentCreateNickName;
import com.brabevel.fragment.register.FragmentFreeOpenCollins;
import com.brabevel.fragment.register.FragmentLogin;
import com.brabevel.fragment.register.FragmentPracticePlan;
import com.brabevel.fragment.register.FragmentShowCustomisedTask;
import com.brabevel.module.SUserCacheDataManager;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends BaseActivity {

    /**
     * Bundle keys that getBundle writes. getBundle stores IS_FROM_LOGIN as true every time.
     */
    public static final String LOGIN_USER_ID = "login_user_id";
    public static final String LOGIN_USER_TOKEN = "login_user_token";
    public static final String IS_FROM_LOGIN = "is_from_login";
    /**
     * The flag is static, so it outlives any single activity instance. While the nickname is empty
     * it chooses FragmentCreateNickName over FragmentFreeOpenCollins, and onDestroy sets it back
     * to false.
     */
    public static boolean haveOpenCollins = false;

    @Override
    public int getLayoutId() {
        return R.layout.layout_login;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        //loadRootFragment 第一个参数:Activity中的Fragment的containerId,即:用于指定Fragment容器的资源的id,第二个参数为 根Fragment的对象
        loadRootFragment(R.id.fl_fragment_container, new FragmentLogin());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng SDK only learns the outcome of third-party authorization or share screens it
        // launched through this forwarding. The superclass runs first, so the base handling still
        // happens.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }


    //提供给外部调用,从当前页面跳转到应该进入的页面
    public static void jumpToWhichPage(BaseFragment formPage) {
        // The target fragment is chosen fresh from the cache on each call, so it reflects whatever
        // the user has saved so far.
        formPage.start(getFragment());
    }

    //根据该账号的资料状态 返回应该跳转的页面
    private static BaseFragment getFragment() {
        // Precondition: a current login user and a detail record for its id must both be cached,
        // because both are dereferenced directly.
        LoginUserInfo loginUserInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        String userId = loginUserInfo.getUserId();
        UserDetailData userDetailInfo = SUserCacheDataManager.getInstance().getUserDetailInfo(userId);

        // Checks run in a fixed order and the first missing item wins: nickname, avatar, gender,
        // identity, then book and daily plan. Example: with nickname and avatar set but gender
        // empty, this returns FragmentChooseGender even if the book id is also 0.
        if (TextUtils.isEmpty(userDetailInfo.getNickName())) {
            return haveOpenCollins ? new FragmentCreateNickName() : new FragmentFreeOpenCollins();
        }
        if (TextUtils.isEmpty(userDetailInfo.getAvatar())) {
            return new FragmentChooseAvatar();
        }
        if (TextUtils.isEmpty(userDetailInfo.getGender())) {
            return new FragmentChooseGender();
        }
        if (!userDetailInfo.isCompleteIdentity()) {
            //身份资料未标记完成时(已填写的也回到身份页面确认)
            return new FragmentChooseIdentity();
        }
        // A book id or daily plan of 0 counts as unset. If either is 0, devil-camp users go to
        // FragmentChooseBook4Register and others go to FragmentPracticePlan. Only when every check
        // passes does FragmentShowCustomisedTask come back.
        if (userDetailInfo.getBookId() == 0 || userDetailInfo.getEveryDayPlan() == 0) {
            return loginUserInfo.isDevilCampStatus()?new FragmentChooseBook4Register():new FragmentPracticePlan();
        }
        return new FragmentShowCustomisedTask();
    }

    //参数id/token
    private static Bundle getBundle(String zqId, String token) {
        // Packs the user id and token under the keys above, and marks the bundle as coming from
        // login.
        Bundle bundle = new Bundle();
        bundle.putString(LOGIN_USER_ID, zqId);
        bundle.putString(LOGIN_USER_TOKEN, token);
        bundle.putBoolean(IS_FROM_LOGIN, true);
        return bundle;
    }

    @Override
    protected void onDestroy() {
        // Resets the static flag so that a later LoginActivity instance does not inherit a true
        // value from this one.
        LoginActivity.haveOpenCollins = false;
        super.onDestroy();
    }
}
