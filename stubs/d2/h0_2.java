// Stand-in for an outside library's renamed type d2.h0_2 (a track output), a plain stand-in
// written from its callers in app/util/CommonUtils.kt, which call none of its members.
package d2;

public interface h0_2 {
}
