// Stand-in for an outside library's renamed type d2.d0_2 (a seek map), a plain stand-in written
// from its callers in app/util/CommonUtils.kt, which call none of its members.
package d2;

public interface d0_2 {
}
