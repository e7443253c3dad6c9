// Stand-in for an outside library's renamed type h9_2 (a flag holder), a plain stand-in written
// from its caller in app/util/CommonUtils.kt: h9_2.r.a().J() reads one flag value.
package com.google.android.gms.internal.measurement;

public final class h9_2 {
    // The shared holder; its flag is off unless set when the holder is made.
    public static final h9_2 r = new h9_2(new Flags(false));

    private final Flags flags;

    public h9_2(Flags flags) {
        this.flags = flags;
    }

    // The flags this holder supplies.
    public Flags a() {
        return flags;
    }

    public static final class Flags {
        private final boolean value;

        public Flags(boolean value) {
            this.value = value;
        }

        // The flag's value.
        public boolean J() {
            return value;
        }
    }
}
