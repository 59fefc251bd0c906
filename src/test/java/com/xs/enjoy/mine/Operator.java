package com.xs.enjoy.mine;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * What the tests do that no app screen can: the server's operators' work on the API server
 * stand-in's state (crowns earned, a certification reviewed), and reading the app's views and
 * view models kept in non-public fields.
 */
final class Operator {

    private static Object server() {
        return System.getProperties().get("enjoy.apiserver");
    }

    /** Sets an int field of the member's record on the server. */
    static void set(int memberId, String field, int value) {
        Object server = server();
        synchronized (server) {
            Object member = Operator.<Map<Integer, Object>>get(server, "members").get(memberId);
            put(member, field, value);
        }
    }

    /** Reviews the member's certification: state 1 passed, 2 failed with the reason. */
    static void review(int memberId, int state, String reason) {
        Object server = server();
        synchronized (server) {
            Object c = Operator.<Map<Integer, Object>>get(server, "certifications").get(memberId);
            put(c, "state", state);
            put(c, "failure_reason", reason);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            return (T) field(o.getClass(), name).get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void click(Object binding, String view) {
        Operator.<View>get(binding, view).performClick();
    }

    private static void put(Object o, String name, Object value) {
        try {
            field(o.getClass(), name).set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(name);
    }
}
