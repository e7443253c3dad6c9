/*
 * Radio button that can take its button tint from theme colors instead of from an attribute. The
 * constructor wraps the context in a theme overlay and reads an explicit tint and a theme-colors
 * flag from styled attributes. onAttachedToWindow applies theme colors only when the flag is set
 * and no tint list is present. The theme tint list is built on first use and cached in
 * themeTintList.
 */
package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import color.ThemeColors;

import com.siddhi.games.live.R;

import internal.StyledAttributes;

import resources.ResourceColors;

import theme.ThemeOverlays;

import app.util.CommonUtils;

import widget.ButtonTints;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows line up by index with the colors in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked.
     */
    public static final int[][] CHECKED_STATE_LISTS =
            new int[][] {
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(
                ThemeOverlays.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs);

        Context themedContext = getContext();
        TypedArray a =
                StyledAttributes.obtain(
                        themedContext,
                        attrs,
                        CommonUtils.radioButtonAttrs,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Index 0 is the explicit tint; when it is present, it is applied right away.
        if (a.hasValue(0)) {
            ButtonTints.setButtonTintList(this, ResourceColors.getColorStateList(themedContext, a, 0));
        }

        // Index 1 is the theme-colors flag, false when absent.
        useMaterialThemeColors = a.getBoolean(/* index= */ 1, false);

        // The TypedArray is recycled only after its last read.
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // An explicit tint takes priority: theme colors are applied only while no button tint list
        // is set.
        if (useMaterialThemeColors && ButtonTints.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null; it does not restore any tint read in the
        // constructor.
        ButtonTints.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    // Built once from the theme colors, each layered over the surface color.
    private ColorStateList getMaterialThemeColorsTintList() {
        // Cached after the first build, so theme color changes after that point are not picked up.
        if (themeTintList == null) {
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            // Each state color is layered over the surface color at a given strength: 1 for
            // enabled checked, 0.54 for enabled unchecked, and 0.38 for both disabled rows.
            int[] themeColors =
                    new int[] {
                        ThemeColors.layer(1f, colorSurface, colorControlActivated),
                        ThemeColors.layer(0.54f, colorSurface, colorOnSurface),
                        ThemeColors.layer(0.38f, colorSurface, colorOnSurface),
                        ThemeColors.layer(0.38f, colorSurface, colorOnSurface)
                    };
            themeTintList = new ColorStateList(CHECKED_STATE_LISTS, themeColors);
        }

        return themeTintList;
    }
}
