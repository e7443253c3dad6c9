/*
 * Adds nothing to DialogDismissListener; its constructor hands dialog and action to the parent.
 */
package app.adapters;

import android.app.Dialog;

import adapters.DialogDismissListener;

/** The same dialog button as adapters.DialogDismissListener: it closes its dialog. */
public final class MarketDialogClickListener extends DialogDismissListener {
    public MarketDialogClickListener(Dialog dialog, int action) {
        super(dialog, action);
    }
}
