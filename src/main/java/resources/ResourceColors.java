/*
 * Reads a colour attribute as a ColorStateList, preferring a resource reference resolved through
 * AppCompatResources over the TypedArray's own conversion.
 */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceColors {
    private ResourceColors() {}

    /** The colour state list at index: a colour (state list) resource, or a plain colour. */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        // An id of 0 means the attribute is not a resource reference, so the TypedArray's own
        // value is used; the same fallback covers a lookup that returns null.
        int resourceId = a.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
            if (list != null) {
                return list;
            }
        }
        return a.getColorStateList(index);
    }
}
