// Stand-in for an outside library's renamed type d7.x2_2 (a supplier), a plain stand-in written
// from its implementer app/util/CommonUtils.kt: a() supplies a value.
package d7;

public interface x2_2 {
    Object a();
}
