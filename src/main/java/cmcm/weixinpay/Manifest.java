/*
 * Exposes the app's custom C2D_MESSAGE permission name as a compile-time constant.
 */
package cmcm.weixinpay;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.redfox.dancingline.permission.C2D_MESSAGE";
    }
}
