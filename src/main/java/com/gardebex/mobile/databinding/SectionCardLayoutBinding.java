/*
 * Binds section_card_layout, whose views are inflated straight into a caller-supplied parent, so
 * the parent itself becomes the binding's root. The only inflate overload requires that parent and
 * adds the layout's views to it. It then binds the two required children, a LinearLayout container
 * and a BaseSectionHeader, by searching beneath the parent.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.base.view.BaseSectionHeader;

public final class SectionCardLayoutBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever container the views were inflated
   * into, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sectionAccountsContainer;

  @NonNull
  public final BaseSectionHeader sectionTitreView;

  private SectionCardLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout sectionAccountsContainer,
      @NonNull BaseSectionHeader sectionTitreView) {
    this.rootView = rootView;
    this.sectionAccountsContainer = sectionAccountsContainer;
    this.sectionTitreView = sectionTitreView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check fails with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent. It is parent, not a new root,
    // that is bound next, so later lookups search the whole parent.
    inflater.inflate(R.layout.section_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the search covers everything under parent, another view with the same id added
      // earlier to that parent could be found instead.
      id = R.id.section_accounts_container;
      LinearLayout sectionAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionAccountsContainer == null) {
        break missingId;
      }

      id = R.id.section_titre_view;
      BaseSectionHeader sectionTitreView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitreView == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a View of any type.
      return new SectionCardLayoutBinding(rootView, sectionAccountsContainer, sectionTitreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
