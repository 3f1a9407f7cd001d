/*
 * Inflates the store layout and rebuilds a Store from the JSON string in the "STORE" intent extra
 * using Gson.
 */
package zenlabex.com.ui.store;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.data.model.store.Store;
import zenlabex.com.databinding.ActivityStoreBinding;

import com.google.gson.Gson;

public class StoreActivity extends AppCompatActivity {

    ActivityStoreBinding binding;
    Store store;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // If the extra is absent, getStringExtra returns null and Gson's fromJson then returns
        // null, so store stays null.
        store = new Gson().fromJson(intent.getStringExtra("STORE"),Store.class);
    }

    private void initViews() {
    }
}
