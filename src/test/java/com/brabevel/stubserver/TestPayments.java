package com.brabevel.stubserver;

/**
 * For tests alone: pays the orders made so far, as a payment that went through would. Nothing in
 * the app or the server stand-in pays an order.
 */
public final class TestPayments {
    private TestPayments() {
    }

    public static void payAllOrders(StubServer server) {
        synchronized (server.store()) {
            for (Store.Order order : server.store().orders.values()) {
                order.paid = true;
            }
        }
    }
}
