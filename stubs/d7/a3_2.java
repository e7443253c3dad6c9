// Stand-in for an outside library's renamed type d7.a3_2 (the flag registry), a plain stand-in
// written from its caller in app/util/CommonUtils.kt, which touches a3_2.a before reading a flag
// so that the registry is loaded.
package d7;

public final class a3_2 {
    public static final a3_2 a = new a3_2();
}
