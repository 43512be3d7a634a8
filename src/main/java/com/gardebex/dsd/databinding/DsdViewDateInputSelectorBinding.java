/*
 * Binds the eight required views of the date-input layout: calendar icon, error group, editable
 * date field, error icon, error text, label, mask text and pattern text. inflate attaches the
 * layout to a non-null parent and binds that parent, so all eight views are found beneath it. bind
 * checks them in a fixed order and throws for the first absent ID. The private constructor
 * receives them only after all have been found, so every public field is non-null.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.custom.ExtendedEditText;

/**
 * Fields are public and final, so callers read and update the views through them but cannot
 * replace them.
 */
public final class DsdViewDateInputSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView dateCalendarIcon;

  @NonNull
  public final Group dateErrorSection;

  @NonNull
  public final ExtendedEditText dateInput;

  @NonNull
  public final AppCompatImageView dateInputErrorIcon;

  @NonNull
  public final AppCompatTextView dateInputErrorText;

  @NonNull
  public final AppCompatTextView dateInputLabel;

  @NonNull
  public final AppCompatTextView dateInputMask;

  @NonNull
  public final AppCompatTextView datePattern;

  private DsdViewDateInputSelectorBinding(@NonNull View rootView,
      @NonNull AppCompatImageView dateCalendarIcon, @NonNull Group dateErrorSection,
      @NonNull ExtendedEditText dateInput, @NonNull AppCompatImageView dateInputErrorIcon,
      @NonNull AppCompatTextView dateInputErrorText, @NonNull AppCompatTextView dateInputLabel,
      @NonNull AppCompatTextView dateInputMask, @NonNull AppCompatTextView datePattern) {
    this.rootView = rootView;
    this.dateCalendarIcon = dateCalendarIcon;
    this.dateErrorSection = dateErrorSection;
    this.dateInput = dateInput;
    this.dateInputErrorIcon = dateInputErrorIcon;
    this.dateInputErrorText = dateInputErrorText;
    this.dateInputLabel = dateInputLabel;
    this.dateInputMask = dateInputMask;
    this.datePattern = datePattern;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewDateInputSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not kept.
    inflater.inflate(R.layout.dsd_view_date_input_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewDateInputSelectorBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved across the eight lookups. For example, if dateInputMask is
    // absent, the message ends in id/dateInputMask even though the earlier six were found.
    int id;
    missingId: {
      id = R.id.dateCalendarIcon;
      AppCompatImageView dateCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateCalendarIcon == null) {
        break missingId;
      }

      id = R.id.dateErrorSection;
      Group dateErrorSection = ViewBindings.findChildViewById(rootView, id);
      if (dateErrorSection == null) {
        break missingId;
      }

      id = R.id.dateInput;
      // dateInput is typed as ExtendedEditText; a view with this ID of another class fails at this
      // assignment with ClassCastException.
      ExtendedEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.dateInputErrorIcon;
      AppCompatImageView dateInputErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateInputErrorIcon == null) {
        break missingId;
      }

      id = R.id.dateInputErrorText;
      AppCompatTextView dateInputErrorText = ViewBindings.findChildViewById(rootView, id);
      if (dateInputErrorText == null) {
        break missingId;
      }

      id = R.id.dateInputLabel;
      AppCompatTextView dateInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateInputLabel == null) {
        break missingId;
      }

      id = R.id.dateInputMask;
      AppCompatTextView dateInputMask = ViewBindings.findChildViewById(rootView, id);
      if (dateInputMask == null) {
        break missingId;
      }

      id = R.id.datePattern;
      AppCompatTextView datePattern = ViewBindings.findChildViewById(rootView, id);
      if (datePattern == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. Argument order must match the constructor
      // parameters, and since several of them share the type AppCompatTextView, a swapped pair
      // would still compile.
      return new DsdViewDateInputSelectorBinding(rootView, dateCalendarIcon, dateErrorSection,
          dateInput, dateInputErrorIcon, dateInputErrorText, dateInputLabel, dateInputMask,
          datePattern);
    }
    // getResourceName gives the full package:type/name form of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
