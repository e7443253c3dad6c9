/*
 * Static colour helpers: one resolves a theme attribute against a view's theme, the other blends
 * one colour over another with extra transparency.
 */
package color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class ThemeColors {
    private ThemeColors() {}

    /** The colour the view's theme gives for attr. */
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        // Resolving with true follows references; an attribute the theme lacks throws, naming the
        // view's class and the attribute's resource name.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(
                    view.getClass().getSimpleName() + " needs a value for "
                            + context.getResources().getResourceName(attr) + " in its theme");
        }
        // A nonzero resourceId means the attribute pointed at a colour resource to load; otherwise
        // data holds the colour value itself.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /** overlay, at alpha times its own alpha, composited over background. */
    public static int layer(float alpha, int background, int overlay) {
        // With an opaque overlay (alpha 255) and alpha 0.5f, the overlay alpha becomes
        // round(127.5) = 128 before compositing.
        int overlayAlpha = Math.round(Color.alpha(overlay) * alpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, overlayAlpha), background);
    }
}
