/*
 * Exposes the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.vallatro.proorder;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.vallatro.proorder.permission.JPUSH_MESSAGE";
    }
}
