// Stand-in for an outside library's renamed type d8_2 (the event name helper), a plain stand-in
// written from its caller in app/util/CommonUtils.kt, which only constructs it.
package com.google.android.gms.internal.measurement;

public final class d8_2 {
}
