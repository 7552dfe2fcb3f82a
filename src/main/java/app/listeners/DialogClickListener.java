/*
 * Forwards a click on any dialog button to the DialogCallback's onDialogOptionWithData, together
 * with the stored target and argument. The which index is dropped, so every button of the dialog
 * leads to the same call.
 */
package app.listeners;

import android.content.DialogInterface;

import app.listener.DialogCallback;
import c.a.a.a.a.model.MainMenuAction;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback handler;
    public final MainMenuAction target;
    public final Object argument;

    public DialogClickListener(DialogCallback handler, MainMenuAction target, Object argument) {
        this.handler = handler;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.onDialogOptionWithData(dialog, this.target, this.argument);
    }
}
