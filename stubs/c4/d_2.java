// Stand-in for an outside library's renamed type c4.d_2 (an encoder), a plain stand-in written
// from its implementer app/util/CommonUtils.kt: c(data, file, options) writes data to the file and
// tells whether it succeeded.
package c4;

import java.io.File;

public interface d_2 {
    boolean c(Object data, File file, h_2 options);
}
