/*
 * Holds the app's custom permission names as string constants in a nested class.
 */
package com.alvatix.wlcm;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.alvatix.wlcm.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.alvatix.wlcm.permission.MIPUSH_RECEIVE";
    }
}
