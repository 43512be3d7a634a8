/*
 * Binds the button and label of the titre_card_layout resource, which is inflated straight into a
 * parent that the caller supplies. inflate attaches the content to parent and then binds parent
 * itself. As a result, getRoot returns that parent and both lookups search inside it. bind stops
 * at the first view it cannot find and throws an exception naming that view's id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class TitreCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button sommaireSectionTitreButton;

  @NonNull
  public final TextView sommaireSectionTitreLabel;

  private TitreCardLayoutBinding(@NonNull View rootView,
      @NonNull Button sommaireSectionTitreButton,
      @NonNull TextView sommaireSectionTitreLabel) {
    this.rootView = rootView;
    this.sommaireSectionTitreButton = sommaireSectionTitreButton;
    this.sommaireSectionTitreLabel = sommaireSectionTitreLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitreCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // anything is inflated. The exception carries the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Binding parent afterwards,
    // rather than a separately returned root, is what makes parent the root of this binding.
    inflater.inflate(R.layout.titre_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TitreCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a view is missing, the break leaves id at that view's id; a missing button, for
    // example, means the label is never searched. The code after the block turns that id into a
    // resource name for the message.
    missingId: {
      id = R.id.sommaire_section_titre_button;
      Button sommaireSectionTitreButton = ViewBindings.findChildViewById(rootView, id);
      if (sommaireSectionTitreButton == null) {
        break missingId;
      }

      id = R.id.sommaire_section_titre_label;
      TextView sommaireSectionTitreLabel = ViewBindings.findChildViewById(rootView, id);
      if (sommaireSectionTitreLabel == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so a parent of any ViewGroup type is
      // accepted.
      return new TitreCardLayoutBinding(rootView, sommaireSectionTitreButton,
          sommaireSectionTitreLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
