/*
 * Provides the app's C2D_MESSAGE permission name as a constant in this package.
 */
package com.appsflyer.AppsFlyerOverrideActivity;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.redfox.dancingline.permission.C2D_MESSAGE";
    }
}
