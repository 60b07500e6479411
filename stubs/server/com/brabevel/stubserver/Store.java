package com.brabevel.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The server's state, in memory.
 */
public class Store {
    /** A user and what the user entered. */
    public static class User {
        final String id;
        String phone = "";
        String password = "";
        String token = "";
        final Map<String, Object> detail = new HashMap<>();
        final Map<String, Object> config = new HashMap<>();
        /**
         * The user's record of days (yyyy-MM-dd, in order): each day punched, with its study
         * {seconds, words} as the app's punch sends it. The punch figures, the ranks, the
         * deskmates' days and the devil camp's days read it.
         */
        final Map<String, int[]> study = new TreeMap<>();
        DevilCalls.Camp camp;
        /** The day each 资料达人 medal (by the fields it needs) was won. */
        final Map<Integer, String> profileMedals = new HashMap<>();

        User(String id) {
            this.id = id;
        }
    }

    /** An order made by a pre-order for a product. Nothing here pays, so it stays unpaid. */
    static class Order {
        final String id;
        final User user;
        final int productId;
        boolean paid;

        Order(String id, User user, int productId) {
            this.id = id;
            this.user = user;
            this.productId = productId;
        }
    }

    final Map<String, User> usersById = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    /** Third-party accounts ("platform:openId") and their users. */
    final Map<String, User> usersByPlatformId = new HashMap<>();
    /** The last code sent to each phone. */
    final Map<String, String> validCodes = new HashMap<>();
    /** Orders by their id, the out_trade_no that the app sends. */
    final Map<String, Order> orders = new HashMap<>();
    /** The ids of the users that each user (by id) follows. */
    final Map<String, Set<String>> follows = new HashMap<>();
    /** The members of a user's group (GroupCalls keeps the groups), none without a group. */
    Function<User, List<User>> groupMembersOf = user -> new ArrayList<>();
    /** The server's own address (http://host:port/), set when it starts. */
    String baseUrl = "";
    /** The placeholder pictures that the server serves at img/<name>.png: each one colour (RGB). */
    final Map<String, Integer> pictures = new HashMap<>();
    /** A user's experiences, newest first, as a reader sees them (ExperienceCalls keeps them). */
    BiFunction<User, User, List<Object>> experiencesOf = (reader, user) -> new ArrayList<>();
    /**
     * What a user holds, by the name that the app reads: vipStatus, dcStatus, partnerStatus and
     * partnerDeedStatus, each put here by the calls that keep its records.
     */
    final Map<String, Predicate<User>> statuses = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextOrderId = 1;

    User newUser() {
        User user = new User(String.valueOf(nextUserId++));
        usersById.put(user.id, user);
        return user;
    }

    /** The address of a placeholder picture of one colour, which the server then serves. */
    String picture(String name, int rgb) {
        pictures.put(name, rgb);
        return baseUrl + "img/" + name + ".png";
    }

    /** The user's statuses, each true or false. */
    Map<String, Boolean> statusOf(User user) {
        Map<String, Boolean> status = new LinkedHashMap<>();
        statuses.forEach((name, holds) -> status.put(name, holds.test(user)));
        return status;
    }

    Set<String> followsOf(User user) {
        return follows.computeIfAbsent(user.id, id -> new LinkedHashSet<>());
    }

    Order newOrder(User user, int productId) {
        Order order = new Order(String.format("T%08d", nextOrderId++), user, productId);
        orders.put(order.id, order);
        return order;
    }

    /** The code last sent to the phone, as its owner reads it; null if none. */
    public synchronized String validCodeSentTo(String phone) {
        return validCodes.get(phone);
    }

    /** What the server holds of a user's detail, by phone. */
    public synchronized Map<String, Object> detailOfPhone(String phone) {
        User user = usersByPhone.get(phone);
        return user == null ? null : new HashMap<>(user.detail);
    }

    /** Sets a user's password, as the password page would. */
    public synchronized void setPassword(String phone, String password) {
        usersByPhone.get(phone).password = password;
    }

    /** Adds a day's study (seconds, words) to a user's record of days, by phone, as the app's punch would. */
    public synchronized void addStudy(String phone, String date, int seconds, int words) {
        int[] day = usersByPhone.get(phone).study.computeIfAbsent(date, d -> new int[2]);
        day[0] += seconds;
        day[1] += words;
    }

    /** Puts today into a user's record of days, by phone, as the app's punch would. */
    public synchronized void finishTodaysStudy(String phone) {
        usersByPhone.get(phone).study.computeIfAbsent(LocalDate.now().toString(), d -> new int[2]);
    }

    /** What the server holds of a user's settings, by phone. */
    public synchronized Map<String, Object> configOfPhone(String phone) {
        User user = usersByPhone.get(phone);
        return user == null ? null : new HashMap<>(user.config);
    }
}
