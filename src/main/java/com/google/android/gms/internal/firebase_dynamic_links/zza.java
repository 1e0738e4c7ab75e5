/*
 * Wraps a binder handle and interface descriptor so callers can build a request parcel with zza(),
 * fill it, then send it with zza(code, data).
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected zza(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * The interface token goes in first so the receiving side's check passes; callers then append
     * their arguments.
     */
    protected final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Flags 0 makes a blocking two-way call. readException rethrows any error from the remote
     * side. Both parcels are recycled, so callers must not reuse data afterwards.
     */
    protected final void zza(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public IBinder asBinder() {
        return this.binder;
    }
}
