package zenlabex.com.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.store.Store;
import zenlabex.com.ui.main.fragments.stores.StoreFragment;
import zenlabex.com.ui.storeItem.StoreItemActivity;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void offerOpensItsStore() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.findViewById(R.id.sssssss).getHeight() > 0);
        host.findViewById(R.id.sssssss).performClick();
        assertEquals(StoreItemActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        StoreItemActivity offer = Robolectric.buildActivity(StoreItemActivity.class).setup().get();
        offer.findViewById(R.id.ll_go_to_store_page).performClick();
        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());

        List<Store> stores = new Retrofit.Builder().baseUrl(APIMethods.BaseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(APIMethods.class).getStores().execute().body();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, next.putExtra("STORE", new Gson().toJson(stores.get(1)))).setup().get();
        assertEquals(TestServer.get().state.getAsJsonArray("stores").get(1), JsonParser.parseString(new Gson().toJson(store.store)));
    }
}
