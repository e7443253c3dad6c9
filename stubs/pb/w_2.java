// Stand-in for an outside library's renamed type pb.w_2 (a response), a plain stand-in written
// from its callers in app/util/CommonUtils.kt, which call none of its members.
package pb;

public interface w_2 {
}
