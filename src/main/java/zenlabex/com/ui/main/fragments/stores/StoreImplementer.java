/*
 * Presenter for the stores screen. The constructor builds a Retrofit client with a Gson converter
 * and keeps the generated APIMethods proxy. getNearStores sends the store list request
 * asynchronously through that proxy, and attachView replaces the view the presenter holds.
 */
package zenlabex.com.ui.main.fragments.stores;

import android.content.Context;

import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.store.Store;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StoreImplementer implements StoreContract.Presenter {
    private Context context;
    StoreContract.View view;
    Retrofit retrofit;
    APIMethods apiMethods;

    public StoreImplementer(StoreContract.View view, Context context) {
        this.context = context;
        this.view = view;

        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit generates the APIMethods implementation here once, and every getNearStores call
        // reuses it instead of building a new client.
        apiMethods = retrofit.create(APIMethods.class);

    }

    @Override
    public void attachView(StoreContract.View view) {
        this.view = view;

    }

    @Override
    public void getNearStores() {
        apiMethods.getStores().enqueue(new Callback<List<Store>>() {
            @Override
            public void onResponse(Call<List<Store>> call, Response<List<Store>> response) {

            }

            @Override
            public void onFailure(Call<List<Store>> call, Throwable t) {

            }
        });
    }

    @Override
    public void detachView() {

    }
}
