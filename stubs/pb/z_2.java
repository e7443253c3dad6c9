// Stand-in for an outside library's renamed type pb.z_2 (a call), a plain stand-in written from
// its callers in app/util/CommonUtils.kt, which call none of its members.
package pb;

public interface z_2 {
}
