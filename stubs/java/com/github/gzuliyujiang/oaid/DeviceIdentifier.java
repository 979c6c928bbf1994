/*
 * Stand-in for the OAID library's DeviceIdentifier: the device vendors' id services it asks are
 * not on this host, so no OAID is found and callers fall back to their own id.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
