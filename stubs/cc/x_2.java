// Stand-in for an outside library's renamed type cc.x_2 (a keyframe table), a plain stand-in
// written from its caller in app/util/CommonUtils.kt (findIndexInTable): u is the table's entries,
// v their positions, sorted ascending.
package cc;

public final class x_2 {
    public final int[] u;
    public final int[] v;

    public x_2(int[] u, int[] v) {
        this.u = u;
        this.v = v;
    }
}
