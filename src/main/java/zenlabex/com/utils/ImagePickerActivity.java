/*
 * onCreate launches the camera or the gallery at once, unless the activity is being recreated, in
 * which case that request is already out. onActivityResult passes the returned picture to save,
 * which decodes it, crops and scales it as the extras ask and writes a new JPEG. cameraFile links
 * the two steps, so onSaveInstanceState keeps it across recreation. The static
 * showImagePickerOptions and clearCache serve the calling screen.
 */
package zenlabex.com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import zenlabex.com.R;
import zenlabex.com.databinding.ActivityImagePickerBinding;

/**
 * Takes a picture with the camera or picks one from the gallery for the screen that starts it for
 * a result. Extras: image_picker_option (0 camera, 1 gallery); lock_aspect_ratio with
 * aspect_ratio_x and aspect_ratio_Y, to crop the picture about its centre to that ratio;
 * set_bitmap_max_width_height with max_width and max_height, to scale it down to fit. The result is
 * the picture, saved as a JPEG in the app's cache, its Uri under "path".
 */
public class ImagePickerActivity extends AppCompatActivity {
    /**
     * The two request codes are also the values of the image_picker_option extra.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    private static final String CACHE_DIR = "image_picker";

    private File cameraFile;

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /** Asks whether to take the picture with the camera or pick it from the gallery. */
    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        // Item 0 is the camera; any other choice is the gallery.
        String[] options = {context.getString(R.string.uiv2_image_picker_camera), context.getString(R.string.uiv2_image_picker_gallery)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.uiv2_image_picker_title)
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .show();
    }

    /** Deletes the pictures taken or picked before. */
    public static void clearCache(Context context) {
        // listFiles gives null when the folder cannot be listed, and then nothing is deleted.
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        dir.mkdirs();
        return dir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityImagePickerBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState != null) {
            cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
        } else if (getIntent().getIntExtra("image_picker_option", REQUEST_GALLERY_IMAGE) == REQUEST_IMAGE_CAPTURE) {
            cameraFile = new File(cacheDir(this), System.currentTimeMillis() + "-camera.jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the full picture to this content Uri. The authority must match
            // a FileProvider that the app declares, and the write grant lets the camera app use
            // the Uri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_IMAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("cameraFile", cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled is set first, so a cancelled pick, or a picture that fails to save, leaves the
        // caller with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK) {
            // The camera wrote into cameraFile, so that file is read rather than the reply's data.
            Uri source = requestCode == REQUEST_IMAGE_CAPTURE ? Uri.fromFile(cameraFile) : data.getData();
            try {
                setResult(RESULT_OK, new Intent().putExtra("path", Uri.fromFile(save(source))));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /** The picture cropped and scaled as the extras ask, saved in the cache. */
    private File save(Uri source) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // decodeStream gives null for data it cannot read as an image; the IOException keeps the
        // result canceled.
        if (bitmap == null) {
            throw new IOException("Not a picture: " + source);
        }
        Intent intent = getIntent();
        if (intent.getBooleanExtra("lock_aspect_ratio", false)) {
            int x = intent.getIntExtra("aspect_ratio_x", 1);
            int y = intent.getIntExtra("aspect_ratio_Y", 1);
            // For example, 4000×3000 with ratio 16:9 gives width min(4000, 3000·16/9 = 5333) =
            // 4000 and height 4000·9/16 = 2250, cropped from y = 375. With 1:1 it gives 3000×3000,
            // cropped from x = 500.
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * x / y);
            int height = width * y / x;
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            // A missing max_width or max_height counts as the bitmap's own size, giving factor 1
            // on that side. For example, 3000×3000 with limits 1000 and 800 gives min(0.333,
            // 0.267) = 0.267 and 800×800.
            float scale = Math.min(intent.getIntExtra("max_width", bitmap.getWidth()) / (float) bitmap.getWidth(),
                    intent.getIntExtra("max_height", bitmap.getHeight()) / (float) bitmap.getHeight());
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
        }
        // Each save gets its own file name, so earlier results stay until clearCache.
        File picture = new File(cacheDir(this), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }
}
