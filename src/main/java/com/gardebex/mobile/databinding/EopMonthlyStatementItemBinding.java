/*
 * Binds the eop_monthly_statement_item layout, whose ConstraintLayout root holds a description
 * section, a divider, an arrow image and three text views. inflate creates the view tree and
 * passes it to bind. bind looks up six children in a fixed order, stops at the first one not
 * found, and throws with that id's resource name. Otherwise it wraps all six in a new instance,
 * and getRoot returns the layout's root.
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

public final class EopMonthlyStatementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout descriptionSection;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView mergedStatementDescription;

  @NonNull
  public final AppCompatImageView statementArrow;

  @NonNull
  public final AppCompatTextView statementDescription;

  @NonNull
  public final AppCompatTextView title;

  private EopMonthlyStatementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout descriptionSection, @NonNull View divider,
      @NonNull AppCompatTextView mergedStatementDescription,
      @NonNull AppCompatImageView statementArrow,
      @NonNull AppCompatTextView statementDescription, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.descriptionSection = descriptionSection;
    this.divider = divider;
    this.mergedStatementDescription = mergedStatementDescription;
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
  public static EopMonthlyStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EopMonthlyStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters, then attaches by hand when attachToParent
    // is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.eop_monthly_statement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EopMonthlyStatementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null result breaks out with id set to that view's id,
    // so later views are never searched.
    missingId: {
      id = R.id.description_section;
      ConstraintLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.merged_statement_description;
      AppCompatTextView mergedStatementDescription = ViewBindings.findChildViewById(rootView, id);
      if (mergedStatementDescription == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means all six views were found. The cast requires rootView to be a
      // ConstraintLayout.
      return new EopMonthlyStatementItemBinding((ConstraintLayout) rootView, descriptionSection,
          divider, mergedStatementDescription, statementArrow, statementDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view's resource, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
