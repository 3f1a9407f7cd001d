/*
 * Binds ten views of the profile screen to typed fields: two buttons, two text views, an edit
 * field with a Material TextInputLayout, a city RecyclerView, an image button and two
 * LinearLayouts. The CoordinatorLayout root either comes from inflate or is supplied by the
 * caller. bind then looks each view up in a fixed order and builds the binding in one constructor
 * call. Button, EditText and TextView here come from customWidgets, so the layout must use those
 * classes at the matching ids.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.Button;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.customWidgets.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final Button btnChooseBirthday;

  @NonNull
  public final Button btnChooseCity;

  @NonNull
  public final EditText etCityName;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvUserCity;

  /**
   * All eleven arguments are stored as given; the constructor is private and is called only from
   * bind, after every lookup has returned non-null.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull Button btnChooseBirthday,
      @NonNull Button btnChooseCity, @NonNull EditText etCityName, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llSave, @NonNull RecyclerView rvCities,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvBirthday,
      @NonNull TextView tvUserCity) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnChooseBirthday = btnChooseBirthday;
    this.btnChooseCity = btnChooseCity;
    this.etCityName = etCityName;
    this.ibBack = ibBack;
    this.llSave = llSave;
    this.rvCities = rvCities;
    this.textInputLayout = textInputLayout;
    this.tvBirthday = tvBirthday;
    this.tvUserCity = tvUserCity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, produces the root's layout params; attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order, and the first null breaks out with id still
    // holding that view's id, so a layout lacking both ib_back and rv_cities reports ib_back.
    missingId: {
      id = R.id.bottom_sheet_layout;
      LinearLayout bottomSheetLayout = rootView.findViewById(id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.btn_choose_birthday;
      Button btnChooseBirthday = rootView.findViewById(id);
      if (btnChooseBirthday == null) {
        break missingId;
      }

      id = R.id.btn_choose_city;
      Button btnChooseCity = rootView.findViewById(id);
      if (btnChooseCity == null) {
        break missingId;
      }

      id = R.id.et_city_name;
      // etCityName uses the customWidgets EditText type; a plain android EditText at et_city_name
      // would make this assignment throw ClassCastException instead of being reported as missing.
      EditText etCityName = rootView.findViewById(id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = rootView.findViewById(id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // TextInputLayout comes from the Material library, so the layout must use that class at
      // text_input_layout.
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_city;
      TextView tvUserCity = rootView.findViewById(id);
      if (tvUserCity == null) {
        break missingId;
      }

      return new ActivityProfileBinding((CoordinatorLayout) rootView, bottomSheetLayout,
          btnChooseBirthday, btnChooseCity, etCityName, ibBack, llSave, rvCities, textInputLayout,
          tvBirthday, tvUserCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
