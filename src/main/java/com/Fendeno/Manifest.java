/*
 * Exposes the app's C2D_MESSAGE permission name as a nested string constant.
 */
package com.Fendeno;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.fendeno.permission.C2D_MESSAGE";
    }
}
