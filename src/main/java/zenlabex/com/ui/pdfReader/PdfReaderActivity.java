/*
 * Reads the "PDF_URL" string extra when created, keeps the FileEnDecryptManager singleton, and
 * passes that extra to doEncrypt every time the screen resumes and every time it pauses. Android
 * calls onCreate before the first onResume, so the manager is always set before either callback
 * uses it.
 */
package zenlabex.com.ui.pdfReader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.databinding.ActivityPdfReaderBinding;
import zenlabex.com.utils.FileEnDecryptManager;

public class PdfReaderActivity extends AppCompatActivity {
    ActivityPdfReaderBinding binding;
    Context context = this;
    /**
     * Starts as "" and is replaced only when the extra is present.
     */
    String pdfPath = "";
   FileEnDecryptManager fileEnDecryptManager;
   Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPdfReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Kept in a field so onResume and onPause can read the same extra again later.
        intent = getIntent();

        // pdfPath stays "" when the extra is absent.
        if (intent.getStringExtra("PDF_URL") != null) {
            pdfPath = intent.getStringExtra("PDF_URL");
        }

        // Assigned here because onResume and onPause dereference it without a null check.
        fileEnDecryptManager=FileEnDecryptManager.getInstance();

        Log.e("FileFile 3" , "" + intent.getStringExtra("PDF_URL"));

    }

  @Override
    protected void onResume() {
      super.onResume();
        // This reads the extra again rather than pdfPath, so it receives null when "PDF_URL" was
        // not supplied.
        fileEnDecryptManager.doEncrypt(intent.getStringExtra("PDF_URL"));
      Log.e("FileFile","doEncrypt1");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the one before the activity is destroyed.
        fileEnDecryptManager.doEncrypt(intent.getStringExtra("PDF_URL"));
        Log.e("FileFile","doEncrypt2");

    }

}
