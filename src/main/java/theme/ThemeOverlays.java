/*
 * Reads android:theme from a view's attributes or default style and wraps the context in that
 * overlay only when it would change something. The attribute array is freed before any wrapping
 * happens.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlays {
    private static final int[] THEME_ATTRS = {android.R.attr.theme};

    private ThemeOverlays() {}

    /**
     * Returns the context wrapped in the theme overlay that the attributes (or the default style
     * the theme names) give as android:theme, or the context itself when there is none.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = a.getResourceId(0, 0);
        // Recycled as soon as the one id is read; only the int is kept.
        a.recycle();

        // With no overlay, or a context that already carries this exact overlay, the context is
        // returned unchanged, so the same overlay is never wrapped twice.
        if (overlayId == 0
                || (context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayId)) {
            return context;
        }
        return new ContextThemeWrapper(context, overlayId);
    }
}
