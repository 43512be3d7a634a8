/*
 * Binds an amount-entry layout with three required children: one EditText and two TextViews.
 * inflate loads the layout into the caller's parent and binds that parent as root. bind looks the
 * three views up in a fixed order and throws at the first missing one. Only a fully found set
 * reaches the private constructor, so every public field is non-null.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
* This class implements the type safe view binding of the dui_input_montant.xml view.
* This binding implements the interface {@link ViewBinding}.
* This binding also uses the {@link ViewBindings} to look up the views.
*/
public final class DuiInputMontantBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText duiInput;

  @NonNull
  public final TextView duiMonnaieAnglais;

  @NonNull
  public final TextView duiMonnaieFrancais;

  private DuiInputMontantBinding(@NonNull View rootView, @NonNull EditText duiInput,
      @NonNull TextView duiMonnaieAnglais, @NonNull TextView duiMonnaieFrancais) {
    this.rootView = rootView;
    this.duiInput = duiInput;
    this.duiMonnaieAnglais = duiMonnaieAnglais;
    this.duiMonnaieFrancais = duiMonnaieFrancais;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DuiInputMontantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here, and parent itself is bound next. The returned binding
    // therefore wraps the caller's container rather than a newly created view.
    inflater.inflate(R.layout.dui_input_montant, parent);
 return bind(parent);
  }

  public static DuiInputMontantBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block always knows
    // which identifier failed.
    missingId: {
      id = R.id.dui_input;
      EditText duiInput = ViewBindings.findChildViewById(rootView, id);
      if (duiInput == null) {
        break missingId;
      }

      // The generic result is assigned to TextView, which inserts a cast. A view of an unrelated
      // class with this identifier fails with ClassCastException instead of the missing-view
      // message.
      id = R.id.dui_monnaie_anglais;
      TextView duiMonnaieAnglais = ViewBindings.findChildViewById(rootView, id);
      if (duiMonnaieAnglais == null) {
        break missingId;
      }

      // Reached only when the first two views exist. For example, if dui_monnaie_anglais is
      // absent, this lookup never runs and the message ends with id/dui_monnaie_anglais.
      id = R.id.dui_monnaie_francais;
      TextView duiMonnaieFrancais = ViewBindings.findChildViewById(rootView, id);
      if (duiMonnaieFrancais == null) {
        break missingId;
      }

      return new DuiInputMontantBinding(rootView, duiInput, duiMonnaieAnglais, duiMonnaieFrancais);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
