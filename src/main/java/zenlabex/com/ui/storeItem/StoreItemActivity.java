/*
 * Store item screen: one row opens StoreActivity, and a private helper builds the buy-offer dialog
 * from its own binding.
 */
package zenlabex.com.ui.storeItem;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.databinding.ActivityStoreItemBinding;
import zenlabex.com.databinding.DialogBuyOfferBinding;
import zenlabex.com.ui.store.StoreActivity;

public class StoreItemActivity extends AppCompatActivity {

    ActivityStoreItemBinding binding;
    Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Starts StoreActivity with only its class set on the intent.
        binding.llGoToStorePage.setOnClickListener(v-> startActivity(new Intent(StoreItemActivity.this,StoreActivity.class)));
        binding.llBuy.setOnClickListener(v-> {});
    }

    private void openBuyDialog() {
        // The dialog is built fresh on each call, with its content inflated from the offer
        // layout's binding.
        Dialog dialog = new Dialog(getContext());
        DialogBuyOfferBinding dialogBinding = DialogBuyOfferBinding.inflate(getLayoutInflater());
        View dialogView = dialogBinding.getRoot();
        dialog.setContentView(dialogView);

        // Stretches the dialog window to the full screen width with its height fitted to the
        // content, overriding the dialog's default window size.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private Context getContext() {
        return context;
    }
}
