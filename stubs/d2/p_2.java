// Stand-in for an outside library's renamed type d2.p_2 (an extractor output), a plain stand-in
// written from its implementer app/util/CommonUtils.kt: k(id, type) gives the output of a track,
// l(seekMap) takes the seek map, h() ends the tracks.
package d2;

public interface p_2 {
    h0_2 k(int id, int type);

    void l(d0_2 seekMap);

    void h();
}
