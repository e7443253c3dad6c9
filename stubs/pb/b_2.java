// Stand-in for an outside library's renamed type pb.b_2 (a call's callback), a plain stand-in
// written from its implementer app/util/CommonUtils.kt: i(call, response) takes the response.
package pb;

public interface b_2 {
    void i(z_2 call, w_2 response);
}
