// Stand-in for an outside library's renamed type h7.a_2 (a task continuation), a plain stand-in
// written from its implementer app/util/CommonUtils.kt: g(task) turns a finished task into its
// result.
package h7;

public interface a_2 {
    Object g(i_2 task) throws Exception;
}
