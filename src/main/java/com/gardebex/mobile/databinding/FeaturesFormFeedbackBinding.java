/*
 * Binds the feedback form layout to typed fields. inflate builds the view tree from
 * R.layout.features_form_feedback and hands its root to bind, which looks up every required child
 * by id and passes them all to the private constructor. Three of the children are included rating
 * rows, and each is wrapped in its own FeaturesFormSeekbarBinding by calling that class's bind on
 * the found view. Once built, the object only holds final references, so callers read widgets
 * straight from the public fields and get the CoordinatorLayout root from getRoot.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.textarea.DsdTextArea;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Each instance is tied to one inflated tree; the fields are final, so binding another tree yields
 * a new instance rather than updating this one.
 */
public final class FeaturesFormFeedbackBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which hands it out as the ViewBinding root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheetFormFeedback;

  @NonNull
  public final MaterialButton cancelFormButton;

  @NonNull
  public final DsdTextArea commentForm;

  @NonNull
  public final TextView featuresNameForm;

  @NonNull
  public final DsdAlert formAlertError;

  /**
   * Holds a nested binding for an included rating row rather than a plain view, so its widgets are
   * reached as seekBarEasytoUnderstand.seekbar and so on; the other two rating fields work the
   * same way.
   */
  @NonNull
  public final FeaturesFormSeekbarBinding seekBarEasytoUnderstand;

  @NonNull
  public final FeaturesFormSeekbarBinding seekBarEasytoUse;

  @NonNull
  public final FeaturesFormSeekbarBinding seekBarUseful;

  @NonNull
  public final MaterialButton sendFormButton;

  @NonNull
  public final TextView sendInstructions;

  @NonNull
  public final View swipeView;

  @NonNull
  public final SwitchMaterial switchContactMe;

  @NonNull
  public final TextView tvCommentInstruction;

  @NonNull
  public final TextView tvEasyToUnderstand;

  @NonNull
  public final TextView tvEasyToUse;

  @NonNull
  public final TextView tvRequiredFields;

  @NonNull
  public final TextView tvShareFeedback;

  @NonNull
  public final TextView tvUseful;

  /**
   * Private so that instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private FeaturesFormFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheetFormFeedback, @NonNull MaterialButton cancelFormButton,
      @NonNull DsdTextArea commentForm, @NonNull TextView featuresNameForm,
      @NonNull DsdAlert formAlertError,
      @NonNull FeaturesFormSeekbarBinding seekBarEasytoUnderstand,
      @NonNull FeaturesFormSeekbarBinding seekBarEasytoUse,
      @NonNull FeaturesFormSeekbarBinding seekBarUseful, @NonNull MaterialButton sendFormButton,
      @NonNull TextView sendInstructions, @NonNull View swipeView,
      @NonNull SwitchMaterial switchContactMe, @NonNull TextView tvCommentInstruction,
      @NonNull TextView tvEasyToUnderstand, @NonNull TextView tvEasyToUse,
      @NonNull TextView tvRequiredFields, @NonNull TextView tvShareFeedback,
      @NonNull TextView tvUseful) {
    this.rootView = rootView;
    this.bottomSheetFormFeedback = bottomSheetFormFeedback;
    this.cancelFormButton = cancelFormButton;
    this.commentForm = commentForm;
    this.featuresNameForm = featuresNameForm;
    this.formAlertError = formAlertError;
    this.seekBarEasytoUnderstand = seekBarEasytoUnderstand;
    this.seekBarEasytoUse = seekBarEasytoUse;
    this.seekBarUseful = seekBarUseful;
    this.sendFormButton = sendFormButton;
    this.sendInstructions = sendInstructions;
    this.swipeView = swipeView;
    this.switchContactMe = switchContactMe;
    this.tvCommentInstruction = tvCommentInstruction;
    this.tvEasyToUnderstand = tvEasyToUnderstand;
    this.tvEasyToUse = tvEasyToUse;
    this.tvRequiredFields = tvRequiredFields;
    this.tvShareFeedback = tvShareFeedback;
    this.tvUseful = tvUseful;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesFormFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesFormFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. parent only supplies the root's layout params, and
    // attaching is done by hand below. This way root stays the inflated layout root instead of the
    // parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.features_form_feedback, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesFormFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetFormFeedback;
      NestedScrollView bottomSheetFormFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFormFeedback == null) {
        break missingId;
      }

      id = R.id.cancelFormButton;
      MaterialButton cancelFormButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFormButton == null) {
        break missingId;
      }

      id = R.id.commentForm;
      DsdTextArea commentForm = ViewBindings.findChildViewById(rootView, id);
      if (commentForm == null) {
        break missingId;
      }

      id = R.id.featuresNameForm;
      TextView featuresNameForm = ViewBindings.findChildViewById(rootView, id);
      if (featuresNameForm == null) {
        break missingId;
      }

      id = R.id.formAlertError;
      DsdAlert formAlertError = ViewBindings.findChildViewById(rootView, id);
      if (formAlertError == null) {
        break missingId;
      }

      id = R.id.seekBarEasytoUnderstand;
      // Found as a plain View because it is the root of an included row.
      // FeaturesFormSeekbarBinding.bind then checks that root's own children and throws with the
      // child's id if one of them is missing.
      View seekBarEasytoUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (seekBarEasytoUnderstand == null) {
        break missingId;
      }
      // Each nested bind searches only below its own row root, so the three rows can reuse the
      // same child ids without picking up each other's widgets.
      FeaturesFormSeekbarBinding binding_seekBarEasytoUnderstand = FeaturesFormSeekbarBinding.bind(seekBarEasytoUnderstand);

      id = R.id.seekBarEasytoUse;
      View seekBarEasytoUse = ViewBindings.findChildViewById(rootView, id);
      if (seekBarEasytoUse == null) {
        break missingId;
      }
      FeaturesFormSeekbarBinding binding_seekBarEasytoUse = FeaturesFormSeekbarBinding.bind(seekBarEasytoUse);

      id = R.id.seekBarUseful;
      View seekBarUseful = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUseful == null) {
        break missingId;
      }
      FeaturesFormSeekbarBinding binding_seekBarUseful = FeaturesFormSeekbarBinding.bind(seekBarUseful);

      id = R.id.sendFormButton;
      MaterialButton sendFormButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFormButton == null) {
        break missingId;
      }

      id = R.id.sendInstructions;
      TextView sendInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sendInstructions == null) {
        break missingId;
      }

      id = R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.switchContactMe;
      SwitchMaterial switchContactMe = ViewBindings.findChildViewById(rootView, id);
      if (switchContactMe == null) {
        break missingId;
      }

      id = R.id.tvCommentInstruction;
      TextView tvCommentInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInstruction == null) {
        break missingId;
      }

      id = R.id.tvEasyToUnderstand;
      TextView tvEasyToUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyToUnderstand == null) {
        break missingId;
      }

      id = R.id.tvEasyToUse;
      TextView tvEasyToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyToUse == null) {
        break missingId;
      }

      id = R.id.tvRequiredFields;
      TextView tvRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredFields == null) {
        break missingId;
      }

      id = R.id.tvShareFeedback;
      TextView tvShareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFeedback == null) {
        break missingId;
      }

      id = R.id.tvUseful;
      TextView tvUseful = ViewBindings.findChildViewById(rootView, id);
      if (tvUseful == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FeaturesFormFeedbackBinding((CoordinatorLayout) rootView,
          bottomSheetFormFeedback, cancelFormButton, commentForm, featuresNameForm, formAlertError,
          binding_seekBarEasytoUnderstand, binding_seekBarEasytoUse, binding_seekBarUseful,
          sendFormButton, sendInstructions, swipeView, switchContactMe, tvCommentInstruction,
          tvEasyToUnderstand, tvEasyToUse, tvRequiredFields, tvShareFeedback, tvUseful);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName turns
    // it into the package:id/name form, for example a name ending in id/commentForm, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
