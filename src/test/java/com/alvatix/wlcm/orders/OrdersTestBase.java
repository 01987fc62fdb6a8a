package com.alvatix.wlcm.orders;

import com.alvatix.wlcm.AppTest;

import java.util.Map;

import stubserver.Store;

/**
 * What the order tests share: orders put straight into the server stand-in's tables (with the
 * fields their creators write), and the msg of direct calls.
 */
abstract class OrdersTestBase extends AppTest {

    /** Adds the record to the table with a new id and the owner; its id. */
    protected long add(String table, Store.User owner, Map<String, Object> record) {
        synchronized (store()) {
            long id = store().nextId();
            record.put("id", id);
            record.put("userId", owner.id);
            store().table(table).add(record);
            return id;
        }
    }

    /** As if the order had waited for the shop or the logistics company since a minute ago. */
    protected void waitedLong(String table, long id) {
        synchronized (store()) {
            Map<String, Object> order = record(table, id);
            order.put("waitingIn", order.get("orderStatus"));
            order.put("waitingSince", System.currentTimeMillis() - 61000);
        }
    }

    /** The msg of a call to the server stand-in as the user, with the form fields. */
    protected String msg(Store.User user, String name, String... fields) {
        return answer(user, name, fields).get("msg").getAsString();
    }
}
