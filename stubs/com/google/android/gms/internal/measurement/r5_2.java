// Stand-in for an outside library's renamed type r5_2 (an immutable byte string), a plain
// stand-in written from its caller in app/util/CommonUtils.kt (escapeBytes): h() is the length,
// d(i) the byte at i.
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    private final byte[] bytes;

    public r5_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int h() {
        return bytes.length;
    }

    public byte d(int index) {
        return bytes[index];
    }
}
