package app.oaid

import android.os.IBinder
import android.os.RemoteException

/** Reads an id from a device id service through its binder. */
interface BinderCaller {
    @Throws(RemoteException::class)
    fun call(binder: IBinder): String
}
