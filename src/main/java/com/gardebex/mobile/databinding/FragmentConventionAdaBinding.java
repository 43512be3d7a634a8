/*
 * Binds the fragment_convention_ada layout, whose root is a ScrollView, to eleven typed view
 * fields. These are five text views, two buttons with a LoadingButtonWrapper, a CardView, a
 * LinearLayout container and a DsdAlert. Both inflate overloads build the tree and funnel into
 * bind, which looks up each view by id in constructor order. The binding is constructed only when
 * all eleven exist. The first missing id stops the lookups and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.LoadingButtonWrapper;

public final class FragmentConventionAdaBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot with its own type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final CardView conventionBody;

  @NonNull
  public final TextView conventionBodyDetails;

  @NonNull
  public final TextView conventionBodyTitle;

  /**
   * conventionButtonAccept and conventionButtonAcceptWrapper are looked up separately, each by its
   * own id, and both must be present for bind to succeed.
   */
  @NonNull
  public final Button conventionButtonAccept;

  @NonNull
  public final LoadingButtonWrapper conventionButtonAcceptWrapper;

  @NonNull
  public final Button conventionButtonLater;

  @NonNull
  public final TextView conventionTitle;

  @NonNull
  public final DsdAlert dsdAlertInformationLaw14;

  @NonNull
  public final TextView readTermsButton;

  @NonNull
  public final TextView readTermsButtonDuplicate;

  /**
   * Private; bind is its only caller and passes the views in the same order as its lookups.
   */
  private FragmentConventionAdaBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerButtons, @NonNull CardView conventionBody,
      @NonNull TextView conventionBodyDetails, @NonNull TextView conventionBodyTitle,
      @NonNull Button conventionButtonAccept,
      @NonNull LoadingButtonWrapper conventionButtonAcceptWrapper,
      @NonNull Button conventionButtonLater, @NonNull TextView conventionTitle,
      @NonNull DsdAlert dsdAlertInformationLaw14, @NonNull TextView readTermsButton,
      @NonNull TextView readTermsButtonDuplicate) {
    this.rootView = rootView;
    this.containerButtons = containerButtons;
    this.conventionBody = conventionBody;
    this.conventionBodyDetails = conventionBodyDetails;
    this.conventionBodyTitle = conventionBodyTitle;
    this.conventionButtonAccept = conventionButtonAccept;
    this.conventionButtonAcceptWrapper = conventionButtonAcceptWrapper;
    this.conventionButtonLater = conventionButtonLater;
    this.conventionTitle = conventionTitle;
    this.dsdAlertInformationLaw14 = dsdAlertInformationLaw14;
    this.readTermsButton = readTermsButton;
    this.readTermsButtonDuplicate = readTermsButtonDuplicate;
  }

  /**
   * Returns ScrollView instead of View; the type holds because bind cast the root before
   * construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root has no
   * parent layout parameters and is not attached.
   */
  @NonNull
  public static FragmentConventionAdaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConventionAdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent in place of the new root, so bind receives
    // the layout's own ScrollView root.
    View root = inflater.inflate(R.layout.fragment_convention_ada, parent, false);
    // A true attachToParent calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConventionAdaBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Checks start with the button container; if it and any later view are both missing, only
      // container_buttons appears in the error.
      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.conventionBody;
      CardView conventionBody = ViewBindings.findChildViewById(rootView, id);
      if (conventionBody == null) {
        break missingId;
      }

      id = R.id.conventionBodyDetails;
      TextView conventionBodyDetails = ViewBindings.findChildViewById(rootView, id);
      if (conventionBodyDetails == null) {
        break missingId;
      }

      id = R.id.conventionBodyTitle;
      TextView conventionBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (conventionBodyTitle == null) {
        break missingId;
      }

      id = R.id.conventionButtonAccept;
      Button conventionButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (conventionButtonAccept == null) {
        break missingId;
      }

      id = R.id.conventionButtonAcceptWrapper;
      LoadingButtonWrapper conventionButtonAcceptWrapper = ViewBindings.findChildViewById(rootView, id);
      if (conventionButtonAcceptWrapper == null) {
        break missingId;
      }

      id = R.id.conventionButtonLater;
      Button conventionButtonLater = ViewBindings.findChildViewById(rootView, id);
      if (conventionButtonLater == null) {
        break missingId;
      }

      id = R.id.conventionTitle;
      TextView conventionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conventionTitle == null) {
        break missingId;
      }

      id = R.id.dsdAlertInformationLaw14;
      DsdAlert dsdAlertInformationLaw14 = ViewBindings.findChildViewById(rootView, id);
      if (dsdAlertInformationLaw14 == null) {
        break missingId;
      }

      id = R.id.read_terms_button;
      TextView readTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (readTermsButton == null) {
        break missingId;
      }

      // read_terms_button_duplicate is a separate required id from read_terms_button, and if
      // either is absent the binding stops.
      id = R.id.read_terms_button_duplicate;
      TextView readTermsButtonDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (readTermsButtonDuplicate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views; the root must be a ScrollView or this
      // cast throws ClassCastException.
      return new FragmentConventionAdaBinding((ScrollView) rootView, containerButtons, conventionBody,
          conventionBodyDetails, conventionBodyTitle, conventionButtonAccept,
          conventionButtonAcceptWrapper, conventionButtonLater, conventionTitle,
          dsdAlertInformationLaw14, readTermsButton, readTermsButtonDuplicate);
    }
    // getResourceName gives the full name of the id that ended the block, so the thrown message
    // identifies which of the eleven views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
