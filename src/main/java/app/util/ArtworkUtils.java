/*
 * Loads artwork into image views with Glide and maps content URIs to file paths. loadAlbumArt
 * chooses among a saved custom background, the theme's gradient and blurred album art. The album
 * branch calls getRealPath, which queries the content resolver only from an Activity holding both
 * storage permissions and otherwise hands the URI back.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.player.effects.BlurTransformation;
import c.a.a.a.a.prefs.PreferenceUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

public final class ArtworkUtils {

    public static final void loadAlbumArt(ImageView imageView,
                                                 Context context,
                                                 boolean isAlbumArt,
                                                 String albumUri) {
        int backgroundId;
        if (imageView != null) {
            String bgPath = PreferenceUtils.getStringPref(context, "background_image");
            RequestBuilder<Drawable> builder;
            // The custom background applies only to non-album requests with a valid saved path
            // while theme position 0 is selected. Any other theme uses its gradient even if a path
            // is saved.
            if (!isAlbumArt && AppUtils.INSTANCE.isValidString(bgPath) && PreferenceUtils.getThemePosition(context) == 0) {
                // The signature is the current time, so the cache key differs on every call and
                // Glide reloads the image instead of serving a cached copy for the same path.
                builder = Glide.with(context).load(bgPath).centerCrop()
                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).placeholder(R.drawable.bg)
                        .error(R.drawable.bg);
            } else {
                // The theme position indexes the gradient resource list, so it must stay within
                // that list's size.
                Object obj = GradientBackgrounds.instance.getBackgroundIds(context).get(PreferenceUtils.getThemePosition(context));
                Intrinsics.checkExpressionValueIsNotNull(obj, "ThemeUtils.getGradientDr\u2026dThemePosition(mContext))");
                backgroundId = ((Number) obj).intValue();
                // Non-album requests, and album requests without a valid URI, show the plain
                // gradient.
                if (!isAlbumArt || !AppUtils.INSTANCE.isValidString(albumUri)) {
                    builder = Glide.with(context).load(backgroundId).centerCrop();
                } else {
                    if (albumUri == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String realPath = getRealPath(context, albumUri);
                    // Album art is decoded at 100 by 100, center-cropped, blurred with radius
                    // argument 10 and cross-faded over 300 ms, with the gradient as placeholder
                    // and error image.
                    RequestBuilder<Drawable> a2 = Glide.with(context).load(realPath)
                            .apply(new RequestOptions().override(100, 100).centerCrop().transform(new BlurTransformation(context, 10)));
                    a2 = a2.transition(DrawableTransitionOptions.withCrossFade(300));
                    builder = a2.placeholder(backgroundId).error(backgroundId);
                }
            }
            builder.into(imageView);
        }
    }

    /**
     * Returns a filesystem path for a content URI by reading its _data column, and falls back to
     * the given string whenever resolution cannot happen. A null albumUri throws.
     */
    public static final String getRealPath(Context context, String albumUri) {
        if (albumUri != null) {
            String str = albumUri;
            try {
                // A non-Activity context skips resolution and returns albumUri as passed.
                if (context instanceof Activity) {
                    boolean result;
                    String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    String[] strArr = PERMISSIONS;
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Collects each storage permission not granted. For example, read granted but
                    // write denied leaves one entry, so result is false and no query runs.
                    for (int i = 0; i < 2; i++) {
                        int isMissing;
                        String permission = strArr[i];
                        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                            isMissing = 1;
                        } else {
                            isMissing = 0;
                        }
                        if (isMissing != 0) {
                            arrayList.add(permission);
                        }
                    }
                    ArrayList<String> missingPermission = arrayList;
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
                                // No cursor, or no rows, yields an empty string, which the
                                // validity check below turns back into albumUri.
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
                                // Closed here on success and in the catch on failure, so the
                                // cursor is released before returning or rethrowing.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                return AppUtils.INSTANCE.isValidString(str) ? str : albumUri;
                            } catch (Throwable th) {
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
            // Reached when any check fails or the query throws, because the outer catch swallows
            // the exception.
            return albumUri;
        }
        Intrinsics.checkNotNullParameter(albumUri, "albumUri");
        throw null;
    }

    /**
     * AppCompatResources also inflates vector drawables on API levels without native support.
     */
    public static final Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

}
