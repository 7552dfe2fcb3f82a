/*
 * Tags which dialog a callback came from; listeners pass it unchanged.
 */
package app.permission.ui;

public enum DialogType {
    DIALOG_ONE,
    DIALOG_TWO
}
