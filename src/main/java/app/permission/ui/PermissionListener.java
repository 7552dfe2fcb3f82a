package app.permission.ui;

/**
 * Told the request code once every permission asked for under it is granted.
 */
public interface PermissionListener {
    void onGranted(int requestCode);
}
