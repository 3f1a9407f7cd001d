/*
 * Taps the support screen's two contact rows and checks the intent each starts: a VIEW intent to a
 * WhatsApp chat with a phone and preset text, then a VIEW intent to a Telegram link.
 */
package zenlabex.com.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    @Test
    public void rowsOpenWhatsAppAndTelegram() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        activity.binding.llWhatsapp.performClick();
        // getNextStartedActivity removes the intent it returns, so the second call yields the
        // intent started by the second row.
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        Uri chat = whatsApp.getData();
        assertEquals("api.whatsapp.com", chat.getHost());
        // Only the trailing digits are checked, so any prefix before them passes.
        assertTrue(chat.getQueryParameter("phone").endsWith("989000000000"));
        assertEquals("پشتیبانی پز و بفروش", chat.getQueryParameter("text"));

        activity.binding.llCall.performClick();
        Intent telegram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("http://telegram.me/example_support", telegram.getDataString());
    }
}
