// Stand-in for an outside library's renamed type e4.g_2 (a cache writer), a plain stand-in written
// from its callers in app/util/CommonUtils.kt, which call none of its members.
package e4;

public interface g_2 {
}
