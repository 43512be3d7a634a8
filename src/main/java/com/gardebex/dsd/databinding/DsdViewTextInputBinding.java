/*
 * Wraps the text input layout with typed references to its edit text, label, guidance, error row
 * and prefix and suffix views. inflate places the layout's views directly inside the caller's
 * parent and binds that parent, while bind alone can attach to any view tree that holds the same
 * ids. bind tries eleven ids in a fixed order and returns a binding only when all are present, so
 * code holding a binding can use every field without null checks.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.custom.ExtendedEditText;

public final class DsdViewTextInputBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; through inflate that is the caller's parent, so getRoot
   * does not return a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExtendedEditText viewTextInputEditText;

  @NonNull
  public final ImageView viewTextInputErrorIcon;

  @NonNull
  public final LinearLayout viewTextInputErrorLayout;

  @NonNull
  public final TextView viewTextInputErrorText;

  @NonNull
  public final TextView viewTextInputGuideText;

  @NonNull
  public final TextView viewTextInputLabel;

  @NonNull
  public final LinearLayout viewTextInputLayout;

  @NonNull
  public final ImageView viewTextInputPrefixIcon;

  @NonNull
  public final TextView viewTextInputPrefixText;

  @NonNull
  public final ImageView viewTextInputSuffixIcon;

  @NonNull
  public final TextView viewTextInputSuffixText;

  private DsdViewTextInputBinding(@NonNull View rootView,
      @NonNull ExtendedEditText viewTextInputEditText, @NonNull ImageView viewTextInputErrorIcon,
      @NonNull LinearLayout viewTextInputErrorLayout, @NonNull TextView viewTextInputErrorText,
      @NonNull TextView viewTextInputGuideText, @NonNull TextView viewTextInputLabel,
      @NonNull LinearLayout viewTextInputLayout, @NonNull ImageView viewTextInputPrefixIcon,
      @NonNull TextView viewTextInputPrefixText, @NonNull ImageView viewTextInputSuffixIcon,
      @NonNull TextView viewTextInputSuffixText) {
    this.rootView = rootView;
    this.viewTextInputEditText = viewTextInputEditText;
    this.viewTextInputErrorIcon = viewTextInputErrorIcon;
    this.viewTextInputErrorLayout = viewTextInputErrorLayout;
    this.viewTextInputErrorText = viewTextInputErrorText;
    this.viewTextInputGuideText = viewTextInputGuideText;
    this.viewTextInputLabel = viewTextInputLabel;
    this.viewTextInputLayout = viewTextInputLayout;
    this.viewTextInputPrefixIcon = viewTextInputPrefixIcon;
    this.viewTextInputPrefixText = viewTextInputPrefixText;
    this.viewTextInputSuffixIcon = viewTextInputSuffixIcon;
    this.viewTextInputSuffixText = viewTextInputSuffixText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise fail deeper in the inflater; this check makes the failure name
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent without an attach flag attaches the inflated views to it; bind then looks for
    // them among parent's children.
    inflater.inflate(R.layout.dsd_view_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_text_input_edit_text;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a plain view
      // fails here with the edit text id reported.
      ExtendedEditText viewTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputEditText == null) {
        break missingId;
      }

      id = R.id.view_text_input_error_icon;
      ImageView viewTextInputErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputErrorIcon == null) {
        break missingId;
      }

      id = R.id.view_text_input_error_layout;
      LinearLayout viewTextInputErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputErrorLayout == null) {
        break missingId;
      }

      id = R.id.view_text_input_error_text;
      TextView viewTextInputErrorText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputErrorText == null) {
        break missingId;
      }

      id = R.id.view_text_input_guide_text;
      TextView viewTextInputGuideText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputGuideText == null) {
        break missingId;
      }

      id = R.id.view_text_input_label;
      TextView viewTextInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputLabel == null) {
        break missingId;
      }

      id = R.id.view_text_input_layout;
      LinearLayout viewTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputLayout == null) {
        break missingId;
      }

      // Prefix and suffix views are required like the rest: a layout that drops any of them makes
      // bind throw rather than leave the field null.
      id = R.id.view_text_input_prefix_icon;
      ImageView viewTextInputPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputPrefixIcon == null) {
        break missingId;
      }

      id = R.id.view_text_input_prefix_text;
      TextView viewTextInputPrefixText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputPrefixText == null) {
        break missingId;
      }

      id = R.id.view_text_input_suffix_icon;
      ImageView viewTextInputSuffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputSuffixIcon == null) {
        break missingId;
      }

      id = R.id.view_text_input_suffix_text;
      TextView viewTextInputSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInputSuffixText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two of the same type, such as the prefix and suffix icons, would compile but bind
      // the wrong views.
      return new DsdViewTextInputBinding(rootView, viewTextInputEditText, viewTextInputErrorIcon,
          viewTextInputErrorLayout, viewTextInputErrorText, viewTextInputGuideText,
          viewTextInputLabel, viewTextInputLayout, viewTextInputPrefixIcon, viewTextInputPrefixText,
          viewTextInputSuffixIcon, viewTextInputSuffixText);
    }
    // id holds the last value assigned before the break; with only the suffix text missing, ten
    // lookups succeed and the message ends with id/view_text_input_suffix_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
