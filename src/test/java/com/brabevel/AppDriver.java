package com.brabevel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.activity.LoginActivity;
import com.brabevel.activity.MainActivity;
import com.brabevel.fragment.global.FragmentPay;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.register.FragmentChooseAvatar;
import com.brabevel.fragment.register.FragmentChooseBook4Register;
import com.brabevel.fragment.register.FragmentChooseGender;
import com.brabevel.fragment.register.FragmentChooseIdentity;
import com.brabevel.fragment.register.FragmentCodeLoginOrRegister;
import com.brabevel.fragment.register.FragmentCreateNickName;
import com.brabevel.fragment.register.FragmentFreeOpenCollins;
import com.brabevel.fragment.register.FragmentGuideAfterRegister;
import com.brabevel.fragment.register.FragmentNormalBenifitIntro;
import com.brabevel.fragment.register.FragmentOpenStudyRemind;
import com.brabevel.fragment.register.FragmentPhoneRegister;
import com.brabevel.fragment.register.FragmentPracticePlan;
import com.brabevel.fragment.register.FragmentRegisterPlusBenifitIntro;
import com.brabevel.fragment.register.FragmentSetStudyPlanRegister;
import com.brabevel.fragment.register.FragmentShowCustomisedTask;
import com.brabevel.net.NetConstants;
import com.brabevel.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would, against the server stand-in started for each test.
 */
public abstract class AppDriver {
    protected StubServer server;
    /** The main page of the app's last start. */
    protected MainActivity main;
    private Thread.UncaughtExceptionHandler crashHandler;
    /** Nicknames already given, so that each new user's name is free. */
    private static int nickNames;

    @Before
    public void startServer() throws Exception {
        LoginActivity.haveOpenCollins = false;
        server = new StubServer();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences(NetConstants.SETTINGS, 0).edit()
                .putString(NetConstants.KEY_BASE_URL, "http://127.0.0.1:" + port + "/").commit();
    }

