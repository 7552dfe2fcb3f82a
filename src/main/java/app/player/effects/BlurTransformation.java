/*
 * Glide bitmap transformation that shrinks the source by sampling and then blurs it with radius.
 * transform draws the source into a pooled ARGB_8888 bitmap of the reduced size. It then blurs
 * that bitmap in place with the RenderScript blur intrinsic, or with FastBlur.blur when the
 * platform is older or RenderScript throws. updateDiskCacheKey, equals and hashCode depend only on
 * radius and sampling, so instances with the same pair count as the same transformation for
 * caching.
 */
package app.player.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    // Downscale factor applied before blurring
    public int sampling;
    /**
     * Blur radius, in pixels of the reduced bitmap; the RenderScript intrinsic accepts values
     * above 0 up to 25, and an out-of-range value throws an RSRuntimeException subtype, which
     * sends the call to the software fallback.
     */
    public int radius;
    public Context appContext;

    public BlurTransformation(Context context, int radius) {
        this.appContext = context.getApplicationContext();
        this.radius = radius;
        // Sampling starts at 1, so no downscaling happens by default; it must stay at least 1 or
        // the divisions in transform fail.
        this.sampling = 1;
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool,
                    Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division: a 1000x750 source with sampling 4 gives a 250x187 bitmap. outWidth and
        // outHeight are not used.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at 0,0 and land
        // exactly in the smaller bitmap; the filter flag smooths the reduction.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                RenderScript rs = null;
                try {
                    rs = RenderScript.create(appContext);
                    Allocation input = Allocation.createFromBitmap(rs, bitmap,
                            Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
                    Allocation output = Allocation.createTyped(rs, input.getType());
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                    blur.setInput(input);
                    blur.setRadius(radius);
                    blur.forEach(output);
                    // Copying back overwrites the pooled bitmap, so that same object is returned
                    // and no second bitmap is allocated.
                    output.copyTo(bitmap);
                } finally {
                    if (rs != null) {
                        rs.destroy();
                    }
                }
                return bitmap;
            } catch (RSRuntimeException e) {
                // Fall back to the software blur below
            }
        }
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key bytes change with radius and sampling, so results cached for one setting are not
        // reused for another.
        messageDigest.update(("com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.GlideBlurTransformation1" + radius + sampling)
                .getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return radius * 1000 - 1334298920 + sampling * 10;
    }

    @Override
    public String toString() {
        return "GlideBlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
