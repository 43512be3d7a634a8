/*
 * Binds the single TextView of the other_section_card_layout layout. inflate adds the layout into
 * a required parent and binds that parent as the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class OtherSectionCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView otherSectionCardText;

  private OtherSectionCardLayoutBinding(@NonNull View rootView,
      @NonNull TextView otherSectionCardText) {
    this.rootView = rootView;
    this.otherSectionCardText = otherSectionCardText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate makes the text view a descendant of parent, which bind then
    // searches.
    inflater.inflate(R.layout.other_section_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OtherSectionCardLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. A missing other_section_card_text
    // throws at once with its resource name; otherwise the holder wraps rootView and the TextView
    // it found.
    TextView otherSectionCardText = ViewBindings.findChildViewById(rootView, R.id.other_section_card_text);
    if (otherSectionCardText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.other_section_card_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new OtherSectionCardLayoutBinding(rootView, otherSectionCardText);
  }
}
