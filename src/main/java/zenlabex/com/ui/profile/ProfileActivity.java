/*
 * Profile screen for viewing and changing the user's city and birthday. onCreate loads the cached
 * city list and starts getUserInfo, whose asynchronous response sets userCityId, userBirthday and
 * userInfoLoaded. initViews wires a bottom sheet with a filterable city list whose picks overwrite
 * userCityId. Saving reads those three fields, chooses the email or phone request depending on the
 * stored user, and closes the screen when the server returns a body.
 */
package zenlabex.com.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.adapters.CitiesRVAdapter;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.City;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.ActivityProfileBinding;
import zenlabex.com.utils.LoadingDialogFragment;
import zenlabex.com.utils.SharedPrefHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileActivity extends AppCompatActivity {

    ActivityProfileBinding binding;
    Context context = this;
    UserDao userDao;
    LoadingDialogFragment loadingDialogFragment;
    List<City> cities;
    String TAG = ProfileActivity.class.getSimpleName();
    /**
     * 0 until the server response or a city pick sets it, and it is sent as-is on save.
     */
    int userCityId = 0;
    /**
     * Set only when the server returns a birthday other than "0", so it stays "" for a user
     * without one.
     */
    String userBirthday = "";
    /**
     * Becomes true only when getUserInfo receives a non-null body, which is what unlocks the save
     * button.
     */
    boolean userInfoLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //init variables
        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();
        loadingDialogFragment = LoadingDialogFragment.newInstance(false, null);
        // The city list is cached as JSON in shared preferences. Gson returns null for a null
        // string, so the list is empty when "CITIES_LIST" was never stored.
        String citiesJson = SharedPrefHandler.getStringPreference(getContext(), "CITIES_LIST");


        cities = new Gson().fromJson(citiesJson,
                new TypeToken<List<City>>() {
                }.getType());
        // After this line cities is never null, so the lookup loop and CitiesRVAdapter can iterate
        // it directly.
        if (cities == null) cities = new ArrayList<>();

        // Logs the stored login user as JSON under this class's tag.
        Log.e(TAG, "onCreate: " + new Gson().toJson(userDao.getCurrentLoginUser()));

        // The request is only enqueued here and its callback runs later on the main thread, so
        // initViews has already set up the views before the response fills them.
        getUserInfo();
        initViews();
    }

    /**
     * Shows the loading dialog, fetches the user record, then fills in city and birthday. The
     * dialog is dismissed on success and on failure; a failure or an error status changes nothing
     * else, and save then sends nothing.
     */
    private void getUserInfo() {
        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");
        // A new Retrofit instance is built for each request, and the same pattern repeats in both
        // save methods.
        new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIMethods.class)
                .getUserInfo(userDao.getCurrentLoginUser().getId())
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        loadingDialogFragment.dismiss();
                        if (response.body() == null) return;
                        userInfoLoaded = true;
                        Log.e(TAG, "onResponse: " + new Gson().toJson(response.body().getAsJsonObject()));

                        //show the user's city and birthday
                        userCityId = response.body().getAsJsonObject().get("city_id").getAsInt();

                        // The loop has no break, so when several cities share the id, the label
                        // ends with the last match. When none matches, the label keeps its
                        // previous text.
                        for (City city : cities) {
                            if (city.getId() == userCityId) {
                                binding.tvUserCity.setText(String.valueOf(city.getCity()));
                            }
                        }

                        // The server uses "0" for no birthday. For "0" the choose button is shown
                        // and userBirthday stays "". For any other value, such as "1370/05/12", it
                        // is displayed, the button is hidden and the value is kept for saving.
                        if (response.body().getAsJsonObject().get("birthday").getAsString().equals("0")) {
                            binding.btnChooseBirthday.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvBirthday.setText(response.body().getAsJsonObject().get("birthday").getAsString());
                            binding.btnChooseBirthday.setVisibility(View.GONE);
                            userBirthday = response.body().getAsJsonObject().get("birthday").getAsString();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        loadingDialogFragment.dismiss();
                    }
                });
    }

    private void initViews() {
        // The same behavior instance is captured by the choose button, the first text watcher and
        // the city click handler, so all three drive one sheet.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.bottomSheetLayout);

        binding.ibBack.setOnClickListener(v -> {
            finish();
        });

        // Opening the city picker only expands the sheet and leaves the current selection
        // unchanged.
        binding.btnChooseCity.setOnClickListener(v -> {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // An empty email selects the phone endpoint, and any other value saves by email. Until the
        // user's info has loaded nothing is sent, so the stored city and birthday are not overwritten.
        binding.llSave.setOnClickListener(v -> {
            if (!userInfoLoaded) return;
            // Reads the login user from the DAO again at click time, not a copy taken in onCreate.
            if (userDao.getCurrentLoginUser().getEmail().equals("")) {
                saveUserToServerWithPhone();
            } else saveUserToServerWithEmail();
        });

        // First of two watchers on the city search field. Any edit expands the sheet, so typing
        // brings the list into view.
        binding.etCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // The adapter is given the same list loaded in onCreate, and its filter narrows what it
        // shows.
        CitiesRVAdapter citiesRVAdapter = new CitiesRVAdapter(getContext(), cities);
        binding.rvCities.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A pick replaces the shown city and userCityId and hides the sheet. The birthday is left
        // as it is, and nothing is saved until the save button is pressed.
        binding.rvCities.setAdapter(citiesRVAdapter.setOnItemClickListener((position, city) -> {
            binding.tvUserCity.setText(city.getCity());
            userCityId = city.getId();
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }));

        // Second watcher. Each change passes the whole query to the adapter's filter, which runs
        // asynchronously, and makes the list visible in case it was hidden.
        binding.etCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                citiesRVAdapter.getFilter().filter(query);
                binding.rvCities.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Sends the email, the selected city id and the birthday, which is "" when none was set or
     * chosen. A response dismisses the dialog, shows a success toast and closes the screen. A
     * failure or an error status only dismisses the dialog.
     */
    private void saveUserToServerWithEmail() {
        // The dialog is shown before enqueuing, and each callback path dismisses it.
        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");
        new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIMethods.class)
                .saveUserWithEmail(
                        userDao.getCurrentLoginUser().getEmail(),
                        userCityId,
                        userBirthday,
                        "0")
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        loadingDialogFragment.dismiss();
                        // A null body, as with an error status, leaves the screen open so the user
                        // can try again.
                        if (response.body() == null) return;
                        Toast.makeText(getContext(), "تغییرات با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        loadingDialogFragment.dismiss();
                    }
                });
    }

    /**
     * Works like saveUserToServerWithEmail but identifies the user by mobile number. It is chosen
     * when the stored email is "".
     */
    private void saveUserToServerWithPhone() {
        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");
        new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIMethods.class)
                .saveUserWithPhone(
                        userDao.getCurrentLoginUser().getMobile(),
                        userCityId,
                        userBirthday,
                        "0")
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // Dismissed first so the dialog does not remain when the activity finishes
                        // below.
                        loadingDialogFragment.dismiss();
                        if (response.body() == null) return;
                        Toast.makeText(getContext(), "تغییرات با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        loadingDialogFragment.dismiss();
                    }
                });

    }

    /**
     * Returns the activity stored in the context field. It is used for the database, shared
     * preferences, the adapter and toasts.
     */
    private Context getContext() {
        return context;
    }
}
