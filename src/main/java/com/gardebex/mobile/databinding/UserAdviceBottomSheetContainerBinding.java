/*
 * Binds the user_advice_bottom_sheet_container resource. It is a LinearLayout root with two
 * buttons, several text views, a RecyclerView, an alert, a progress area, a scroll container and a
 * nested header layout. inflate builds the tree, optionally attaches it, and calls bind. bind
 * casts the root to LinearLayout and looks each view up by id in a fixed order. It hands the
 * header subtree to UserAdviceBottomSheetHeaderBinding.bind. The first missing view aborts binding
 * with a NullPointerException naming its resource id, so callers receive either a holder with
 * every field set or an exception.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class UserAdviceBottomSheetContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind assigns the root LinearLayout itself, so mainContent and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final MaterialButton userAdviceBottomSheetButtonPrimary;

  @NonNull
  public final MaterialButton userAdviceBottomSheetButtonSecondary;

  @NonNull
  public final TextView userAdviceBottomSheetCaption;

  @NonNull
  public final MaterialTextView userAdviceBottomSheetChoiceListErrorMsg;

  @NonNull
  public final RecyclerView userAdviceBottomSheetChoiceRv;

  @NonNull
  public final LinearLayout userAdviceBottomSheetContainer;

  @NonNull
  public final TextView userAdviceBottomSheetDescription;

  /**
   * This field holds a nested binding rather than a view. Its own fields expose the header's
   * image, close button and header view.
   */
  @NonNull
  public final UserAdviceBottomSheetHeaderBinding userAdviceBottomSheetHeader;

  @NonNull
  public final TextView userAdviceBottomSheetTitle;

  @NonNull
  public final DsdAlert userAdviceError;

  @NonNull
  public final LinearLayout userAdviceProgressContainer;

  @NonNull
  public final TextView userAdviceProgressText;

  @NonNull
  public final NestedScrollView userAdviceScrollableContainer;

  private UserAdviceBottomSheetContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent,
      @NonNull MaterialButton userAdviceBottomSheetButtonPrimary,
      @NonNull MaterialButton userAdviceBottomSheetButtonSecondary,
      @NonNull TextView userAdviceBottomSheetCaption,
      @NonNull MaterialTextView userAdviceBottomSheetChoiceListErrorMsg,
      @NonNull RecyclerView userAdviceBottomSheetChoiceRv,
      @NonNull LinearLayout userAdviceBottomSheetContainer,
      @NonNull TextView userAdviceBottomSheetDescription,
      @NonNull UserAdviceBottomSheetHeaderBinding userAdviceBottomSheetHeader,
      @NonNull TextView userAdviceBottomSheetTitle, @NonNull DsdAlert userAdviceError,
      @NonNull LinearLayout userAdviceProgressContainer,
      @NonNull TextView userAdviceProgressText,
      @NonNull NestedScrollView userAdviceScrollableContainer) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.userAdviceBottomSheetButtonPrimary = userAdviceBottomSheetButtonPrimary;
    this.userAdviceBottomSheetButtonSecondary = userAdviceBottomSheetButtonSecondary;
    this.userAdviceBottomSheetCaption = userAdviceBottomSheetCaption;
    this.userAdviceBottomSheetChoiceListErrorMsg = userAdviceBottomSheetChoiceListErrorMsg;
    this.userAdviceBottomSheetChoiceRv = userAdviceBottomSheetChoiceRv;
    this.userAdviceBottomSheetContainer = userAdviceBottomSheetContainer;
    this.userAdviceBottomSheetDescription = userAdviceBottomSheetDescription;
    this.userAdviceBottomSheetHeader = userAdviceBottomSheetHeader;
    this.userAdviceBottomSheetTitle = userAdviceBottomSheetTitle;
    this.userAdviceError = userAdviceError;
    this.userAdviceProgressContainer = userAdviceProgressContainer;
    this.userAdviceProgressText = userAdviceProgressText;
    this.userAdviceScrollableContainer = userAdviceScrollableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAdviceBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAdviceBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.user_advice_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAdviceBottomSheetContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. A null result breaks to the throw below with id left at
    // the view that was absent, so only the first missing view in this order is reported and the
    // later ones are not searched.
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than with a missing-id message.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.user_advice_bottom_sheet_button_primary;
      MaterialButton userAdviceBottomSheetButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetButtonPrimary == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_button_secondary;
      MaterialButton userAdviceBottomSheetButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetButtonSecondary == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_caption;
      TextView userAdviceBottomSheetCaption = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetCaption == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_choice_list_error_msg;
      MaterialTextView userAdviceBottomSheetChoiceListErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetChoiceListErrorMsg == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_choice_rv;
      RecyclerView userAdviceBottomSheetChoiceRv = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetChoiceRv == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_container;
      LinearLayout userAdviceBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_description;
      TextView userAdviceBottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.user_advice_bottom_sheet_header;
      // The header is found as a plain View and then bound on its own. Its inner views are checked
      // by that bind, which throws its own missing-id exception. For example, a missing close
      // button is reported under the close button's id even though every outer lookup so far
      // succeeded.
      View userAdviceBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetHeader == null) {
        break missingId;
      }
      UserAdviceBottomSheetHeaderBinding binding_userAdviceBottomSheetHeader = UserAdviceBottomSheetHeaderBinding.bind(userAdviceBottomSheetHeader);

      // The lookups after the header run only if the header and all of its inner views were found.
      id = R.id.user_advice_bottom_sheet_title;
      TextView userAdviceBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.user_advice_error;
      DsdAlert userAdviceError = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceError == null) {
        break missingId;
      }

      id = R.id.user_advice_progress_container;
      LinearLayout userAdviceProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceProgressContainer == null) {
        break missingId;
      }

      id = R.id.user_advice_progress_text;
      TextView userAdviceProgressText = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceProgressText == null) {
        break missingId;
      }

      id = R.id.user_advice_scrollable_container;
      NestedScrollView userAdviceScrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceScrollableContainer == null) {
        break missingId;
      }

      // The root object reaches the constructor twice: once as the binding's root, and once
      // through mainContent for that public field.
      return new UserAdviceBottomSheetContainerBinding((LinearLayout) rootView, mainContent,
          userAdviceBottomSheetButtonPrimary, userAdviceBottomSheetButtonSecondary,
          userAdviceBottomSheetCaption, userAdviceBottomSheetChoiceListErrorMsg,
          userAdviceBottomSheetChoiceRv, userAdviceBottomSheetContainer,
          userAdviceBottomSheetDescription, binding_userAdviceBottomSheetHeader,
          userAdviceBottomSheetTitle, userAdviceError, userAdviceProgressContainer,
          userAdviceProgressText, userAdviceScrollableContainer);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
