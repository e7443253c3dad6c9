/*
 * Forwards to Context.obtainStyledAttributes. As with that call, the caller must recycle the
 * returned TypedArray when done.
 */
package internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    private StyledAttributes() {}

    public static TypedArray obtain(
            Context context, AttributeSet attrs, int[] styleAttrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
    }
}
