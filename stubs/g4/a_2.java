// Stand-in for an outside library's renamed type g4.a_2 (a disk cache), a plain stand-in written
// from its implementer app/util/CommonUtils.kt: b(key, writer) stores, j(key) gives the file of a
// key, f() clears.
package g4;

import java.io.File;

import c4.f_2;
import e4.g_2;

public interface a_2 {
    void b(f_2 key, g_2 writer);

    File j(f_2 key);

    void f();
}
