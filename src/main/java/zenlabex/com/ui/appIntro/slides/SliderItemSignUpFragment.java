/*
 * Runs the sign-up slide of the app intro: it fills a fixed title, text and image, then offers a
 * phone path and a Google path. The phone path opens a dialog. sendVerificationCode makes a random
 * code, sends it through a Retrofit call and, on success, swaps the dialog from number entry to
 * code entry. The verify button checks the typed code against that stored code, then writes the
 * phone into the pending "notYetUser" JSON and moves the host AppIntroActivity on. The fields
 * randomNumber and phone carry state from the send step to the verify step. loadingDialogFragment
 * is shown when a code is sent and dismissed by the network callback.
 */
package zenlabex.com.ui.appIntro.slides;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import zenlabex.com.R;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.user.User;
import zenlabex.com.ui.appIntro.AppIntroActivity;
import zenlabex.com.utils.LoadingDialogFragment;
import zenlabex.com.utils.SharedPrefHandler;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SliderItemSignUpFragment extends Fragment {

    String TAG = SliderItemSignUpFragment.class.getSimpleName();

    private static final String ARG_POSITION = "slider-position";

    private int position;

    Context context;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Last code sent, or null until sendVerificationCode runs; String.equals(null) is false, so
     * any typed code is rejected before a send.
     */
    private String randomNumber;
    /**
     * Number captured when the code was sent; stored into the pending user only after a correct
     * code.
     */
    private String phone;
    private Retrofit retrofit;
    LoadingDialogFragment loadingDialogFragment;

    public SliderItemSignUpFragment() {
    }

    /**
     * Position goes into the arguments bundle, so it survives fragment recreation; context is only
     * set on the field and is not restored when the system recreates the fragment through the
     * empty constructor.
     */
    public static SliderItemSignUpFragment newInstance(int sliderPosition, Context context) {
        SliderItemSignUpFragment sliderItemFragment = new SliderItemSignUpFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, sliderPosition);
        sliderItemFragment.setArguments(args);
        sliderItemFragment.context = context;

        return sliderItemFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is created here only when arguments exist, so instances should come
        // from newInstance.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
            loadingDialogFragment = LoadingDialogFragment.newInstance(false, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_intro_slider_item_sign_up, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        TextView tvTitle = v.findViewById(R.id.textView);
        TextView tvDescription = v.findViewById(R.id.textView2);
        ImageView ivImage = v.findViewById(R.id.imageView);

        // Content is the same for every position; position is read but not used for the view.
        tvTitle.setText(R.string.appIntroSlideThreeTitle);
        tvDescription.setText(R.string.appIntroSlideSignUpText);
        ivImage.setImageResource(R.drawable.ic_crossword);

        v.findViewById(R.id.btn_sign_up_with_phone).setOnClickListener(view ->
                openDialogSignUpWithPhone());

        v.findViewById(R.id.btn_login_with_gmail).setOnClickListener(view ->
                openDialogSignUpWithGMail());

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Both the Google button and signOut use this client, and clicks can only arrive after
        // onViewCreated has returned.
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);

    }

    /**
     * One dialog holds two layouts: number entry is visible first, and the send callback hides it
     * and shows code entry.
     */
    private void openDialogSignUpWithPhone() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_get_phone_number, null);

        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.show();

        EditText etPhoneNumber = view.findViewById(R.id.et_phone_number);
        EditText etCode = view.findViewById(R.id.et_verification_code);

        view.findViewById(R.id.btn_send_verification_code).setOnClickListener(click -> {
            if (etPhoneNumber.getText() != null) {
                // Only the length is checked, so any exactly eleven characters pass and ten or
                // twelve are rejected.
                if (etPhoneNumber.getText().toString().length() == 11) {
                    sendVerificationCode(etPhoneNumber.getText().toString(), view.findViewById(R.id.ll_enter_phone_number),
                            view.findViewById(R.id.ll_enter_verify_code));
                    // Retrofit callbacks run on the main thread after this handler returns, so
                    // show() below always precedes the callback's dismiss().
                    phone = etPhoneNumber.getText().toString();
                    loadingDialogFragment.show(getParentFragmentManager(), "LOADING_DIALOG");
                } else {
                    Toast.makeText(getContext(), "شماره تلفن خود را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "شماره تلفن خود را وارد کنید", Toast.LENGTH_SHORT).show();
            }
        });

        view.findViewById(R.id.btn_verify_code).setOnClickListener(click -> {
            // A null or empty code gets the same toast as a wrong one.
            if(etCode.getText() != null && !etCode.getText().toString().equals("")){
                // randomNumber has no leading zeros, so a code of 42 must be typed as "42", not
                // "0042".
                if (etCode.getText().toString().equals(randomNumber)){
                    // Gson returns null for a null or empty string, so this depends on a pending
                    // user already saved under "notYetUser".
                    User user = new Gson().fromJson(SharedPrefHandler.getStringPreference(getContext(), "notYetUser"), User.class);
                    user.setEmail("");
                    user.setMobile(phone);
                    // The updated user is written back under the same key before the dialog closes
                    // and the slide advances.
                    SharedPrefHandler.setStringPreference(getContext(), "notYetUser", new Gson().toJson(user));
                    dialog.dismiss();
                    // Assumes the host is an AppIntroActivity; the cast fails for any other
                    // activity.
                    if (getActivity() != null) {
                        ((AppIntroActivity) getActivity()).goToNextSlide(AppIntroActivity.SIGN_UP_SLIDE);
                    }
                } else {
                    Toast.makeText(getContext(), "کد فعال سازی را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "کد فعال سازی را به درستی وارد کنید",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sign-in starts only when no account is cached. Because startActivityForResult is called on
     * the activity, result code 99 reaches the host activity's onActivityResult, not this
     * fragment. An existing account is only logged.
     */
    private void openDialogSignUpWithGMail() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());
        if (account == null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            if (getActivity() != null) {
                getActivity().startActivityForResult(signInIntent, 99);

            }
        } else {
            Log.e(TAG, account.getEmail() + " <= this is user email 1");
        }
    }

    /**
     * Sign-out runs asynchronously; the jump to slide 0 happens right away, and the toast appears
     * only when the task completes.
     */
    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(getActivity(), task -> {
                    Toast.makeText(getContext(), "SignOut", Toast.LENGTH_SHORT)
                            .show();
                });
        ((AppIntroActivity) getActivity()).goToNextSlide(0);
    }

    public void sendVerificationCode(String phoneNumber, LinearLayout phoneNumberLayout, LinearLayout codeLayout) {
        // nextInt(10000) gives 0 to 9999, so the code has one to four digits, e.g. 7 becomes "7".
        randomNumber = String.valueOf(new SecureRandom().nextInt(10000));
        // A new Retrofit instance is built on each send; when APIMethods.SERVER is null, a fixed
        // host is used and the path is appended either way.
        retrofit = new Retrofit.Builder()
                .baseUrl((APIMethods.SERVER != null ? APIMethods.SERVER : "https://api.kavenegar.com/") + "v1/YOUR_API_KEY/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        APIMethods apiMethods = retrofit.create(APIMethods.class);

        Call<JSONObject> call = apiMethods.sendVerificationCode(randomNumber, phoneNumber, "verify");

        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Non-2xx responses are routed to onFailure with a null throwable, so both paths
                // dismiss the loader and show the error toast.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                loadingDialogFragment.dismiss();
                Toast.makeText(getContext(), "کد فعال سازی ارسال شد", Toast.LENGTH_SHORT).show();
                // The layouts come from the dialog, so a successful send switches it to code
                // entry.
                phoneNumberLayout.setVisibility(View.GONE);
                codeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                loadingDialogFragment.dismiss();
                Toast.makeText(getContext(), "خطا در ارسال اطاعات", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
