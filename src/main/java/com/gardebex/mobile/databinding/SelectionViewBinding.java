/*
 * Binds selection_view, whose views are inflated directly into a required parent that then serves
 * as the binding's root. It exposes a divider View, an arrow image and two text views, a title and
 * a selected-value text. inflate adds the layout to parent and calls bind on that parent. bind
 * looks up the four ids in order and throws on the first one it cannot find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class SelectionViewBinding implements ViewBinding {
  /**
   * Held as a plain View because it is the caller's container or the view given to bind, not a
   * view this class inflates as its own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerSelectionView;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView selectionViewSelectedValueText;

  @NonNull
  public final AppCompatTextView selectionViewTitle;

  private SelectionViewBinding(@NonNull View rootView, @NonNull View dividerSelectionView,
      @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView selectionViewSelectedValueText,
      @NonNull AppCompatTextView selectionViewTitle) {
    this.rootView = rootView;
    this.dividerSelectionView = dividerSelectionView;
    this.rightArrow = rightArrow;
    this.selectionViewSelectedValueText = selectionViewSelectedValueText;
    this.selectionViewTitle = selectionViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runs despite the annotation, because nullness annotations are not checked at run time. A
    // null parent fails here, before inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, inflate attaches the layout's views to parent. bind is
    // then called on parent, since the views live directly inside it.
    inflater.inflate(R.layout.selection_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the first of the four
      // views that was not found.
      id = R.id.dividerSelectionView;
      View dividerSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (dividerSelectionView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.selection_view_selected_value_text;
      AppCompatTextView selectionViewSelectedValueText = ViewBindings.findChildViewById(rootView, id);
      if (selectionViewSelectedValueText == null) {
        break missingId;
      }

      id = R.id.selectionViewTitle;
      AppCompatTextView selectionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionViewTitle == null) {
        break missingId;
      }

      // The binding is built only when all four views exist; rootView is stored as given, without
      // a cast.
      return new SelectionViewBinding(rootView, dividerSelectionView, rightArrow,
          selectionViewSelectedValueText, selectionViewTitle);
    }
    // The missing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
