// Stand-in for an outside library's renamed type b0.h_2 (app-op helpers over AppOpsManager for
// API 29 and later), a plain stand-in written from its caller in app/util/CommonUtils.kt
// (checkSelfPermission).
package b0;

import android.app.AppOpsManager;
import android.content.Context;

public final class h_2 {
    private h_2() {
    }

    // The app-ops service.
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    // Checks the op for uid and packageName and gives its mode (0 when allowed).
    public static int a(AppOpsManager manager, String op, int uid, String packageName) {
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    // The package name the context uses for app ops.
    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
