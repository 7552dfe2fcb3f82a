/*
 * Forwards a positive button press to its DialogCallback with the dialog type and request code
 * fixed at construction, so the receiver can tell which request the press answers. The builder
 * reference and the button index are ignored.
 */
package app.permission.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;
    public final DialogType dialogType;
    public final int requestCode;

    public PositiveClickListener(Ref.ObjectRef builderRef, DialogCallback callback, DialogType dialogType, int requestCode) {
        this.callback = callback;
        this.dialogType = dialogType;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.onPositive(dialogInterface, this.dialogType, this.requestCode);
    }
}
