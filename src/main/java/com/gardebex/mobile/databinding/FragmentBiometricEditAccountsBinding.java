/*
 * Binds the fragment_biometric_edit_accounts layout, which has a ScrollView root and nine
 * children, among them a RecyclerView, two ImageButtons, a MaterialButton and a Toolbar. inflate
 * creates the tree from the layout and hands the root to bind, which checks every id in field
 * order and constructs the binding only after all nine are found. Because each field is final and
 * filled once, the references stay tied to the views present at bind time.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** @noinspection ALL*/
public final class FragmentBiometricEditAccountsBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addAccount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton cancelChanges;

  @NonNull
  public final ImageButton editSaveChanges;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbarAccueil;

  /**
   * Private, so every instance goes through bind and carries no null view.
   */
  private FragmentBiometricEditAccountsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addAccount, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton cancelChanges, @NonNull ImageButton editSaveChanges,
      @NonNull ImageView icon, @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbarAccueil) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.appBarLayout = appBarLayout;
    this.cancelChanges = cancelChanges;
    this.editSaveChanges = editSaveChanges;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.titleToolbar = titleToolbar;
    this.toolbarAccueil = toolbarAccueil;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricEditAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach, so the caller must then add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricEditAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, comes back for bind; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_biometric_edit_accounts, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, which receives the root after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed; if it is not a ViewGroup, findChildViewById finds nothing and the
   * first check reports addAccount.
   */
  @NonNull
  public static FragmentBiometricEditAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addAccount;
      MaterialButton addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancelChanges;
      ImageButton cancelChanges = ViewBindings.findChildViewById(rootView, id);
      if (cancelChanges == null) {
        break missingId;
      }

      id = R.id.editSaveChanges;
      ImageButton editSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (editSaveChanges == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigned with an inferred RecyclerView type, so a view with the same id but another class
      // throws ClassCastException rather than breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAccueil;
      Toolbar toolbarAccueil = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccueil == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException for a root of any other type.
      return new FragmentBiometricEditAccountsBinding((ScrollView) rootView, addAccount, appBarLayout,
          cancelChanges, editSaveChanges, icon, recyclerView, textView, titleToolbar, toolbarAccueil);
    }
    // With editSaveChanges and toolbarAccueil both absent, the block exits at editSaveChanges, so
    // getResourceName names only that id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
