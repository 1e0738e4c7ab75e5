/*
 * Robolectric test that sends a transaction through a zza built on an anonymous zzb. It checks
 * what reaches dispatchTransaction, that a different descriptor raises SecurityException, and that
 * INTERFACE_TRANSACTION is answered with the descriptor.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {

    /**
     * Sends code 7 with the int 42 written into the data parcel.
     */
    private static void send(IBinder stub, String descriptor) throws Exception {
        zza proxy = new zza(stub, descriptor);
        Parcel data = proxy.zza();
        data.writeInt(42);
        proxy.zza(7, data);
    }

    @Test
    public void stubTakesProxyCallsWithItsDescriptorOnly() throws Exception {
        // A one-element array lets the anonymous class record a value that the test reads
        // afterwards.
        int[] call = new int[1];
        zzb stub = new zzb("test.IService") {
            @Override
            protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                // Packs both values into one number: code 7 and int 42 give 742, which stays
                // unambiguous while the int is below 100.
                call[0] = code * 100 + data.readInt();
                return true;
            }
        };
        send(stub, "test.IService");
        assertEquals(742, call[0]);
        assertThrows(SecurityException.class, () -> send(stub, "other"));
        Parcel reply = Parcel.obtain();
        stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        assertEquals("test.IService", reply.readString());
    }
}
