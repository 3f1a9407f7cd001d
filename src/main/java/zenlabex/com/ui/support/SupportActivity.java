/*
 * Support screen whose two rows open a WhatsApp chat link and a Telegram link through ACTION_VIEW
 * intents, and whose back button closes the screen.
 */
package zenlabex.com.ui.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.databinding.ActivitySupportBinding;

public class SupportActivity extends AppCompatActivity {

    ActivitySupportBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        onClick();

    }

    private void onClick() {
        binding.llWhatsapp.setOnClickListener(v-> onClickWhatsApp());
        // The row bound as llCall opens the Telegram link.
        binding.llCall.setOnClickListener(v-> onClickTelegram());
        binding.ibBack.setOnClickListener(v->finish());
    }


    public void onClickWhatsApp() {

        try {

            Intent waIntent = new Intent(Intent.ACTION_VIEW);
            // Builds a send link with the phone and the prefilled text as query parameters, joined
            // by plain string concatenation.
            String url = "https://api.whatsapp.com/send?phone="+"+989000000000"+"&text=پشتیبانی پز و بفروش";
            waIntent.setData(Uri.parse(url));
            // If no installed app can handle the link, startActivity throws
            // ActivityNotFoundException. The catch drops it, so the tap does nothing.
            startActivity(waIntent);

        } catch (Exception e) {
        }
    }
    public void onClickTelegram() {
        try {

            Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
            String url = "http://telegram.me/example_support";

            telegramIntent.setData(Uri.parse(url));
            // Any exception here is discarded the same way, so a failed launch leaves the screen
            // unchanged.
            startActivity(telegramIntent);

        } catch (Exception e) {
        }
    }
}
