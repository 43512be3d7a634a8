/*
 * Gives typed access to the views of the context menu layout. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and then hand the root to bind.
 * bind looks up each required child by id in a fixed order. Only if every lookup succeeds does the
 * private constructor store the references, so a returned binding never holds a null view. A
 * missing view instead ends in a NullPointerException whose message names the first absent id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.banners.DsdBanner;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every reference is final and set once, so a binding always describes the one view tree it was
 * bound to; binding a freshly inflated tree means calling bind or inflate again.
 */
public final class InteracContextMenuBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides those views together.
   */
  @NonNull
  public final Group autoDepositLayoutGroup;

  @NonNull
  public final TextView autoDepositTextView;

  @NonNull
  public final TextView autoDepositTextViewDetails;

  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final MaterialCardView eTransferCardView;

  @NonNull
  public final Group historicLayoutGroup;

  @NonNull
  public final TextView historicTextView;

  @NonNull
  public final TextView historicTextViewDetails;

  @NonNull
  public final TextView hubManageSubscriptionSubtitle;

  @NonNull
  public final Group interacParamsLayoutGroup;

  @NonNull
  public final TextView interacParamsTextView;

  @NonNull
  public final TextView interacParamsTextViewDetails;

  @NonNull
  public final MaterialButton makeETransferButton;

  @NonNull
  public final DsdBanner onboardingBanner;

  @NonNull
  public final Group recipientsLayoutGroup;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView rightArrow2;

  @NonNull
  public final AppCompatImageView rightArrow3;

  @NonNull
  public final AppCompatImageView rightArrow4;

  /**
   * Typed only as plain View, so callers get no widget-specific methods from view, view1, view2 or
   * view3 without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ConstraintLayout virementInteracLayout;

  /**
   * Private, so instances only come from bind, and bind calls this only after all twenty-four
   * child lookups returned non-null views.
   */
  private InteracContextMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group autoDepositLayoutGroup, @NonNull TextView autoDepositTextView,
      @NonNull TextView autoDepositTextViewDetails, @NonNull TextView contactTextView,
      @NonNull MaterialCardView eTransferCardView, @NonNull Group historicLayoutGroup,
      @NonNull TextView historicTextView, @NonNull TextView historicTextViewDetails,
      @NonNull TextView hubManageSubscriptionSubtitle, @NonNull Group interacParamsLayoutGroup,
      @NonNull TextView interacParamsTextView, @NonNull TextView interacParamsTextViewDetails,
      @NonNull MaterialButton makeETransferButton, @NonNull DsdBanner onboardingBanner,
      @NonNull Group recipientsLayoutGroup, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatImageView rightArrow2, @NonNull AppCompatImageView rightArrow3,
      @NonNull AppCompatImageView rightArrow4, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ConstraintLayout virementInteracLayout) {
    this.rootView = rootView;
    this.autoDepositLayoutGroup = autoDepositLayoutGroup;
    this.autoDepositTextView = autoDepositTextView;
    this.autoDepositTextViewDetails = autoDepositTextViewDetails;
    this.contactTextView = contactTextView;
    this.eTransferCardView = eTransferCardView;
    this.historicLayoutGroup = historicLayoutGroup;
    this.historicTextView = historicTextView;
    this.historicTextViewDetails = historicTextViewDetails;
    this.hubManageSubscriptionSubtitle = hubManageSubscriptionSubtitle;
    this.interacParamsLayoutGroup = interacParamsLayoutGroup;
    this.interacParamsTextView = interacParamsTextView;
    this.interacParamsTextViewDetails = interacParamsTextViewDetails;
    this.makeETransferButton = makeETransferButton;
    this.onboardingBanner = onboardingBanner;
    this.recipientsLayoutGroup = recipientsLayoutGroup;
    this.rightArrow = rightArrow;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rightArrow4 = rightArrow4;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.virementInteracLayout = virementInteracLayout;
  }

  /**
   * Satisfies ViewBinding, letting callers treat this like any other binding and pass the root to
   * setContentView or return it from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build LayoutParams, so the
    // layout attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build LayoutParams that fit it, but attaching
    // is always deferred to the explicit addView below. That way the inflated root, not the
    // parent, is what inflate returns and what bind receives.
    View root = inflater.inflate(R.layout.interac_context_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order and stop at the first failure, so only one id is reported
   * per call. For example, if both view2 and view3 are absent, the message names view2 and view3
   * is never searched for.
   */
  @NonNull
  public static InteracContextMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the failing one.
    // The block completes normally only through the return inside it, which means the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.autoDepositLayoutGroup;
      Group autoDepositLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoDepositLayoutGroup == null) {
        break missingId;
      }

      id = R.id.autoDepositTextView;
      TextView autoDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoDepositTextView == null) {
        break missingId;
      }

      id = R.id.autoDepositTextViewDetails;
      TextView autoDepositTextViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (autoDepositTextViewDetails == null) {
        break missingId;
      }

      id = R.id.contactTextView;
      TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.eTransferCardView;
      MaterialCardView eTransferCardView = ViewBindings.findChildViewById(rootView, id);
      if (eTransferCardView == null) {
        break missingId;
      }

      id = R.id.historicLayoutGroup;
      Group historicLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (historicLayoutGroup == null) {
        break missingId;
      }

      id = R.id.historicTextView;
      TextView historicTextView = ViewBindings.findChildViewById(rootView, id);
      if (historicTextView == null) {
        break missingId;
      }

      id = R.id.historicTextViewDetails;
      TextView historicTextViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (historicTextViewDetails == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case; renaming the id in the
      // layout means changing this reference as well.
      id = R.id.hub_manage_subscription_subtitle;
      TextView hubManageSubscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hubManageSubscriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.interacParamsLayoutGroup;
      Group interacParamsLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (interacParamsLayoutGroup == null) {
        break missingId;
      }

      id = R.id.interacParamsTextView;
      TextView interacParamsTextView = ViewBindings.findChildViewById(rootView, id);
      if (interacParamsTextView == null) {
        break missingId;
      }

      id = R.id.interacParamsTextViewDetails;
      TextView interacParamsTextViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (interacParamsTextViewDetails == null) {
        break missingId;
      }

      id = R.id.makeETransferButton;
      MaterialButton makeETransferButton = ViewBindings.findChildViewById(rootView, id);
      if (makeETransferButton == null) {
        break missingId;
      }

      id = R.id.onboardingBanner;
      DsdBanner onboardingBanner = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBanner == null) {
        break missingId;
      }

      id = R.id.recipientsLayoutGroup;
      Group recipientsLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (recipientsLayoutGroup == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      AppCompatImageView rightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.rightArrow3;
      AppCompatImageView rightArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow3 == null) {
        break missingId;
      }

      id = R.id.rightArrow4;
      AppCompatImageView rightArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow4 == null) {
        break missingId;
      }

      // Any view type satisfies this lookup, since the result is only required to be a View, so
      // the check is for presence alone.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Found among the children of rootView like the others, this is a separate ConstraintLayout
      // from the root held in rootView.
      id = R.id.virementInteracLayout;
      ConstraintLayout virementInteracLayout = ViewBindings.findChildViewById(rootView, id);
      if (virementInteracLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new InteracContextMenuBinding((ConstraintLayout) rootView, autoDepositLayoutGroup,
          autoDepositTextView, autoDepositTextViewDetails, contactTextView, eTransferCardView,
          historicLayoutGroup, historicTextView, historicTextViewDetails,
          hubManageSubscriptionSubtitle, interacParamsLayoutGroup, interacParamsTextView,
          interacParamsTextViewDetails, makeETransferButton, onboardingBanner, recipientsLayoutGroup,
          rightArrow, rightArrow2, rightArrow3, rightArrow4, view, view1, view2, view3,
          virementInteracLayout);
    }
    // Turns the numeric id into a readable name such as "com.gardebex.mobile:id/view3" so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces a layout mismatch immediately, rather than as a later
    // null dereference when some caller touches the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
