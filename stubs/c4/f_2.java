// Stand-in for an outside library's renamed type c4.f_2 (a cache key), a plain stand-in written
// from its callers in app/util/CommonUtils.kt, which call none of its members.
package c4;

public interface f_2 {
}
