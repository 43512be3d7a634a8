/*
 * Wraps the text area layout with typed references to its input, label, guidance, error and
 * counter views. inflate adds the layout's views into the caller's parent and binds that parent,
 * so the parent becomes the binding's root. bind may also be called on an existing view that
 * already contains these ids. Construction succeeds only when all ten views are found, so every
 * public field is non-null once a binding exists; any absent id ends in a NullPointerException
 * naming it.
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

public final class DsdViewTextAreaBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view from the layout, so getRoot hands back
   * the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewTextAreaCounter;

  @NonNull
  public final LinearLayout viewTextAreaCounterLayout;

  @NonNull
  public final TextView viewTextAreaCounterMaxLength;

  @NonNull
  public final ExtendedEditText viewTextAreaEditText;

  @NonNull
  public final ImageView viewTextAreaErrorIcon;

  @NonNull
  public final LinearLayout viewTextAreaErrorLayout;

  @NonNull
  public final TextView viewTextAreaErrorText;

  @NonNull
  public final TextView viewTextAreaGuideText;

  @NonNull
  public final TextView viewTextAreaLabel;

  @NonNull
  public final LinearLayout viewTextAreaLayout;

  private DsdViewTextAreaBinding(@NonNull View rootView, @NonNull TextView viewTextAreaCounter,
      @NonNull LinearLayout viewTextAreaCounterLayout, @NonNull TextView viewTextAreaCounterMaxLength,
      @NonNull ExtendedEditText viewTextAreaEditText, @NonNull ImageView viewTextAreaErrorIcon,
      @NonNull LinearLayout viewTextAreaErrorLayout, @NonNull TextView viewTextAreaErrorText,
      @NonNull TextView viewTextAreaGuideText, @NonNull TextView viewTextAreaLabel,
      @NonNull LinearLayout viewTextAreaLayout) {
    this.rootView = rootView;
    this.viewTextAreaCounter = viewTextAreaCounter;
    this.viewTextAreaCounterLayout = viewTextAreaCounterLayout;
    this.viewTextAreaCounterMaxLength = viewTextAreaCounterMaxLength;
    this.viewTextAreaEditText = viewTextAreaEditText;
    this.viewTextAreaErrorIcon = viewTextAreaErrorIcon;
    this.viewTextAreaErrorLayout = viewTextAreaErrorLayout;
    this.viewTextAreaErrorText = viewTextAreaErrorText;
    this.viewTextAreaGuideText = viewTextAreaGuideText;
    this.viewTextAreaLabel = viewTextAreaLabel;
    this.viewTextAreaLayout = viewTextAreaLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime; checking here fails with a clear message before the
    // inflater touches a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // bind receives parent rather than an inflated root.
    inflater.inflate(R.layout.dsd_view_text_area, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewTextAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_text_area_counter;
      // Each lookup searches the subtrees of rootView's children. The generic return takes the
      // declared type on trust, so a view of another type under this id fails with
      // ClassCastException at this assignment.
      TextView viewTextAreaCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaCounter == null) {
        break missingId;
      }

      id = R.id.view_text_area_counter_layout;
      LinearLayout viewTextAreaCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaCounterLayout == null) {
        break missingId;
      }

      id = R.id.view_text_area_counter_max_length;
      TextView viewTextAreaCounterMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaCounterMaxLength == null) {
        break missingId;
      }

      id = R.id.view_text_area_edit_text;
      // The edit text must be the custom ExtendedEditText type, so a plain EditText under this id
      // in the layout would fail the cast here.
      ExtendedEditText viewTextAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaEditText == null) {
        break missingId;
      }

      id = R.id.view_text_area_error_icon;
      ImageView viewTextAreaErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaErrorIcon == null) {
        break missingId;
      }

      id = R.id.view_text_area_error_layout;
      LinearLayout viewTextAreaErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaErrorLayout == null) {
        break missingId;
      }

      id = R.id.view_text_area_error_text;
      TextView viewTextAreaErrorText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaErrorText == null) {
        break missingId;
      }

      id = R.id.view_text_area_guide_text;
      TextView viewTextAreaGuideText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaGuideText == null) {
        break missingId;
      }

      id = R.id.view_text_area_label;
      TextView viewTextAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaLabel == null) {
        break missingId;
      }

      // view_text_area_layout is looked up as a child, not taken as the root, so it must sit below
      // rootView; the root view itself never matches.
      id = R.id.view_text_area_layout;
      LinearLayout viewTextAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAreaLayout == null) {
        break missingId;
      }

      return new DsdViewTextAreaBinding(rootView, viewTextAreaCounter, viewTextAreaCounterLayout,
          viewTextAreaCounterMaxLength, viewTextAreaEditText, viewTextAreaErrorIcon,
          viewTextAreaErrorLayout, viewTextAreaErrorText, viewTextAreaGuideText, viewTextAreaLabel,
          viewTextAreaLayout);
    }
    // Control reaches here only through break, with id left at the lookup that failed; if the
    // counter is missing, id is view_text_area_counter and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
