/*
 * Checks SUserLoginManager in both directions. A login saved from a server-style JSON answer
 * survives a new MainActivity and keeps it from redirecting. With no login, skipToLoginPage starts
 * LoginActivity and returns true.
 */
package com.brabevel.module;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.activity.LoginActivity;
import com.brabevel.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SUserLoginManagerTest {

    @Test
    public void aSavedLoginOutlivesARestartOfTheApp() {
        // Builds the same fields a login answer carries: user id, token and phone.
        JSONObject answer = new JSONObject();
        answer.put("userId", "10001");
        answer.put("token", "t-1");
        answer.put("mobilePhone", "13800000001");
        SUserLoginManager.login(answer);

        // A fresh MainActivity plays the part of the app opening again with the saved login.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(SUserLoginManager.isLoginStatus());
        assertEquals("t-1", SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken());
        // A logged-in launch starts no other activity, so nothing is queued on the shadow.
        assertNull(shadowOf(restarted).getNextStartedActivity());
        assertFalse(SUserLoginManager.skipToLoginPage(restarted));

        // Logout clears the status again, so the login state is seen to depend on the saved data.
        SUserLoginManager.logout();
        assertFalse(SUserLoginManager.isLoginStatus());
    }

    @Test
    public void aVisitorIsSentToTheLoginPage() {
        assertFalse(SUserLoginManager.isLoginStatus());

        // From the application context, a visitor is redirected and the call reports true.
        assertTrue(SUserLoginManager.skipToLoginPage(RuntimeEnvironment.getApplication()));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
