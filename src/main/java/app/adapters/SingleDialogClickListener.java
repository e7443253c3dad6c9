/*
 * Nothing beyond DialogDismissListener: the constructor forwards both dialog and action unchanged.
 */
package app.adapters;

import android.app.Dialog;

import adapters.DialogDismissListener;

/** The same dialog button as adapters.DialogDismissListener: it closes its dialog. */
public final class SingleDialogClickListener extends DialogDismissListener {
    public SingleDialogClickListener(Dialog dialog, int action) {
        super(dialog, action);
    }
}
