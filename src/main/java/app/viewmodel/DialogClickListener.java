/*
 * Dialog button listener that forwards every click to onDialogOptionWithData with the dialog, the
 * stored action and the extra object, whichever button fired.
 */
package app.viewmodel;

import android.content.DialogInterface;

import app.listener.DialogCallback;

import c.a.a.a.a.model.MainMenuAction;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;
    public final MainMenuAction menuAction;
    /**
     * createAlertDialog passes null here.
     */
    public final Object extra;

    public DialogClickListener(final DialogCallback callback, final MainMenuAction menuAction, final Object extra) {
        this.callback = callback;
        this.menuAction = menuAction;
        this.extra = extra;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.callback.onDialogOptionWithData(dialogInterface, this.menuAction, this.extra);
    }
}
