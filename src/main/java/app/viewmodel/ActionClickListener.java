/*
 * Dialog button listener that dispatches on kind, passing the dialog and the stored action: kind 0
 * calls onDialogOption and kind 1 calls onDialogCancel. The which index is ignored.
 */
package app.viewmodel;

import android.content.DialogInterface;

import app.listener.DialogCallback;

import c.a.a.a.a.model.MainMenuAction;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object callback;
    public final Object menuAction;

    public ActionClickListener(final int kind, final Object callback, final Object menuAction) {
        this.kind = kind;
        this.callback = callback;
        this.menuAction = menuAction;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            ((DialogCallback)callback).onDialogCancel(dialogInterface, (MainMenuAction) menuAction);
        }
        else {
            ((DialogCallback)callback).onDialogOption(dialogInterface, (MainMenuAction) menuAction);
        }
    }
}
