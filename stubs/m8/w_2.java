// Stand-in for an outside library's renamed type m8.w_2 (a list of encoded messages), a plain
// stand-in written from its callers in app/util/CommonUtils.kt (marshallBundle) and m1.b_2.
package m8;

import java.util.Arrays;
import java.util.List;

public final class w_2 {
    private final List<byte[]> messages;

    public w_2(byte[]... messages) {
        this.messages = Arrays.asList(messages);
    }

    // The messages' bytes, in order.
    public List<byte[]> a() {
        return messages;
    }
}
