package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Products, orders, gift cards, their codes and coupons. An order is paid only when the payment
 * service's notice says so (pay/aliNotify); no payment service is reached from here. A paid
 * product runs for its months from today or from its current end; a paid membership gives the
 * member's coupons; paid gift cards get a code, which as many users as there are cards each
 * convert once into the card's months of membership.
 */
final class ProductCalls {
    static final String PLUS = "PLUS";
    static final String AFFIX = "WORD_AFFIX";
    static final String PHVB = "PHVB_BOOK";
    static final String GIFT_CARD = "GIFT_CARD";

    /** A product for sale: its type, its length ("12个月", empty for one without an end) and its price in yuan. */
    static final class Product {
        final int id;
        final String type;
        final String content;
        final double price;
        final boolean recommend;

        Product(int id, String type, String content, double price, boolean recommend) {
            this.id = id;
            this.type = type;
            this.content = content;
            this.price = price;
            this.recommend = recommend;
        }

        int months() {
            return content.endsWith("个月") ? Integer.parseInt(content.substring(0, content.length() - 2)) : 0;
        }
    }

    static final class Coupon {
        final String id;
        final String productType;
        final String name;
        final double amount;
        boolean used;
        boolean announced;

        Coupon(String id, String productType, String name, double amount) {
            this.id = id;
            this.productType = productType;
            this.name = name;
            this.amount = amount;
        }
    }

    /** Gift cards bought in one order: one code, which each of num users converts once. */
    static final class GiftPurchase {
        final String code;
        final Store.User owner;
        final Product product;
        final int num;
        final List<Store.User> takers = new ArrayList<>();

        GiftPurchase(String code, Store.User owner, Product product, int num) {
            this.code = code;
            this.owner = owner;
            this.product = product;
            this.num = num;
        }
    }

    private final Store store;
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    /** What each user has bought: product type and the last day it is valid (LocalDate.MAX: no end). */
    private final Map<Store.User, Map<String, LocalDate>> bought = new HashMap<>();
    private final Map<Store.User, List<Coupon>> coupons = new HashMap<>();
    private final Map<String, GiftPurchase> cards = new LinkedHashMap<>();
    /** Orders' number of items and coupon, by order id. */
    private final Map<String, Integer> orderNums = new HashMap<>();
    private final Map<String, Coupon> orderCoupons = new HashMap<>();
    /** Orders paid by one user for another (to_user_id), by order id. */
    private final Map<String, Store.User> orderFor = new HashMap<>();
    private int nextId = 1;

    private ProductCalls(Store store) {
        this.store = store;
        add(new Product(1, PLUS, "1个月", 25, false));
        add(new Product(2, PLUS, "3个月", 68, false));
        add(new Product(3, PLUS, "6个月", 128, false));
        add(new Product(4, PLUS, "12个月", 198, true));
        add(new Product(11, AFFIX, "3个月", 48, false));
        add(new Product(12, AFFIX, "6个月", 78, false));
        add(new Product(13, AFFIX, "12个月", 98, true));
        add(new Product(21, PHVB, "", 39, true));
        add(new Product(31, GIFT_CARD, "1个月", 25, true));
        add(new Product(32, GIFT_CARD, "12个月", 198, false));
        add(new Product(36, "DEVIL_CAMP", "1个月", 199, true));
        add(new Product(84, "PARTNER_DEED", "1个月", 30, true));
    }

    private void add(Product product) {
        products.put(product.id, product);
    }

    static void register(StubServer server, Store store) {
        ProductCalls calls = new ProductCalls(store);
        store.statuses.put("vipStatus", user -> calls.validUntil(user, PLUS) != null);
        server.register("product/getUserBoughtProduct", p -> UserCalls.withUser(store, p, user -> calls.boughtProduct(user, p)));
        server.register("product/getNeedPushMessage", p -> UserCalls.withUser(store, p, calls::pushMessages));
        server.register("product/getVipComboList", p -> UserCalls.withUser(store, p, user -> StubServer.ok(calls.productList(PLUS))));
        server.register("product/getAffixProduct", p -> UserCalls.withUser(store, p, user -> calls.affixProduct(user)));
        server.register("product/getPhvbProduct", p -> UserCalls.withUser(store, p, user -> calls.phvbProduct(user)));
        server.register("product/getUserValidCouponList", p -> UserCalls.withUser(store, p, user -> calls.validCoupons(user, p)));
        server.register("product/getPreOrderInfo", p -> UserCalls.withUser(store, p, user -> calls.preOrder(user, p)));
        server.register("product/payOrderVerify", p -> UserCalls.withUser(store, p, user -> calls.verify(user, p)));
        server.register("product/getUserGiftCardInfo", p -> UserCalls.withUser(store, p, calls::giftCardInfo));
        server.register("product/getGiftPreOrderInfo", p -> UserCalls.withUser(store, p, user -> calls.preOrder(user, p)));
        server.register("product/convertCode", p -> UserCalls.withUser(store, p, user -> calls.convert(user, p)));
        // The payment service's notice that an order is paid.
        server.register("pay/aliNotify", calls::notifyPaid);
    }

