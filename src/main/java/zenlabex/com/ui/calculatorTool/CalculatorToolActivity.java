/*
 * Keeps an in-memory list of recipe items (name plus cost) and shows it in a RecyclerView. The add
 * button opens a dialog. Confirming it appends an item numbered after the current list size and
 * sets a fresh adapter over the same list. Nothing is saved, so the list lasts only as long as
 * this activity instance.
 */
package zenlabex.com.ui.calculatorTool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.R;
import zenlabex.com.adapters.RecipeItemRVAdapter;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.data.model.RecipeItem;
import zenlabex.com.databinding.ActivityCalculatorToolBinding;

import java.util.ArrayList;
import java.util.List;

public class CalculatorToolActivity extends AppCompatActivity {

    ActivityCalculatorToolBinding binding;

    //<editor-fold desc="non-UI variables">
    Context context = this;
    /**
     * Backing list for the adapter; its size also sets each new item's number.
     */
    List<RecipeItem> recipeItems;
    //</editor-fold>

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalculatorToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.ibAdd.setOnClickListener(new OpenAddItemDialog());

        recipeItems = new ArrayList<>();

        binding.rvUserKeywords.setLayoutManager(new LinearLayoutManager(getContext(),
                                                                        LinearLayoutManager.VERTICAL,
                                                                        false));
        binding.rvUserKeywords.setAdapter(new RecipeItemRVAdapter(getContext(), recipeItems));
    }

    private Context getContext() {
        return context;
    }

    private void addRecipeItemToList(String name, long cost) {
        // Numbers start at 1 and follow list size: with two items present, the next gets 3.
        // Arguments go in the order number, cost, name.
        recipeItems.add(new RecipeItem(recipeItems.size()+1, cost, name));
        updateList();
    }

    private void updateList() {
        // A new adapter is set on each add instead of notifying the existing one.
        binding.rvUserKeywords.setAdapter(new RecipeItemRVAdapter(getContext(), recipeItems));
    }

    private class OpenAddItemDialog implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View viewDialog = getLayoutInflater().inflate(R.layout.dialog_add_item_to_calculator, null);

            builder.setView(viewDialog);
            Dialog dialog = builder.create();
            dialog.show();

            EditText etName = viewDialog.findViewById(R.id.et_name);
            EditText etCost = viewDialog.findViewById(R.id.et_cost);

            ButtonBold btnAdd = viewDialog.findViewById(R.id.btn_add_item);

            btnAdd.setOnClickListener(clickEvent -> {
                // Only cost is checked for empty input; an empty name is accepted.
                if (etCost.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "هزینه را وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                // parseLong needs a whole number: "1500" works, while "12.5" or "1,500" throws
                // NumberFormatException.
                addRecipeItemToList(etName.getText().toString(), Long.parseLong(etCost.getText().toString()));
                dialog.dismiss();
            });
        }
    }
}
