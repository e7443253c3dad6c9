// Stand-in for an outside library's renamed type m1.b_2, a plain stand-in written from its caller
// in app/util/CommonUtils.kt (marshallBundle): b(messages) gives the messages as parcelables, one
// Bundle each holding the message's bytes under "a".
package m1;

import android.os.Bundle;

import java.util.ArrayList;

import m8.w_2;

public final class b_2 {
    private b_2() {
    }

    public static ArrayList<Bundle> b(w_2 messages) {
        ArrayList<Bundle> parcelables = new ArrayList<>();
        for (byte[] message : messages.a()) {
            Bundle bundle = new Bundle();
            bundle.putByteArray("a", message);
            parcelables.add(bundle);
        }
        return parcelables;
    }
}
