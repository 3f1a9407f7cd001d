/*
 * Binds the protection screen's views under a CoordinatorLayout root: an app bar with a collapsing
 * toolbar and toolbar, a floating action button, a Volley NetworkImageView, two image views and
 * several text views. inflate builds the tree from activity_protection and calls bind. bind checks
 * thirteen child ids in order and constructs the binding only when every one is found. mainContent
 * is not looked up but taken from the root itself, so it and getRoot return the same object.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityProtectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The TextView fields in this binding are android.widget.TextView, unlike the bindings above
   * that use the customWidgets TextView.
   */
  @NonNull
  public final TextView aboutusTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView connecttous;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * image is Volley's NetworkImageView, so the view at R.id.image must be that class or a subclass
   * of it.
   */
  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ImageView imageinestagram;

  @NonNull
  public final ImageView imagetelegram;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAboutUS;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtField;

  private ActivityProtectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aboutusTitle, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView connecttous,
      @NonNull FloatingActionButton fab, @NonNull NetworkImageView image,
      @NonNull ImageView imageinestagram, @NonNull ImageView imagetelegram,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar,
      @NonNull TextView txtAboutUS, @NonNull TextView txtAddress, @NonNull TextView txtCompany,
      @NonNull TextView txtField) {
    this.rootView = rootView;
    this.aboutusTitle = aboutusTitle;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.connecttous = connecttous;
    this.fab = fab;
    this.image = image;
    this.imageinestagram = imageinestagram;
    this.imagetelegram = imagetelegram;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.txtAboutUS = txtAboutUS;
    this.txtAddress = txtAddress;
    this.txtCompany = txtCompany;
    this.txtField = txtField;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; with attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so when a break leaves the block, id still
    // names the missing view and no later lookups run.
    missingId: {
      id = R.id.aboutusTitle;
      TextView aboutusTitle = rootView.findViewById(id);
      if (aboutusTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.connecttous;
      TextView connecttous = rootView.findViewById(id);
      if (connecttous == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image;
      // If a view with this id exists but is not a NetworkImageView, the assignment throws
      // ClassCastException rather than breaking out.
      NetworkImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageinestagram;
      ImageView imageinestagram = rootView.findViewById(id);
      if (imageinestagram == null) {
        break missingId;
      }

      id = R.id.imagetelegram;
      ImageView imagetelegram = rootView.findViewById(id);
      if (imagetelegram == null) {
        break missingId;
      }

      // mainContent needs no lookup and cannot be missing because it is the root itself; the cast
      // throws ClassCastException if the root is not a CoordinatorLayout, before the remaining
      // lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_aboutUS;
      TextView txtAboutUS = rootView.findViewById(id);
      if (txtAboutUS == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_field;
      TextView txtField = rootView.findViewById(id);
      if (txtField == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and mainContent receive the
      // same CoordinatorLayout.
      return new ActivityProtectionBinding((CoordinatorLayout) rootView, aboutusTitle, appbar,
          collapsingToolbar, connecttous, fab, image, imageinestagram, imagetelegram, mainContent,
          toolbar, txtAboutUS, txtAddress, txtCompany, txtField);
    }
    // getResourceName turns the integer id into its full resource name, such as
    // package:id/txt_field, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
