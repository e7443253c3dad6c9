// Stand-in for an outside library's renamed type m1.v_2 (a byte reader), a plain stand-in written
// from its caller in app/util/CommonUtils.kt (parseTimestampFromPacket): b is the position, c the
// limit, G sets the position, f() reads an unsigned 24-bit big-endian value, v() an unsigned
// byte, d(bytes, offset, length) copies bytes out.
package m1;

public final class v_2 {
    private final byte[] data;
    public int b;
    public int c;

    public v_2(byte[] data) {
        this.data = data;
        this.c = data.length;
    }

    public void G(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        b = position;
    }

    public int f() {
        int value = (data[b] & 0xFF) << 16 | (data[b + 1] & 0xFF) << 8 | (data[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    public int v() {
        return data[b++] & 0xFF;
    }

    public void d(byte[] buffer, int offset, int length) {
        System.arraycopy(data, b, buffer, offset, length);
        b += length;
    }
}
