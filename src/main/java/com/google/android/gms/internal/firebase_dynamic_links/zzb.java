/*
 * Binder base class that checks the interface token on each app-level call before passing it to
 * dispatchTransaction for the subclass to handle.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    private static zzd zzc = null;

    /**
     * Registers this object under the descriptor, so a same-process lookup returns it directly.
     */
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    /**
     * Codes above LAST_CALL_TRANSACTION go to Binder's built-in handling first. Lower codes must
     * carry the matching token, or enforceInterface throws. Unhandled calls return false unless
     * dispatchTransaction is overridden.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    public IBinder asBinder() {
        return this;
    }
}
