/*
 * Forwards a negative button press to its DialogCallback together with the dialog type fixed at
 * construction. The builder reference passed in is not kept, and the button index is ignored.
 */
package app.permission.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;
    public final DialogType dialogType;

    public NegativeClickListener(Ref.ObjectRef builderRef, DialogCallback callback, DialogType dialogType) {
        this.callback = callback;
        this.dialogType = dialogType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.onNegative(dialogInterface, this.dialogType);
    }
}
