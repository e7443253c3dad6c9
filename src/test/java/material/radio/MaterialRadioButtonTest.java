/*
 * Checks MaterialRadioButton's tint under AppTheme. With useMaterialThemeColors and no tint of its
 * own, the button gets a tint built from theme colors, but only once attached; an explicit
 * buttonTint is kept, and turning the option off clears the tint. Both buttons are built from
 * Robolectric attribute sets and added to a LinearLayout in a plain activity.
 */
package material.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.CompoundButtonCompat;

import com.siddhi.games.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    /**
     * Both states include enabled, so the lookups pick the enabled checked and unchecked colors.
     */
    private static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    private static final int[] UNCHECKED = {android.R.attr.state_enabled};

    @Test
    public void themeTintFillsInOnAttachExplicitTintIsKeptAndFalseClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the buttons are built, so their context resolves AppTheme's
        // colors.
        activity.setTheme(R.style.AppTheme);
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);

        AttributeSet themed = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build();
        MaterialRadioButton radio = new MaterialRadioButton(activity, themed);
        assertNull(CompoundButtonCompat.getButtonTintList(radio));
        AttributeSet red = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(R.attr.buttonTint, "#FFFF0000").build();
        MaterialRadioButton explicit = new MaterialRadioButton(activity, red);
        root.addView(radio);
        root.addView(explicit);
        // Idling lets the attach run, which is when the theme tint is filled in.
        shadowOf(Looper.getMainLooper()).idle();

        // AppTheme: colorControlActivated #018786, colorOnSurface black, colorSurface white.
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(radio);
        assertEquals(0xFF018786, tint.getColorForState(CHECKED, 0));
        // 255 × (1 − 0.54) ≈ 117, which is 0x75 in each channel.
        assertEquals(0xFF757575, tint.getColorForState(UNCHECKED, 0)); // black at 0.54 over white
        assertEquals(0xFFFF0000, CompoundButtonCompat.getButtonTintList(explicit).getColorForState(CHECKED, 0));
        assertEquals(0xFFFF0000, CompoundButtonCompat.getButtonTintList(explicit).getColorForState(UNCHECKED, 0));

        explicit.setUseMaterialThemeColors(false);
        // Turning the option off clears even the explicit red tint.
        assertNull(CompoundButtonCompat.getButtonTintList(explicit));
    }
}
