// Stand-in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid), which no registry here serves: the
// device identifier service is a phone vendor's, so there is none here. The certificate is taken as
// given, and every identifier request answers "device not supported", its listener told no supplier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    /** The SDK's code for a device without the identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {}

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (listener != null) listener.onSupport(null);
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    /** The form that picks which identifiers to read (OAID, VAID, AAID). */
    public static int InitSdk(Context context, boolean logEnabled, boolean getOaid, boolean getVaid, boolean getAaid, IIdentifierListener listener) {
        return InitSdk(context, logEnabled, listener);
    }
}
