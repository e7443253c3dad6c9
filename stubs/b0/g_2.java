// Stand-in for an outside library's renamed type b0.g_2 (app-op helpers over AppOpsManager), a
// plain stand-in written from its caller in app/util/CommonUtils.kt (checkSelfPermission).
package b0;

import android.app.AppOpsManager;
import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    // The app op guarding permission, or null when none does.
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    // The system service of the given class.
    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    // Notes the op for packageName and gives its mode (0 when allowed).
    public static int c(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
