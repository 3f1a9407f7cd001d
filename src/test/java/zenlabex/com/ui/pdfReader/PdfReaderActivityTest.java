/*
 * Tests the PDF reader screen. One test writes a small file and opens the screen on it through the
 * PDF_URL extra. It checks that the file's bytes differ while the screen is resumed and are back
 * to the written bytes after pause. The other runs the whole lifecycle with no extra.
 */
package zenlabex.com.ui.pdfReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PdfReaderActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fileIsToggledOnResumeAndPause() throws Exception {
        File pdf = new File(context.getFilesDir(), "lesson.pdf");
        // These bytes begin with a PDF header line, and the test compares the file against them
        // before and after pause.
        byte[] content = "%PDF-1.4 a lesson".getBytes();
        Files.write(pdf.toPath(), content);

        ActivityController<PdfReaderActivity> controller = Robolectric.buildActivity(PdfReaderActivity.class,
                new Intent(context, PdfReaderActivity.class).putExtra("PDF_URL", pdf.getAbsolutePath())).setup();
        // setup() runs through onResume, so at this point the file on disk must differ from what
        // was written.
        assertFalse(Arrays.equals(content, Files.readAllBytes(pdf.toPath())));
        controller.pause();
        assertArrayEquals(content, Files.readAllBytes(pdf.toPath()));
    }

    @Test
    public void withoutFileItStillOpensAndPauses() {
        // Passes if no step from create to destroy throws when the intent carries no PDF_URL.
        Robolectric.buildActivity(PdfReaderActivity.class).setup().pause().stop().destroy();
    }
}
