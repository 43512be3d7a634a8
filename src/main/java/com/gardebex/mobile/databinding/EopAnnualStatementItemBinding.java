/*
 * Binds the eop_annual_statement_item layout, giving callers typed access to its title,
 * description, arrow, divider and inner description section. inflate builds the view tree and
 * delegates to bind, which resolves five ids in order and throws a NullPointerException naming the
 * first one absent. The object is built only once every view is found, and then exposes the
 * layout's root ConstraintLayout through getRoot.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class EopAnnualStatementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by its own id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout descriptionSection;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView statementArrow;

  @NonNull
  public final AppCompatTextView statementDescription;

  @NonNull
  public final AppCompatTextView title;

  private EopAnnualStatementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout descriptionSection, @NonNull View divider,
      @NonNull AppCompatImageView statementArrow,
      @NonNull AppCompatTextView statementDescription, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.descriptionSection = descriptionSection;
    this.divider = divider;
    this.statementArrow = statementArrow;
    this.statementDescription = statementDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EopAnnualStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EopAnnualStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the item root; attaching is done just below, and
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.eop_annual_statement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EopAnnualStatementItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a missing view breaks out of this block; every other path returns the new binding from
    // inside it.
    missingId: {
      id = R.id.description_section;
      ConstraintLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.statement_arrow;
      AppCompatImageView statementArrow = ViewBindings.findChildViewById(rootView, id);
      if (statementArrow == null) {
        break missingId;
      }

      id = R.id.statement_description;
      AppCompatTextView statementDescription = ViewBindings.findChildViewById(rootView, id);
      if (statementDescription == null) {
        break missingId;
      }

      // R.id.title is a plain, generic id, so findChildViewById returns the first view under the
      // root carrying it.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new EopAnnualStatementItemBinding((ConstraintLayout) rootView, descriptionSection,
          divider, statementArrow, statementDescription, title);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
