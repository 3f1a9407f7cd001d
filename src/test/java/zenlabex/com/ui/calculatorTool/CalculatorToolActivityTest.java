/*
 * Tests the recipe cost list. The add dialog must refuse an item until a cost is typed, and then
 * add it to recipeItems and to the list's adapter. A second quick tap on a row's delete button
 * must remove nothing more.
 */
package zenlabex.com.ui.calculatorTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import zenlabex.com.R;
import zenlabex.com.ui.UiTests;

@RunWith(RobolectricTestRunner.class)
public class CalculatorToolActivityTest {
    @Test
    public void addDialogAddsTheTypedItem() {
        CalculatorToolActivity activity = Robolectric.buildActivity(CalculatorToolActivity.class).setup().get();
        activity.binding.ibAdd.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("آرد");
        // With only a name typed, the add button must keep the dialog open and add nothing, so a
        // cost is required.
        dialog.findViewById(R.id.btn_add_item).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, activity.recipeItems.size());

        ((EditText) dialog.findViewById(R.id.et_cost)).setText("250");
        dialog.findViewById(R.id.btn_add_item).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, activity.binding.rvUserKeywords.getAdapter().getItemCount());
        assertEquals("آرد", activity.recipeItems.get(0).getTitle());
        // The typed text "250" is stored as the number 250.
        assertEquals(250, activity.recipeItems.get(0).getCost());
    }

    @Test
    public void aSecondQuickTapOnDeleteRemovesNothingMore() {
        CalculatorToolActivity activity = Robolectric.buildActivity(CalculatorToolActivity.class).setup().get();
        // Each pass opens a new dialog and adds one item with only a cost, so the list holds 250
        // and then 300.
        for (String cost : new String[]{"250", "300"}) {
            activity.binding.ibAdd.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.et_cost)).setText(cost);
            dialog.findViewById(R.id.btn_add_item).performClick();
        }
        // UiTests.row lays the list out first, because an unmeasured RecyclerView has no holder at
        // position 0.
        View delete = UiTests.row(activity.binding.rvUserKeywords, 0).findViewById(R.id.ib_delete);
        delete.performClick();
        // The second tap hits the same, now detached row. If it removed whatever sits at position
        // 0 now, the 300 item would be lost as well; the assertions require it to stay.
        delete.performClick();
        assertEquals(1, activity.recipeItems.size());
        assertEquals(300, activity.recipeItems.get(0).getCost());
    }
}
