/*
 * Binds the saved-accounts home layout. inflate builds fragment_accueil_saved_accounts, and bind
 * resolves its children into final fields set by the private constructor. Ten children are
 * required and cause a throw when missing. bottomLayout, bottomSheet, swipeView and toolBarBas are
 * optional and become null when absent, and the two optional includes are wrapped in
 * ActiviteAccueilToolbarBasNewBinding only when found. The root is kept as a plain View and also
 * serves as marketingZone.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.buttons.DsdTertiaryButton;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAccueilSavedAccountsBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, so bind performs no cast and accepts any
   * root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View addAccount;

  /**
   * Null when the inflated layout has no bottomLayout include; otherwise a nested binding over
   * that include's children.
   */
  @Nullable
  public final ActiviteAccueilToolbarBasNewBinding bottomLayout;

  @Nullable
  public final NestedScrollView bottomSheet;

  @NonNull
  public final DsdTertiaryButton editBiometrics;

  @NonNull
  public final TextView identifiantsText;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final MaterialButton learnMoreButtonLight;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView marketingImage;

  @NonNull
  public final TextView marketingTextBody;

  @NonNull
  public final TextView marketingTextTitle;

  /**
   * Always the same object as the root, because bind passes rootView for both arguments.
   */
  @NonNull
  public final View marketingZone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null when the layout lacks this view, since bind does not require it.
   */
  @Nullable
  public final View swipeView;

  /**
   * Null when absent; when present it is a binding separate from bottomLayout, even though both
   * use the same class.
   */
  @Nullable
  public final ActiviteAccueilToolbarBasNewBinding toolBarBas;

  private FragmentAccueilSavedAccountsBinding(@NonNull View rootView, @NonNull View addAccount,
      @Nullable ActiviteAccueilToolbarBasNewBinding bottomLayout,
      @Nullable NestedScrollView bottomSheet, @NonNull DsdTertiaryButton editBiometrics,
      @NonNull TextView identifiantsText, @NonNull MaterialButton learnMoreButton,
      @NonNull MaterialButton learnMoreButtonLight, @NonNull LinearLayout linearLayout,
      @NonNull ImageView marketingImage, @NonNull TextView marketingTextBody,
      @NonNull TextView marketingTextTitle, @NonNull View marketingZone,
      @NonNull RecyclerView recyclerView, @Nullable View swipeView,
      @Nullable ActiviteAccueilToolbarBasNewBinding toolBarBas) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.editBiometrics = editBiometrics;
    this.identifiantsText = identifiantsText;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreButtonLight = learnMoreButtonLight;
    this.linearLayout = linearLayout;
    this.marketingImage = marketingImage;
    this.marketingTextBody = marketingTextBody;
    this.marketingTextTitle = marketingTextTitle;
    this.marketingZone = marketingZone;
    this.recyclerView = recyclerView;
    this.swipeView = swipeView;
    this.toolBarBas = toolBarBas;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccueilSavedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccueilSavedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the return value is the inflated root. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_accueil_saved_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccueilSavedAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addAccount;
      View addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // The nested bind runs only for an include that was found, and it can still throw if that
      // include lacks one of its own required children.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      ActiviteAccueilToolbarBasNewBinding binding_bottomLayout;
      if (bottomLayout != null) {
        binding_bottomLayout = ActiviteAccueilToolbarBasNewBinding.bind(bottomLayout);
      } else {
        binding_bottomLayout = null;
      }

      id = R.id.bottomSheet;
      // Stored even when null, so a layout without a bottom sheet still binds.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.editBiometrics;
      DsdTertiaryButton editBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (editBiometrics == null) {
        break missingId;
      }

      id = R.id.identifiantsText;
      TextView identifiantsText = ViewBindings.findChildViewById(rootView, id);
      if (identifiantsText == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButtonLight;
      MaterialButton learnMoreButtonLight = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButtonLight == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.marketingImage;
      ImageView marketingImage = ViewBindings.findChildViewById(rootView, id);
      if (marketingImage == null) {
        break missingId;
      }

      id = R.id.marketingTextBody;
      TextView marketingTextBody = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextBody == null) {
        break missingId;
      }

      id = R.id.marketingTextTitle;
      TextView marketingTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeView;
      // Optional like bottomSheet; a null here goes straight to the field.
      View swipeView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolBarBas;
      // Handled like bottomLayout, so each include found gets its own binding object.
      View toolBarBas = ViewBindings.findChildViewById(rootView, id);
      ActiviteAccueilToolbarBasNewBinding binding_toolBarBas;
      if (toolBarBas != null) {
        binding_toolBarBas = ActiviteAccueilToolbarBasNewBinding.bind(toolBarBas);
      } else {
        binding_toolBarBas = null;
      }

      // rootView is passed twice, once as the root and once as marketingZone, which is why there
      // is no lookup for marketingZone above.
      return new FragmentAccueilSavedAccountsBinding(rootView, addAccount, binding_bottomLayout,
          bottomSheet, editBiometrics, identifiantsText, learnMoreButton,
          learnMoreButtonLight, linearLayout, marketingImage, marketingTextBody, marketingTextTitle,
          rootView, recyclerView, swipeView, binding_toolBarBas);
    }
    // Example: with every view present except recyclerView, id ends as R.id.recyclerView and the
    // message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
