// Stand-in for an outside library's renamed type f8.l_2 (a shape's path), a plain stand-in written
// from its caller in app/util/CommonUtils.kt (drawEdge): lineTo adds a straight line from the end
// of the path to (x, y).
package f8;

import android.graphics.Path;

public final class l_2 {
    public final Path path = new Path();

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
