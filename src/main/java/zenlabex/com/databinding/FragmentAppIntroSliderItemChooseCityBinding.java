/*
 * Holds typed references to the views of the fragment_app_intro_slider_item_choose_city layout,
 * whose root is a CoordinatorLayout. Both inflate overloads end in bind, which checks seven child
 * ids in a fixed order and passes the views it finds to the private constructor. The first absent
 * id stops the process with a NullPointerException that names it. The fields are final, so a
 * binding always refers to the view tree it was built from.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAppIntroSliderItemChooseCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final EditText etCityName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextViewBold textView;

  @NonNull
  public final TextView textView2;

  private FragmentAppIntroSliderItemChooseCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull EditText etCityName,
      @NonNull ImageView imageView, @NonNull RecyclerView rvCities,
      @NonNull TextInputLayout textInputLayout, @NonNull TextViewBold textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.etCityName = etCityName;
    this.imageView = imageView;
    this.rvCities = rvCities;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIntroSliderItemChooseCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a container are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroSliderItemChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If true were passed here, LayoutInflater would return the parent rather than the layout
    // root, and bind would search from the wrong view. The manual addView below keeps the return
    // value pointing at the inflated root.
    View root = inflater.inflate(R.layout.fragment_app_intro_slider_item_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroSliderItemChooseCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the same order as the constructor's parameters. Any null jumps past the
    // return to the reporting code, with id still holding the id just tried. If several views are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.bottom_sheet_layout;
      LinearLayout bottomSheetLayout = rootView.findViewById(id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.et_city_name;
      EditText etCityName = rootView.findViewById(id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = rootView.findViewById(id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // findViewById searches the whole tree under rootView, so this view may sit at any depth,
      // not only directly under the root.
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewBold textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast matches getRoot's return type. A root of another type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentAppIntroSliderItemChooseCityBinding((CoordinatorLayout) rootView,
          bottomSheetLayout, etCityName, imageView, rvCities, textInputLayout, textView, textView2);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
