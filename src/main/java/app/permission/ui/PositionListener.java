package app.permission.ui;

/**
 * Reports one selected position; this interface sets no range on it.
 */
public interface PositionListener {
    void onPositionSelected(int position);
}
