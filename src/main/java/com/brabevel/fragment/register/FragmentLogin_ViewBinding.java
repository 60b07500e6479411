/*
 * Binds the login screen: fifteen FragmentLogin fields are looked up in source, and twelve views
 * get debounced click listeners that call fragment methods. wxLogin, phoneLogin and
 * justLookCasually are each reached from two views, one of each pair carrying a huawei id. Every
 * click view is also kept in a private field, so unbind can remove all twelve listeners after
 * nulling the fragment's fields. unbind may run only once.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.LooperTextView;

public class FragmentLogin_ViewBinding implements Unbinder {
  private FragmentLogin target;

  /**
   * One field per click view, whether or not the fragment has a field for that view; unbind needs
   * all twelve.
   */
  private View wxLoginView;
  private View phoneLoginView;
  private View weiboView;
  private View qqView;
  private View huaweiLoginView;
  private View justInstallView;
  private View justInstallHuaweiView;
  private View backView;
  private View wxLoginHuaweiView;
  private View phoneLoginHuaweiView;
  private View serviceLinkView;
  private View privacyLinkView;

  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given its listener; a view of the wrong type makes castView throw with the field named in
    // the message.
    view = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin' and method 'wxLogin'");
    target.rlWxLogin = Utils.castView(view, R.id.rl_wx_login, "field 'rlWxLogin'", RelativeLayout.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'phoneLogin'");
    target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weibo, "field 'imgWeiBo' and method 'sinaLogin'");
    target.imgWeiBo = Utils.castView(view, R.id.img_weibo, "field 'imgWeiBo'", ImageView.class);
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQQ' and method 'qqLogin'");
    target.imgQQ = Utils.castView(view, R.id.img_qq, "field 'imgQQ'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
    // Views with no click handler go straight to their fields through findRequiredViewAsType.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rlWelcome = Utils.findRequiredViewAsType(source, R.id.rl_welcome, "field 'rlWelcome'", RelativeLayout.class);
    target.towordsTips = Utils.findRequiredViewAsType(source, R.id.towords_tips, "field 'towordsTips'", LooperTextView.class);
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.tvWelcomeTips = Utils.findRequiredViewAsType(source, R.id.tv_welcome_tips, "field 'tvWelcomeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huawei_login, "field 'rlHuaWeiLogin' and method 'hwLogin'");
    target.rlHuaWeiLogin = Utils.castView(view, R.id.rl_huawei_login, "field 'rlHuaWeiLogin'", RelativeLayout.class);
    huaweiLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hwLogin();
      }
    });
    target.llNoHuaweiLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_huawei_login, "field 'llNoHuaweiLogin'", LinearLayout.class);
    target.llHuaweiLogin = Utils.findRequiredViewAsType(source, R.id.ll_huawei_login, "field 'llHuaweiLogin'", LinearLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_just_install, "field 'tvJustInstall' and method 'justLookCasually'");
    target.tvJustInstall = Utils.castView(view, R.id.tv_just_install, "field 'tvJustInstall'", TextView.class);
    justInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.justLookCasually();
      }
    });
    // Calls the same justLookCasually as tv_just_install but has its own listener field, because
    // each listener is cleared on its own in unbind.
    view = Utils.findRequiredView(source, R.id.tv_just_install_huawei, "field 'tvJustInstallHuawei' and method 'justLookCasually'");
    target.tvJustInstallHuawei = Utils.castView(view, R.id.tv_just_install_huawei, "field 'tvJustInstallHuawei'", TextView.class);
    justInstallHuaweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.justLookCasually();
      }
    });
    // Click-only views start here: the fragment has no field for img_back, the two _4_huawei rows
    // or the two link rows, so only the private fields below reach them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'finish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    // Calls the same wxLogin as rl_wx_login, so both login rows run the same fragment code.
    view = Utils.findRequiredView(source, R.id.rl_wx_login_4_huawei, "method 'wxLogin'");
    wxLoginHuaweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    // Calls the same phoneLogin as rl_phone_login.
    view = Utils.findRequiredView(source, R.id.rl_phone_login_4_huawei, "method 'phoneLogin'");
    phoneLoginHuaweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin();
      }
    });
    // The service and privacy link rows call toServiceItem and toPrivacyItem respectively.
    view = Utils.findRequiredView(source, R.id.ll_link_service, "method 'toServiceItem'");
    serviceLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link_privacy, "method 'toPrivacyItem'");
    privacyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacyItem();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLogin target = this.target;
    // target is nulled before any other step, so a repeat call throws rather than clearing views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields set in the constructor are nulled, so the fragment holds no views once
    // unbind returns.
    target.rlWxLogin = null;
    target.rlPhoneLogin = null;
    target.imgWeiBo = null;
    target.imgQQ = null;
    target.rlLoading = null;
    target.rlWelcome = null;
    target.towordsTips = null;
    target.ivWelcome = null;
    target.tvWelcomeTips = null;
    target.rlHuaWeiLogin = null;
    target.llNoHuaweiLogin = null;
    target.llHuaweiLogin = null;
    target.tvOther = null;
    target.tvJustInstall = null;
    target.tvJustInstallHuawei = null;

    // Every one of the twelve listeners is removed, including those on the five click-only views
    // that the fragment never referenced.
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    huaweiLoginView.setOnClickListener(null);
    huaweiLoginView = null;
    justInstallView.setOnClickListener(null);
    justInstallView = null;
    justInstallHuaweiView.setOnClickListener(null);
    justInstallHuaweiView = null;
    backView.setOnClickListener(null);
    backView = null;
    wxLoginHuaweiView.setOnClickListener(null);
    wxLoginHuaweiView = null;
    phoneLoginHuaweiView.setOnClickListener(null);
    phoneLoginHuaweiView = null;
    serviceLinkView.setOnClickListener(null);
    serviceLinkView = null;
    privacyLinkView.setOnClickListener(null);
    privacyLinkView = null;
  }
}
