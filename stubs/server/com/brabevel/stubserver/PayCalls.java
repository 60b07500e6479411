package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Payments: a pre-order makes an order, and the checks answer from that order. No payment service
 * is reached from here, so no order is ever paid and the checks say so.
 */
final class PayCalls {
    private PayCalls() {
    }

    static void register(StubServer server, Store store) {
        // True only while the Huawei store reviews the app, which then pays only through Huawei.
        server.register("pay/getHWPublishApplyStatus", p -> StubServer.ok(false));
        // No product's Huawei payment is switched off.
        server.register("pay/getHWSwitchInfo", p -> UserCalls.withUser(store, p, user -> StubServer.ok(new JSONObject())));
        server.register("pay/getHwPrepayInfo", p -> UserCalls.withUser(store, p, user -> preOrder(store, user, p)));
        server.register("pay/confirmHwPay", p -> withOrder(store, p, null));
        server.register("pay/hwPayOrderVerify", p -> UserCalls.withUser(store, p, user -> withOrder(store, p, user)));
        // Only a paid order has a purchase to consume.
        server.register("pay/consumeHwPay", p -> UserCalls.withUser(store, p, user -> StubServer.ok(false)));
        server.register("pay/getHWPaymentTrack", p -> {
            StubServer.log("payment " + p.get("out_trade_no") + ": " + p.get("track_name") + " " + p.getOrDefault("error_msg", ""));
            return StubServer.ok(null);
        });
    }

    private static JSONObject preOrder(Store store, Store.User user, Map<String, String> p) {
        int productId;
        try {
            productId = Integer.parseInt(p.getOrDefault("product_id", ""));
        } catch (NumberFormatException e) {
            return StubServer.fail(StubServer.BAD_REQUEST, "商品不存在");
        }
        Store.Order order = store.newOrder(user, productId);
        StubServer.log("order " + order.id + " for product " + order.productId);
        JSONObject result = new JSONObject();
        result.put("developerPayload", order.id);
        result.put("productId", String.valueOf(productId));
        result.put("priceType", 0);
        return StubServer.ok(result);
    }

    /** Whether the order out_trade_no is paid; with a user, only that user's order counts. */
    private static JSONObject withOrder(Store store, Map<String, String> p, Store.User user) {
        Store.Order order = store.orders.get(p.getOrDefault("out_trade_no", ""));
        if (order == null || (user != null && order.user != user)) {
            return StubServer.fail(StubServer.BAD_REQUEST, "订单不存在");
        }
        return StubServer.ok(order.paid);
    }
}
