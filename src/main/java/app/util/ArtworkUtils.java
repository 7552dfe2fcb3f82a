package app.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.player.effects.BlurTransformation;
import c.a.a.a.a.prefs.PreferenceUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import p.o.c.h;

public final class ArtworkUtils {

    /**
     * Loads one of three images into imageView: the user's background image, the theme gradient,
     * or a blurred album cover. A null imageView does nothing.
     */
    public static final void loadAlbumArt(ImageView imageView,
                                                 Context context,
                                                 boolean isAlbumArt,
                                                 String albumUri) {
        int backgroundId;
        if (imageView != null) {
            String bgPath = PreferenceUtils.getStringPref(context, "background_image");
            c.c.a.p.a builder;
            // The custom background applies only outside album-art requests, with a valid stored
            // path and theme position 0.
            if (!isAlbumArt && AppUtils.INSTANCE.isValidString(bgPath) && PreferenceUtils.getThemePosition(context) == 0) {
                builder = ((c.c.a.g) ((c.c.a.g) ((c.c.a.g) c.c.a.b.d(context).p(bgPath).c())
                        .q(new c.c.a.q.c_2(String.valueOf(System.currentTimeMillis())))).l(R.drawable.bg))
                        .g(R.drawable.bg);
            } else {
                // The theme position selects the gradient resource, which also serves as the
                // album-art fallback.
                Object obj = GradientBackgrounds.instance.getBackgroundIds(context).get(PreferenceUtils.getThemePosition(context));
                h.b(obj, "ThemeUtils.getGradientDr\u2026dThemePosition(mContext))");
                backgroundId = ((Number) obj).intValue();
                // Falls back to the plain gradient when not loading album art or when albumUri is
                // not a valid string.
                if (!isAlbumArt || !AppUtils.INSTANCE.isValidString(albumUri)) {
                    builder = c.c.a.b.d(context).o(backgroundId).c();
                } else {
                    if (albumUri == null) {
                        h.d();
                        throw null;
                    }
                    String realPath = getRealPath(context, albumUri);
                    c.c.a.g a2 = c.c.a.b.d(context).p(realPath)
                            .a(((c.c.a.p.e) new c.c.a.p.e().k(100, 100).c()).s(new BlurTransformation(context, 10), true));
                    c.c.a.i transition = new c.c.a.l.o.d.c_2();
                    transition.e = new c.c.a.p.i.a(300, false);
                    a2.I = transition;
                    a2.L = false;
                    builder = ((c.c.a.g) a2.l(backgroundId)).g(backgroundId);
                }
            }
            ((c.c.a.g) builder).A(imageView);
        }
    }

    /**
     * Maps a content URI to its _data file path. The lookup runs only when the context is an
     * Activity and both storage permissions are granted. Otherwise, and on an empty result or any
     * exception, albumUri is returned unchanged. A null albumUri throws.
     */
    public static final String getRealPath(Context context, String albumUri) {
        if (albumUri != null) {
            String str = albumUri;
            try {
                if (context instanceof Activity) {
                    boolean result;
                    String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    String[] strArr = PERMISSIONS;
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < 2; i++) {
                        int isMissing;
                        String permission = strArr[i];
                        if (n.h.e.a.a(context, permission) != 0) {
                            isMissing = 1;
                        } else {
                            isMissing = 0;
                        }
                        if (isMissing != 0) {
                            arrayList.add(permission);
                        }
                    }
                    ArrayList<String> missingPermission = arrayList;
                    // A single missing permission is enough to skip the lookup.
                    if (missingPermission.size() > 0) {
                        result = false;
                    } else {
                        result = true;
                    }
                    if (result && AppUtils.INSTANCE.isValidString(albumUri)) {
                        Uri contentUri = Uri.parse(albumUri);
                        if (contentUri != null) {
                            Cursor cursor = null;
                            try {
                                String[] proj = new String[]{"_data"};
                                if (AppUtils.INSTANCE.isNotNull(proj)) {
                                    cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
                                }
                                if (cursor == null || !cursor.moveToFirst()) {
                                    str = "";
                                } else {
                                    int column_index = cursor.getColumnIndexOrThrow("_data");
                                    if (cursor.getCount() > column_index) {
                                        str = cursor.getString(column_index);
                                    } else {
                                        str = "";
                                    }
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                // An empty lookup result falls back to the original URI.
                                return AppUtils.INSTANCE.isValidString(str) ? str : albumUri;
                            } catch (Throwable th) {
                                // The cursor is closed on failure too, then the error propagates
                                // to the outer catch, which returns albumUri.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw th;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return albumUri;
        }
        h.e("albumUri");
        throw null;
    }

    public static final Drawable getDrawable(Context context, int resId) {
        return n.b.d.a.a.b(context, resId);
    }

}
