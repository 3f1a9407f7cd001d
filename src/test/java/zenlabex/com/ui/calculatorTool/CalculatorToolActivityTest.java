package zenlabex.com.ui.calculatorTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import zenlabex.com.R;

@RunWith(RobolectricTestRunner.class)
public class CalculatorToolActivityTest {
    @Test
    public void addDialogAddsAnItem() {
        CalculatorToolActivity activity = Robolectric.buildActivity(CalculatorToolActivity.class).setup().get();
        activity.binding.ibAdd.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_add_item).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, activity.binding.rvUserKeywords.getAdapter().getItemCount());
        assertEquals("ماده لازم", activity.recipeItems.get(0).getTitle());
        assertEquals(12, activity.recipeItems.get(0).getCost());
    }
}
