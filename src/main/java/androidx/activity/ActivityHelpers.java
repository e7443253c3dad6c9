/*
 * Static helpers that finish a label or a dialog in one call; builders are appended to, not reset,
 * so a reused builder keeps its earlier text.
 */
package androidx.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

/** Small view helpers the bid boards call. */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /** Shows the number, after the builder's text and before the suffix. */
    public static void setIntText(StringBuilder builder, int value, String suffix, TextView textView) {
        builder.append(value);
        builder.append(suffix);
        textView.setText(builder.toString());
    }

    /**
     * Sets the view and the cancelable flag on the builder, then creates the dialog without
     * showing it.
     */
    public static AlertDialog buildDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }
}
