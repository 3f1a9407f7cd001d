/*
 * Builds its screen from the launching intent's extras alone and keeps no state besides the
 * binding.
 */
package zenlabex.com.ui.FCMDataHandler;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.databinding.ActivityFCMDataHandlerBinding;

/**
 * Opened from a data notification; shows the data its intent carries, one "key: value" line each.
 */
public class FCMDataHandler extends AppCompatActivity {

    ActivityFCMDataHandlerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFCMDataHandlerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StringBuilder data = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        // An intent with no extras leaves the text empty.
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Values go through StringBuilder.append(Object), so a null value prints as "null"
                // and any other value prints through its toString.
                data.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        TextView textView = new TextView(this);
        // trim drops the newline after the last entry.
        textView.setText(data.toString().trim());
        binding.getRoot().addView(textView);
    }
}
