/*
 * Stand-in for the OAID library's DeviceIdentifier: of the device vendors' id services it asks,
 * only 360 UI's "qikuid" service is asked here, found and called through the app's copies of the
 * library's code; elsewhere no OAID is found and callers fall back to their own id.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.callback.MultiListenerAdapter;
import app.oaid.OaidServiceCaller;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        IBinder service = (IBinder) new MultiListenerAdapter(16).target;
        if (service == null) {
            return "";
        }
        try {
            String oaid = new MultiListenerAdapter(17, (OaidServiceCaller) DeviceIdentifier::readOaid).call(service);
            return oaid == null ? "" : oaid;
        } catch (Exception e) {
            return "";
        }
    }

    /** The 360 id service's OAID: its transaction 4, answered with a string. */
    private static String readOaid(IBinder service) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            service.transact(4, data, reply, 0);
            return reply.readString();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
