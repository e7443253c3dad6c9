// Stand-in for an outside library's renamed type e8_2 (the parameter name helper), a plain
// stand-in written from its caller in app/util/CommonUtils.kt, which only constructs it.
package com.google.android.gms.internal.measurement;

public final class e8_2 {
}
