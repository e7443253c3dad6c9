// Stand-in for an outside library's renamed type d7.e, a plain stand-in written from its
// implementer app/util/CommonUtils.kt, which overrides none of its members.
package d7;

public interface e {
}
