/*
 * View model that gets an image from the camera or gallery and turns it into either a background
 * picture or a cropped profile picture. startImageSelection launches the camera (request code 1)
 * into a FileProvider temp file, or a gallery pick (request code 2). handleImageResult then either
 * compresses the image to a JPEG whose URI is stored as the background preference, or sends it to
 * the system crop activity (request code 3) to write profile_image.jpg. isBackground, capturePath
 * and captureUri must survive from the launch to the result, so setBackground belongs before
 * startImageSelection. createAlertDialog separately builds a three-button dialog wired to
 * DialogCallback.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.AndroidViewModel;

import app.listener.DialogCallback;
import c.a.a.a.a.model.MainMenuAction;
import c.a.a.a.a.prefs.PreferenceUtils;
import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerViewModel extends AndroidViewModel {
    /**
     * Chooses the compress-to-background path over the crop-to-profile path; cleared once a
     * background is saved.
     */
    public boolean isBackground;
    /**
     * Absolute path of the camera temp file, read when a capture result is compressed as a
     * background.
     */
    public String capturePath;
    public Uri pickedUri;
    /**
     * FileProvider URI handed to the camera as its output; null when the temp file could not be
     * created, which stops the launch.
     */
    public Uri captureUri;
    /**
     * File URI of profile_image.jpg that the crop activity writes to, set for both capture and
     * pick results.
     */
    public Uri cameraUri;

    public final void setBackground(final boolean isBackground) {
        this.isBackground = isBackground;
    }

    public ImagePickerViewModel(final Application application) {
        super(application);
        if (application == null) {
            // checkNotNullParameter throws for null, so throw null is not reached.
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
    }

    /**
     * type 1 launches the camera, type 2 a gallery pick; any other value does nothing.
     */
    public final void startImageSelection(final Activity activity, final int type) {
        if (type == 1) {
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (AppUtils.INSTANCE.isNotNull(intent)) {
                // With no camera app to handle the intent, the method returns without feedback.
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    return;
                }
                Uri captureUri = null;
                File imageFile = null;
                try {
                    imageFile = this.createImageFile(activity);
                    final Uri uri = FileProvider.getUriForFile(activity, "com.pelnotra.mp3player.foldermusicplayer.pro.fileprovider", imageFile);
                    this.capturePath = imageFile.getAbsolutePath();
                    captureUri = uri;
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                this.captureUri = captureUri;
                if (AppUtils.INSTANCE.isNotNull(this.captureUri)) {
                    // "output" is the key the camera app writes the full-size photo to.
                    intent.putExtra("output", this.captureUri);
                    // On API 21 and lower the URI also goes into ClipData so the grant flags reach
                    // it. Above 21, setFlags replaces all flags with a read grant only.
                    if (Build.VERSION.SDK_INT <= 21) {
                        intent.setClipData(ClipData.newRawUri("", this.captureUri));
                        // 3 combines the read (1) and write (2) URI grant flags.
                        Intrinsics.checkExpressionValueIsNotNull(intent.addFlags(3), "takePictureIntent.addFla\u2026RANT_READ_URI_PERMISSION)");
                    } else if (Build.VERSION.SDK_INT > 21) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    activity.startActivityForResult(intent, 1);
                    return;
                }
            }
        } else if (type == 2) {
            try {
                Intent chooser = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // When no app handles ACTION_PICK, a GET_CONTENT chooser for any image type is
                // used, titled for background or profile use.
                if (!AppUtils.INSTANCE.isNotNull(chooser) || chooser.resolveActivity(activity.getPackageManager()) == null) {
                    final Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction("android.intent.action.GET_CONTENT");
                    String s;
                    if (this.isBackground) {
                        s = activity.getString(R.string.background_picture_msg);
                    } else {
                        s = activity.getString(R.string.profile_picture_msg);
                    }
                    chooser = Intent.createChooser(galleryIntent, s);
                }
                activity.startActivityForResult(chooser, 2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void handleImageResult(final int requestType, final Intent intent, final Activity activity) {
        final Uri uri = null;
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        // requestType 0 handles a capture result and 1 a picked image; other values, or 1 with a
        // null intent, return without a toast.
        if (requestType != 0) {
            if (requestType != 1 || intent == null) {
                return;
            }
            final Uri data = intent.getData();
            this.pickedUri = data;
            if (data != null) {
                if (this.isBackground) {
                    Cursor cursor = null;
                    String s = "";
                    try {
                        // The MediaStore _data column gives a filesystem path; the path stays as
                        // initialised when the query returns no row.
                        final String[] array = {"_data"};
                        if (AppUtils.INSTANCE.isNotNull(array)) {
                            cursor = activity.getContentResolver().query(data, array, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                                if (cursor.getCount() > columnIndexOrThrow) {
                                    s = cursor.getString(columnIndexOrThrow);
                                }
                            }
                        }
                    }
                    finally {
                        // Closing in finally releases the cursor even when the query or read
                        // throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    this.compressBackgroundImage(s, activity);
                }
                else {
                    // getImageFile deletes any previous profile_image.jpg, so the crop writes a
                    // fresh file.
                    final File imageFile = this.getImageFile(activity, true);
                    final AppUtils appUtils = AppUtils.INSTANCE;
                    Uri fromFile;
                    if (appUtils.isNotNull(imageFile)) {
                        fromFile = Uri.fromFile(imageFile);
                    }
                    else {
                        fromFile = null;
                    }
                    this.cameraUri = fromFile;
                    if (this.cameraUri == null) {
                        return;
                    }
                    final int glideImageSize = appUtils.getGlideImageSize(activity, 5);
                    // The picked URI is cropped into a square of the computed size; the result
                    // comes back with request code 3.
                    this.cropImage(activity, this.pickedUri, this.cameraUri, 3, glideImageSize);
                }
                return;
            }
        }
        else if (this.captureUri != null) {
            // A captured background is compressed straight from its file path, with no crop step.
            if (this.isBackground && AppUtils.INSTANCE.isValidString(this.capturePath)) {
                this.compressBackgroundImage(this.capturePath, activity);
                return;
            }
            final File imageFile = this.getImageFile(activity, true);
            final AppUtils appUtils = AppUtils.INSTANCE;
            // uri is always null, so cameraUri is null only when getImageFile returns null.
            Uri fromFile = uri;
            if (appUtils.isNotNull(imageFile)) {
                fromFile = Uri.fromFile(imageFile);
            }
            this.cameraUri = fromFile;
            if (this.cameraUri == null) {
                return;
            }
            final int glideImageSize = appUtils.getGlideImageSize(activity, 5);
            this.cropImage(activity, this.captureUri, this.cameraUri, 3, glideImageSize);
            return;
        }
        final AppUtils appUtils = AppUtils.INSTANCE;
        // Reached for a pick whose intent has no data and for a capture result with no captureUri.
        final String string = activity.getString(R.string.image_loading_failed);
        Intrinsics.checkExpressionValueIsNotNull(string, "activity?.getString(R.string.image_loading_failed)");
        appUtils.showToast(activity, string, 1);
    }

    /**
     * Resizes the image at path s to fit a 1224x1632 (3:4 portrait) box, applies its EXIF rotation
     * and writes it as compress_bg_image.jpg. Its file URI is then saved as the background
     * preference. Nothing happens when s fails isValidString.
     */
    public final void compressBackgroundImage(final String s, final Activity activity) {
        String compressedPath = null;
        if (AppUtils.INSTANCE.isValidString(s)) {
            final BitmapFactory.Options inJustDecodeBounds = new BitmapFactory.Options();
            inJustDecodeBounds.inJustDecodeBounds = true;
            Bitmap decodeFile = BitmapFactory.decodeFile(s, inJustDecodeBounds);
            final int outHeight = inJustDecodeBounds.outHeight;
            final int outWidth = inJustDecodeBounds.outWidth;
            // A dimension below one (-1 when the decode fails) means the bounds could not be
            // read. A toast is shown and compressedPath stays null.
            if (outHeight > 0 && outWidth > 0) {
                final float ratio = outWidth / (float)outHeight;
                int targetHeight;
                int targetWidth;
                // Images already within 1224 wide and 1632 tall keep their own size.
                if (outHeight <= 1632.0f && outWidth <= 1224.0f) {
                    targetHeight = outHeight;
                    targetWidth = outWidth;
                }
                else {
                    // Narrower than 3:4: fit the height, e.g. 1000x2000 (ratio 0.5) gives width
                    // (int)(1632/2000*1000) = 816 and height 1632.
                    if (ratio < 0.75) {
                        targetWidth = (int)(1632.0f / outHeight * outWidth);
                        targetHeight = 1632;
                    }
                    else if (ratio > 0.75) {
                        targetHeight = (int)(1224.0f / outWidth * outHeight);
                        targetWidth = 1224;
                    }
                    else {
                        targetHeight = 1632;
                        targetWidth = 1224;
                    }
                }
                int sampleSize;
                if (outHeight <= targetHeight && outWidth <= targetWidth) {
                    sampleSize = 1;
                }
                else {
                    // The smaller rounded ratio wins; for 4000x3000 into 1224x918 both are
                    // round(3.27) = 3.
                    final int heightRatio = Math.round(outHeight / (float)targetHeight);
                    final int widthRatio = Math.round(outWidth / (float)targetWidth);
                    if (heightRatio < widthRatio) {
                        sampleSize = heightRatio;
                    }
                    else {
                        sampleSize = widthRatio;
                    }
                }
                final float totalPixels = (float)(outWidth * outHeight);
                final float maxPixels = targetWidth * targetHeight * 2;
                // Grow the sample size until the decoded image fits twice the target area
                for (; totalPixels / (sampleSize * sampleSize) > maxPixels; ++sampleSize) {}
                inJustDecodeBounds.inSampleSize = sampleSize;
                inJustDecodeBounds.inJustDecodeBounds = false;
                inJustDecodeBounds.inPurgeable = true;
                inJustDecodeBounds.inInputShareable = true;
                // 16 KB scratch buffer for the decoder.
                inJustDecodeBounds.inTempStorage = new byte[16384];
                try {
                    decodeFile = BitmapFactory.decodeFile(s, inJustDecodeBounds);
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    outOfMemoryError.printStackTrace();
                }
                Bitmap bitmap;
                try {
                    bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    outOfMemoryError.printStackTrace();
                    bitmap = null;
                }
                // After the full decode, outWidth and outHeight hold the decoded size, so these
                // scales map the decoded bitmap onto the target; a 2000-wide decode into 1224
                // scales by 0.612.
                final float scaleX = targetWidth / (float)inJustDecodeBounds.outWidth;
                final float scaleY = targetHeight / (float)inJustDecodeBounds.outHeight;
                final float middleX = targetWidth / 2.0f;
                final float middleY = targetHeight / 2.0f;
                final Matrix matrix = new Matrix();
                matrix.setScale(scaleX, scaleY, middleX, middleY);
                final Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix(matrix);
                // Scaling about the centre and drawing the bitmap centred on the same point makes
                // it fill the target exactly. Paint flag 2 enables bitmap filtering.
                canvas.drawBitmap(decodeFile, middleX - decodeFile.getWidth() / 2, middleY - decodeFile.getHeight() / 2, new Paint(2));
                try {
                    // Orientation comes from the original file and defaults to 0. Values 6, 3 and
                    // 8 rotate by 90, 180 and 270 degrees; any other value keeps the identity
                    // matrix.
                    final int attributeInt = new ExifInterface(s).getAttributeInt("Orientation", 0);
                    Log.d("EXIF", "Exif: " + attributeInt);
                    final Matrix rotation = new Matrix();
                    if (attributeInt == 6) {
                        rotation.postRotate(90.0f);
                        Log.d("EXIF", "Exif: " + attributeInt);
                    }
                    else if (attributeInt == 3) {
                        rotation.postRotate(180.0f);
                        Log.d("EXIF", "Exif: " + attributeInt);
                    }
                    else if (attributeInt == 8) {
                        rotation.postRotate(270.0f);
                        Log.d("EXIF", "Exif: " + attributeInt);
                    }
                    // A 90 or 270 degree turn swaps the sides, so 1224x918 becomes 918x1224. An
                    // IOException while reading EXIF leaves the bitmap unrotated.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
                final File file = new File(Environment.getExternalStorageDirectory().getPath(), activity.getString(R.string.app_name) + "/Image");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The file name is fixed, so each new background overwrites the previous file.
                compressedPath = file.getAbsolutePath() + "/compress_bg_image.jpg";
                try {
                    final FileOutputStream out = new FileOutputStream(compressedPath);
                    // JPEG at quality 80.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    // The file could not be written, so no background is stored.
                    compressedPath = null;
                }
            }
            else {
                Toast.makeText(activity, activity.getString(R.string.image_loading_failed), Toast.LENGTH_LONG).show();
            }
            final AppUtils appUtils = AppUtils.INSTANCE;
            if (appUtils.isValidString(compressedPath)) {
                final File compressedFile = new File(compressedPath);
                if (appUtils.isNotNull(compressedFile)) {
                    final Uri fromFile = Uri.fromFile(compressedFile);
                    if (appUtils.isNotNull(fromFile)) {
                        // The stored value is the file URI string; theme position 0 is set with
                        // it, and isBackground is cleared so the next result goes down the profile
                        // path.
                        PreferenceUtils.putStringPref(activity, "background_image", String.valueOf(fromFile));
                        PreferenceUtils.setThemePosition(activity, 0);
                        this.isBackground = false;
                    }
                }
            }
        }
    }

    /**
     * Positive goes to onDialogOptionWithData with a null extra, negative (kind 0) to
     * onDialogOption and neutral (kind 1) to onDialogCancel. The dialog is shown here; calling
     * show on the returned builder again would open a second dialog.
     */
    public final AlertDialog.Builder createAlertDialog(final Activity activity, final String title, final String message, final String positiveButton, final String negativeButton, final String neutralButton, final boolean cancelable, final DialogCallback dialogCallback, final MainMenuAction mainMenuAction, final Object extra) {
        final AlertDialog.Builder builder = AppUtils.INSTANCE.createAlertDialog(activity);
        if (message != null) {
            builder.setMessage(message);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        final AlertDialog.Builder params = builder;
        params.setCancelable(cancelable);
        final DialogClickListener dialogClickListener = new DialogClickListener(dialogCallback, mainMenuAction, null);
        params.setPositiveButton(positiveButton, dialogClickListener);
        final DialogInterface.OnClickListener onClickListener = new ActionClickListener(0, dialogCallback, mainMenuAction);
        params.setNegativeButton(negativeButton, onClickListener);
        final DialogInterface.OnClickListener neutralClickListener = new ActionClickListener(1, dialogCallback, mainMenuAction);
        params.setNeutralButton(neutralButton, neutralClickListener);
        builder.show();
        return builder;
    }

    public final File createImageFile(final Context context) throws IOException {
        // The timestamp plus createTempFile's random part gives a unique name in the app's
        // external Pictures directory. A null context, or a null directory from
        // getExternalFilesDir, makes createTempFile use the system temp directory.
        final File file = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + '_', ".jpg", (context != null) ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null);
        Intrinsics.checkExpressionValueIsNotNull(file, "File.createTempFile(\n   \u2026/* directory */\n        )");
        return file;
    }

    /**
     * profile true picks profile_image.jpg, otherwise bg_image.jpg, inside an app-named Image
     * folder on external storage, which is created if missing.
     */
    public final File getImageFile(final Context context, final boolean profile) {
        final String string = Environment.getExternalStorageDirectory().toString();
        Intrinsics.checkExpressionValueIsNotNull(string, "Environment.getExternalS\u2026ageDirectory().toString()");
        String s;
        if (profile) {
            s = "profile_image.jpg";
        }
        else {
            s = "bg_image.jpg";
        }
        final File file = new File(string + "/" + context.getString(R.string.app_name) + "/Image");
        if (!file.exists()) {
            file.mkdirs();
        }
        final File imageFile = new File(file, s);
        // Any existing file is deleted, and the returned File is not created, so the caller gets
        // an empty target path.
        if (imageFile.exists()) {
            imageFile.delete();
        }
        return imageFile;
    }

    /**
     * Asks a crop activity for a 1:1 crop of uri at size by size pixels, written to output. The
     * result arrives with requestCode, and flags are set as in the camera launch. Only
     * ActivityNotFoundException is caught; it shows a toast.
     */
    public final void cropImage(final Activity activity, final Uri uri, final Uri output, final int requestCode, final int size) {
        try {
            final Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", size);
            intent.putExtra("outputY", size);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("output", output);
            if (Build.VERSION.SDK_INT <= 21) {
                intent.setClipData(ClipData.newRawUri("", output));
                Intrinsics.checkExpressionValueIsNotNull(intent.addFlags(3), "cropIntent.addFlags(Inte\u2026RANT_READ_URI_PERMISSION)");
            }
            else if (Build.VERSION.SDK_INT > 21) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            activity.startActivityForResult(intent, requestCode);
        }
        catch (ActivityNotFoundException ex) {
            AppUtils.INSTANCE.showToast(activity, "Whoops - your device doesn't support the crop action!", 1);
        }
    }
}
