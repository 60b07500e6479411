package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Sign-up, login and the user's detail. Sending a code stands in for the SMS service: the code is
 * kept for the check and written to the server's log.
 */
final class UserCalls {
    private static final Set<String> DETAIL_FIELDS = new HashSet<>(Arrays.asList(
            "nickName", "avatar", "gender", "identity", "grade", "bookType", "examTarget",
            "completeIdentity", "bookId", "everyDayPlan", "birthday", "city", "learnGoal", "declaration", "school"));
    private static final Set<String> INT_FIELDS = new HashSet<>(Arrays.asList("bookId", "everyDayPlan"));
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserCalls() {
    }

    static void register(StubServer server, Store store) {
        server.register("user/sendValidCode", p -> sendValidCode(store, p));
        server.register("user/loginByValidCode", p -> loginByValidCode(store, p));
        server.register("user/loginByPassword", p -> loginByPassword(store, p));
        server.register("user/thirdPartyLogin", p -> thirdPartyLogin(store, p));
        server.register("user/bindPhone", p -> bindPhone(store, p));
        server.register("user/getUserDetail", p -> withUser(store, p, user -> StubServer.ok(detail(user))));
        server.register("user/updateUserDetail", p -> withUser(store, p, user -> updateDetail(store, user, p)));
        server.register("user/updateUserConfig", p -> withUser(store, p, user -> {
            p.forEach((key, value) -> {
                if (!"token".equals(key)) {
                    user.config.put(key, value);
                }
            });
            return StubServer.ok(new JSONObject(user.config));
        }));
    }

    private static JSONObject sendValidCode(Store store, Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (phone.isEmpty()) {
            return StubServer.fail(StubServer.BAD_REQUEST, "请输入手机号");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        store.validCodes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        JSONObject result = new JSONObject();
        result.put("registered", store.usersByPhone.containsKey(phone));
        return StubServer.ok(result);
    }

    /** Null when the code matches the one sent to the phone (and uses it up), else the failure. */
    static JSONObject checkCode(Store store, String phone, String code) {
        if (code == null || code.isEmpty()) {
            return StubServer.fail(StubServer.WRONG_CODE, "请输入验证码");
        }
        if (!code.equals(store.validCodes.get(phone))) {
            return StubServer.fail(StubServer.WRONG_CODE, "验证码错误");
        }
        store.validCodes.remove(phone);
        return null;
    }

    /** Logs in the phone's user, signing the phone up first when it has none. */
    private static JSONObject loginByValidCode(Store store, Map<String, String> p) {
        return loginWithCode(store, p, user -> { });
    }

    private static JSONObject loginByPassword(Store store, Map<String, String> p) {
        Store.User user = store.usersByPhone.get(p.getOrDefault("phone", ""));
        if (user == null) {
            return StubServer.fail(StubServer.WRONG_PASSWORD, "该手机号还未注册");
        }
        if (user.password.isEmpty()) {
            return StubServer.fail(StubServer.WRONG_PASSWORD, "该账号还未设置密码，请用验证码登录");
        }
        if (!user.password.equals(p.get("password"))) {
            return StubServer.fail(StubServer.WRONG_PASSWORD, "密码错误");
        }
        return StubServer.ok(loginResult(store, user, false));
    }

    /** Logs in the user bound to the platform account; with none bound, asks for a phone. */
    private static JSONObject thirdPartyLogin(Store store, Map<String, String> p) {
        String platformId = p.getOrDefault("platform", "") + ":" + p.getOrDefault("openId", "");
        Store.User user = store.usersByPlatformId.get(platformId);
        if (user == null) {
            JSONObject result = new JSONObject();
            result.put("bindPhone", false);
            return StubServer.ok(result);
        }
        return StubServer.ok(loginResult(store, user, false));
    }

    private static JSONObject bindPhone(Store store, Map<String, String> p) {
        return loginWithCode(store, p, user -> store.usersByPlatformId.put(
                p.getOrDefault("platform", "") + ":" + p.getOrDefault("openId", ""), user));
    }

    private static JSONObject loginWithCode(Store store, Map<String, String> p, Consumer<Store.User> then) {
        String phone = p.getOrDefault("phone", "");
        JSONObject failure = checkCode(store, phone, p.get("code"));
        if (failure != null) {
            return failure;
        }
        Store.User user = store.usersByPhone.get(phone);
        boolean newUser = user == null;
        if (newUser) {
            user = store.newUser();
            user.phone = phone;
            store.usersByPhone.put(phone, user);
        }
        then.accept(user);
        return StubServer.ok(loginResult(store, user, newUser));
    }

    private static JSONObject loginResult(Store store, Store.User user, boolean newUser) {
        store.usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString();
        store.usersByToken.put(user.token, user);
        JSONObject result = new JSONObject();
        result.put("userId", user.id);
        result.put("token", user.token);
        result.put("mobilePhone", user.phone);
        result.put("userName", user.detail.getOrDefault("nickName", ""));
        result.put("portrait", user.detail.getOrDefault("avatar", ""));
        result.put("newRegisterUser", newUser);
        result.put("bindPhone", true);
        return result;
    }

    interface UserCall {
        JSONObject handle(Store.User user);
    }

    /** Runs the call for the token's user; an unknown token fails. */
    static JSONObject withUser(Store store, Map<String, String> p, UserCall call) {
        Store.User user = store.usersByToken.get(p.getOrDefault("token", ""));
        if (user == null) {
            return StubServer.fail(StubServer.BAD_TOKEN, "登录已失效，请重新登录");
        }
        return call.handle(user);
    }

    private static JSONObject detail(Store.User user) {
        JSONObject detail = new JSONObject(user.detail);
        detail.remove("password");
        detail.put("userId", user.id);
        return detail;
    }

    private static JSONObject updateDetail(Store store, Store.User user, Map<String, String> p) {
        String nickName = p.get("nickName");
        for (Store.User other : store.usersById.values()) {
            if (other != user && nickName != null && nickName.equals(other.detail.get("nickName"))) {
                return StubServer.fail(StubServer.NAME_TAKEN, "该昵称已被使用");
            }
        }
        for (Map.Entry<String, String> field : p.entrySet()) {
            if ("password".equals(field.getKey())) {
                user.password = field.getValue();
            } else if (DETAIL_FIELDS.contains(field.getKey())) {
                Object value = field.getValue();
                if (INT_FIELDS.contains(field.getKey())) {
                    value = Integer.parseInt(field.getValue());
                } else if ("completeIdentity".equals(field.getKey())) {
                    value = Boolean.parseBoolean(field.getValue());
                }
                user.detail.put(field.getKey(), value);
            }
        }
        return StubServer.ok(detail(user));
    }
}
