/*
 * Declares the permission name string that the app's custom permission uses.
 */
package com.xy.wpdxnc.vivo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.xy.wpdxnc.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
