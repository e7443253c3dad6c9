// Stand-in for an outside library's renamed type y4.a_2 (ByteBuffer utilities), a plain stand-in
// written from its caller in app/util/CommonUtils.kt (the ByteBuffer encoder c).
package y4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class a_2 {
    private a_2() {
    }

    // Writes the whole buffer, from position 0 to its limit, to the file, replacing its content.
    // The buffer is rewound afterwards.
    public static void b(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (FileOutputStream out = new FileOutputStream(file); FileChannel channel = out.getChannel()) {
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
        } finally {
            buffer.rewind();
        }
    }
}