    private Product product(Map<String, String> p) {
        try {
            return products.get(Integer.parseInt(p.getOrDefault("product_id", "")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The last day that the user's product of the type is valid, LocalDate.MAX for no end; null if none is. */
    private LocalDate validUntil(Store.User user, String type) {
        Map<String, LocalDate> ofUser = bought.get(user);
        if (ofUser == null || !ofUser.containsKey(type)) {
            return null;
        }
        LocalDate end = ofUser.get(type);
        return end.isBefore(LocalDate.now()) ? null : end;
    }

    private JSONObject boughtProduct(Store.User user, Map<String, String> p) {
        JSONObject result = new JSONObject();
        result.put("validStatus", validUntil(user, p.getOrDefault("product_type", "")) != null);
        result.put("bookIds", "");
        return StubServer.ok(result);
    }

    private JSONArray productList(String type) {
        JSONArray list = new JSONArray();
        for (Product product : products.values()) {
            if (product.type.equals(type)) {
                JSONObject item = new JSONObject();
                item.put("id", product.id);
                item.put("productId", product.id);
                item.put("productContent", product.content);
                item.put("productPrice", product.price);
                item.put("recommendStatus", product.recommend);
                list.add(item);
            }
        }
        return list;
    }

    private JSONObject affixProduct(Store.User user) {
        JSONObject result = new JSONObject();
        result.put("productInfoList", productList(AFFIX));
        LocalDate end = validUntil(user, AFFIX);
        result.put("expireDate", end == null ? "" : end.toString());
        result.put("purchaseUserList", buyers(AFFIX));
        return StubServer.ok(result);
    }

    private JSONObject phvbProduct(Store.User user) {
        JSONObject result = new JSONObject();
        result.put("productInfo", productList(PHVB).getJSONObject(0));
        result.put("purchaseStatus", validUntil(user, PHVB) != null);
        result.put("purchaseUserList", buyers(PHVB));
        return StubServer.ok(result);
    }

    /** The names of the users who bought products of the type. */
    private JSONArray buyers(String type) {
        JSONArray names = new JSONArray();
        bought.forEach((buyer, types) -> {
            if (types.containsKey(type)) {
                names.add(name(buyer));
            }
        });
        return names;
    }

    private static String name(Store.User user) {
        return String.valueOf(user.detail.getOrDefault("nickName", user.id));
    }

    private JSONObject validCoupons(Store.User user, Map<String, String> p) {
        Product product = product(p);
        JSONArray list = new JSONArray();
        for (Coupon coupon : coupons.getOrDefault(user, new ArrayList<>())) {
            if (!coupon.used && (product == null || product.type.equals(coupon.productType))) {
                JSONObject item = new JSONObject();
                item.put("couponId", coupon.id);
                item.put("couponName", coupon.name);
                item.put("discountAmount", coupon.amount);
                list.add(item);
            }
        }
        return StubServer.ok(list);
    }

    private JSONObject pushMessages(Store.User user) {
        JSONArray messages = new JSONArray();
        for (Coupon coupon : coupons.getOrDefault(user, new ArrayList<>())) {
            if (!coupon.announced) {
                coupon.announced = true;
                messages.add("你获得了" + coupon.name);
            }
        }
        return StubServer.ok(messages);
    }

    /**
     * An order for a product (product_num of them, with the coupon user_coupon_id if given, for the
     * user to_user_id if given), to be paid by pay_type.
     */
    private JSONObject preOrder(Store.User user, Map<String, String> p) {
        Product product = product(p);
        if (product == null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "商品不存在");
        }
        int num;
        try {
            num = Integer.parseInt(p.getOrDefault("product_num", "1"));
        } catch (NumberFormatException e) {
            return StubServer.fail(StubServer.BAD_REQUEST, "数量不对");
        }
        Coupon coupon = null;
        String couponId = p.get("user_coupon_id");
        if (couponId != null) {
            for (Coupon c : coupons.getOrDefault(user, new ArrayList<>())) {
                if (c.id.equals(couponId) && !c.used && c.productType.equals(product.type)) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                return StubServer.fail(StubServer.BAD_REQUEST, "优惠券不可用");
            }
        }
        Store.User forUser = p.containsKey("to_user_id") ? store.usersById.get(p.get("to_user_id")) : user;
        if (forUser == null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "用户不存在");
        }
        Store.Order order = store.newOrder(user, product.id);
        orderFor.put(order.id, forUser);
        orderNums.put(order.id, num);
        orderCoupons.put(order.id, coupon);
        double amount = Math.max(0, product.price * num - (coupon == null ? 0 : coupon.amount));
        StubServer.log("order " + order.id + " for product " + product.id + " x" + num + ": " + amount);
        JSONObject result = new JSONObject();
        result.put("out_trade_no", order.id);
        result.put("orderInfo", "out_trade_no=" + order.id + "&total_amount=" + amount
                + "&subject=" + product.type + "&notify_url=pay/aliNotify");
        return StubServer.ok(result);
    }

    private JSONObject verify(Store.User user, Map<String, String> p) {
        Store.Order order = store.orders.get(p.getOrDefault("out_trade_no", ""));
        if (order == null || order.user != user) {
            return StubServer.fail(StubServer.BAD_REQUEST, "订单不存在");
        }
        return StubServer.ok(order.paid);
    }

    private JSONObject notifyPaid(Map<String, String> p) {
        Store.Order order = store.orders.get(p.getOrDefault("out_trade_no", ""));
        if (order == null || !"TRADE_SUCCESS".equals(p.get("trade_status"))) {
            return StubServer.fail(StubServer.BAD_REQUEST, "订单不存在");
        }
        if (!order.paid) {
            order.paid = true;
            paid(order);
        }
        return StubServer.ok(true);
    }

    /** Hands over what a paid order bought. */
    private void paid(Store.Order order) {
        Product product = products.get(order.productId);
        Coupon coupon = orderCoupons.get(order.id);
        if (coupon != null) {
            coupon.used = true;
        }
        if (GIFT_CARD.equals(product.type)) {
            GiftPurchase purchase = new GiftPurchase(String.format("GC%06d", nextId++), order.user, product, orderNums.getOrDefault(order.id, 1));
            cards.put(purchase.code, purchase);
        } else {
            extend(orderFor.getOrDefault(order.id, order.user), product.type, product.months());
        }
    }

    private void extend(Store.User user, String type, int months) {
        LocalDate end = validUntil(user, type);
        if (LocalDate.MAX.equals(end)) {
            return;
        }
        LocalDate from = end == null ? LocalDate.now() : end;
        bought.computeIfAbsent(user, u -> new HashMap<>()).put(type, months == 0 ? LocalDate.MAX : from.plusMonths(months));
        if (PLUS.equals(type) && end == null) {
            List<Coupon> ofUser = coupons.computeIfAbsent(user, u -> new ArrayList<>());
            ofUser.add(new Coupon("C" + nextId++, AFFIX, "词根词缀优惠券", 20));
            ofUser.add(new Coupon("C" + nextId++, PHVB, "词组优惠券", 15));
        }
    }

    private JSONObject giftCardInfo(Store.User user) {
        JSONArray shopping = new JSONArray();
        for (Object item : productList(GIFT_CARD)) {
            JSONObject card = (JSONObject) item;
            card.put("productPrice", (int) card.getDoubleValue("productPrice"));
            shopping.add(card);
        }
        JSONArray own = new JSONArray();
        int total = 0;
        for (GiftPurchase purchase : cards.values()) {
            if (purchase.owner == user) {
                JSONObject item = new JSONObject();
                item.put("code", purchase.code);
                item.put("productContent", purchase.product.content);
                item.put("productPrice", (int) purchase.product.price);
                item.put("cardNum", purchase.num);
                JSONArray takers = new JSONArray();
                purchase.takers.forEach(taker -> takers.add(name(taker)));
                item.put("getUsers", takers);
                own.add(item);
                total += purchase.num - purchase.takers.size();
            }
        }
        JSONObject result = new JSONObject();
        result.put("shoppingList", shopping);
        result.put("purchaseList", own);
        result.put("giftCardTotal", total);
        return StubServer.ok(result);
    }

    /** Converts a gift card code into the card's months of membership, once for each user and card. */
    private JSONObject convert(Store.User user, Map<String, String> p) {
        GiftPurchase purchase = cards.get(p.getOrDefault("code", "").trim().toUpperCase());
        if (purchase == null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "兑换码不存在");
        }
        if (purchase.takers.contains(user)) {
            return StubServer.fail(StubServer.BAD_REQUEST, "你已兑换过这张礼品卡");
        }
        if (purchase.takers.size() >= purchase.num) {
            return StubServer.fail(StubServer.BAD_REQUEST, "兑换码已被使用");
        }
        purchase.takers.add(user);
        extend(user, PLUS, purchase.product.months());
        JSONObject result = new JSONObject();
        result.put("productContent", purchase.product.content);
        result.put("expireDate", validUntil(user, PLUS).toString());
        return StubServer.ok(result);
    }
}
