// Stand-in for an outside library's renamed type c4.h_2 (encoding options), a plain stand-in
// written from its callers in app/util/CommonUtils.kt, which call none of its members.
package c4;

public final class h_2 {
}
