/*
 * Lets a screen pick one image and get it back as a file named with .jpg in its cache directory.
 * openChooserWithGallery shows a disclosure dialog and, on OK, starts a chooser that offers
 * gallery apps and the camera; it also stores the caller's type in a static field. The activity
 * must pass its onActivityResult arguments to handleActivityResult. That method copies the gallery
 * Uri or saves the camera bitmap, then reports through one of the three Callbacks, tagged with the
 * stored type.
 */
package com.albevio.questionjournal.imagePicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.albevio.questionjournal.utils.Constants;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Picks one image from the gallery or the camera and hands it back as a file in the app's cache.
 * The camera returns its preview bitmap, the gallery a content:// or file:// Uri.
 */
public class EasyImage {

    public static final int REQ_SOURCE_CHOOSER = 0x3476;
    /**
     * Kept from the chooser launch until its result, since nothing carrying the type is put on the
     * chooser Intent; every callback reports it.
     */
    private static int lastType = 0;

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    /**
     * Shows the camera disclosure, then a chooser offering the gallery and the camera.
     */
    public static void openChooserWithGallery(final Activity activity, final String chooserTitle, final int type) {
        new AlertDialog.Builder(activity)
                .setMessage(Constants.DISCLOSURE_DIALOG_DESC)
                .setPositiveButton("OK", (dialog, which) -> {
                    lastType = type;
                    Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                    gallery.setType("image/*");
                    Intent chooser = Intent.createChooser(gallery, chooserTitle);
                    // Adds camera capture as an extra choice beside the apps that answer the
                    // gallery Intent.
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
                    activity.startActivityForResult(chooser, REQ_SOURCE_CHOOSER);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_SOURCE_CHOOSER) {
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        // A result Uri means a gallery pick; otherwise the camera is assumed, so a cancel that
        // returns no data is reported as CAMERA.
        ImageSource source = uri != null ? ImageSource.GALLERY : ImageSource.CAMERA;
        if (resultCode != Activity.RESULT_OK || data == null) {
            callbacks.onCanceled(source, lastType);
            return;
        }
        try {
            File dir = new File(activity.getCacheDir(), "EasyImage");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            if (uri != null) {
                FileUtils.copyInputStreamToFile(activity.getContentResolver().openInputStream(uri), file);
            } else {
                // A camera capture without an output Uri returns its picture as a small Bitmap in
                // the data extra; a missing extra or bitmap throws and lands in
                // onImagePickerError.
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            callbacks.onImagesPicked(Collections.singletonList(file), source, lastType);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, lastType);
        }
    }
}
