/*
 * Callback for dialog outcomes. Each method gets the DialogInterface and a MainMenuAction; one
 * variant adds an untyped Object, and another reports cancellation.
 */
package app.listener;

import android.content.DialogInterface;

import c.a.a.a.a.model.MainMenuAction;

public interface DialogCallback {
    void onDialogOption(DialogInterface dialogInterface, MainMenuAction mainMenuAction);

    void onDialogOptionWithData(DialogInterface dialogInterface, MainMenuAction mainMenuAction, Object obj);

    void onDialogCancel(DialogInterface dialogInterface, MainMenuAction mainMenuAction);
}
