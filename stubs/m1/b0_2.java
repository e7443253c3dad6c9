// Stand-in for an outside library's renamed type m1.b0_2 (text utilities), a plain stand-in
// written from its caller in app/util/CommonUtils.kt (buildHevcCodecString).
package m1;

import java.util.Locale;

public final class b0_2 {
    private b0_2() {
    }

    // Formats without the device's locale, so digits and letters are always ASCII.
    public static String k(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
