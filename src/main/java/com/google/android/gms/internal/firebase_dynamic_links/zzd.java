/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

public interface zzd {
}
