// Stand-in for an outside library's renamed type e3.f_2 (a text style), a plain stand-in written
// from its caller in app/util/CommonUtils.kt (resolveStyle): a(other) takes the values other has
// set. A null value means not set.
package e3;

public final class f_2 {
    public String fontFamily;
    public Integer color;
    public Float fontSize;

    public void a(f_2 other) {
        if (other == null) {
            return;
        }
        if (other.fontFamily != null) {
            fontFamily = other.fontFamily;
        }
        if (other.color != null) {
            color = other.color;
        }
        if (other.fontSize != null) {
            fontSize = other.fontSize;
        }
    }
}
