// Stand-in for an outside library's renamed type d2.m_2, a plain stand-in written from its caller
// in app/util/CommonUtils.kt: a track output that keeps nothing of what it is given.
package d2;

public final class m_2 implements h0_2 {
}
