/*
 * Holds the name of the app's custom push-message permission as a constant.
 */
package com.renralor.cannapedia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.renralor.cannapedia.permission.C2D_MESSAGE";
    }
}
