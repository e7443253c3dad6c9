// Stand-in for an outside library's renamed type ma.a_2 (the page-selected callback), a plain
// stand-in written from its callers in app/util/CommonUtils.kt, which call none of its members.
package ma;

public interface a_2 {
}