    /** The app's clock starts again with each test, so a tap time kept from another test is dropped. */
    @Before
    public void forgetLastTap() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.brabevel.util.CommonUtil.class, "lastClickTime", 0L);
    }

    /**
     * A crash that a scheduler hands to the main thread fails the test, as it ends the app on a
     * device; the thread's own handler only prints it.
     */
    @Before
    public void failOnCrash() {
        crashHandler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> {
            throw new AssertionError("crash on the main thread", crash);
        });
    }

    @After
    public void stopServer() {
        Thread.currentThread().setUncaughtExceptionHandler(crashHandler);
        server.stop();
    }

    /** Starts the app from its launcher and returns the login page that it opens for a visitor. */
    protected LoginActivity startAsVisitor() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        idle();
        return login;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for the server's answers to arrive. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, condition, () -> "");
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? "[" + ((TextView) view).getText() + "]" : "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private static void waitFor(String what, BooleanSupplier condition, java.util.function.Supplier<String> state) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; " + state.get());
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    protected static Fragment top(Activity activity) {
        return (Fragment) ((SupportActivity) activity).getTopFragment();
    }

    protected static <T extends Fragment> T waitForTop(Activity activity, Class<T> page) {
        waitFor(page.getSimpleName(), () -> page.isInstance(top(activity)), () -> "on top: " + top(activity) + " " + texts(top(activity).getView()));
        return page.cast(top(activity));
    }

    /** A view of the page on top. */
    protected static <V extends View> V view(Activity activity, int id) {
        return top(activity).getView().findViewById(id);
    }

    protected static void click(Activity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * On the plus page, the user pays for the first combo and is then a member; paid only where
     * a test sets the payment stand-in to paid (ShadowPayTask).
     */
    protected static void payMembership(Activity main) {
        waitFor("combos", () -> top(main) instanceof FragmentPlus && ((RadioGroup) view(main, R.id.rg_combo)).getChildCount() == 4);
        click(main, R.id.tv_to_pay);
        waitFor("coupons", () -> top(main) instanceof FragmentPay && !text(main, R.id.tv_coupon).isEmpty());
        later();
        click(main, R.id.btn_pay);
        waitFor("member", () -> top(main) instanceof FragmentPlus && text(main, R.id.tv_plus_status).equals("你已是Plus会员"));
    }

    /** Sets the first wheel of the picker dialog and confirms it. */
    protected static void pick(int wheels, int confirm, int value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = firstWheel(dialog.findViewById(wheels));
        wheel.setValue(wheel.getMinValue() + value);
        dialog.findViewById(confirm).performClick();
        idle();
    }

    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker wheel = firstWheel(((ViewGroup) view).getChildAt(i));
            if (wheel != null) {
                return wheel;
            }
        }
        return null;
    }

    /** From the app's start, a new user signs up by code and goes through every step. */
    protected void signUp(String phone) {
        finishSignUp(newUserByCode(phone));
    }

    /** From the app's start, a new user logs in by code. */
    protected LoginActivity newUserByCode(String phone) {
        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        type(a, R.id.et_phoneNum, phone);
        click(a, R.id.btn_register);
        waitForTop(a, FragmentPhoneRegister.class);
        type(a, R.id.et_password_code, server.store().validCodeSentTo(phone));
        click(a, R.id.btn_register);
        return a;
    }

    /** The steps after the login of a new user, up to the plan's choice. */
    protected void toPracticePlan(LoginActivity a) {
        waitForTop(a, FragmentFreeOpenCollins.class);
        click(a, R.id.fl_open_collins);
        waitForTop(a, FragmentCreateNickName.class);
        type(a, R.id.et_name, "小明" + ++nickNames);
        click(a, R.id.tv_next);
        waitForTop(a, FragmentChooseAvatar.class);
        GridView avatars = view(a, R.id.gv_default_avatar);
        avatars.performItemClick(null, 2, 2);
        click(a, R.id.tv_next);
        waitForTop(a, FragmentChooseGender.class);
        click(a, R.id.iv_male);
        waitForTop(a, FragmentChooseIdentity.class);
        ListView identities = view(a, R.id.lv_identity);
        identities.performItemClick(null, 3, 3);
        waitForTop(a, FragmentPracticePlan.class);
    }

    /** The steps after the login of a new user, up to the main page. */
    protected void finishSignUp(LoginActivity a) {
        toPracticePlan(a);
        click(a, R.id.tv_normal_plan);
        waitForTop(a, FragmentNormalBenifitIntro.class);
        click(a, R.id.rl_open_free);
        waitForTop(a, FragmentChooseBook4Register.class);
        RecyclerView books = view(a, R.id.ry_book);
        books.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(a, R.id.tv_choose);
        waitForTop(a, FragmentSetStudyPlanRegister.class);
        click(a, R.id.tv_next);
        waitForTop(a, FragmentShowCustomisedTask.class);
        click(a, R.id.tv_start_study);
        waitForTop(a, FragmentOpenStudyRemind.class);
        click(a, R.id.fl_open_remind);
        waitForTop(a, FragmentGuideAfterRegister.class);
        click(a, R.id.tv_next);
        waitForTop(a, FragmentRegisterPlusBenifitIntro.class);
        click(a, R.id.tv_open_plus);
        assertTrue(a.isFinishing());
    }

    /** From the app's start, a new user logs in by code; the app started again opens its main page. */
    protected MainActivity newUserOnMainPage(String phone) {
        newUserByCode(phone);
        waitFor("login", com.brabevel.module.SUserLoginManager::isLoginStatus);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Lets time pass, so that the next tap is not taken for a repeat. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Posts a call to the server as another device would and returns its answer {code, result, message}. */
    protected static JSONObject postToServer(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(NetConstants.getBaseUrl() + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A user signed up on another device with a nickname; returns the user's token. */
    protected String userOnAnotherDevice(String phone, String nickName) throws Exception {
        postToServer("user/sendValidCode", "phone", phone);
        String token = postToServer("user/loginByValidCode", "phone", phone, "code", server.store().validCodeSentTo(phone))
                .getJSONObject("result").getString("token");
        postToServer("user/updateUserDetail", "token", token, "nickName", nickName);
        return token;
    }
}
