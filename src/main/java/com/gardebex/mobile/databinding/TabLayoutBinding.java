/*
 * Gives typed access to the views of the tab_layout resource. The inflate methods build the view
 * tree and pass its root to bind. bind looks up the separator View and the title TextView by id
 * and keeps them, with the RelativeLayout root, in final fields. A view that cannot be found stops
 * binding with an exception that names its id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabSeparateur;

  @NonNull
  public final TextView tabTitre;

  private TabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View tabSeparateur,
      @NonNull TextView tabTitre) {
    this.rootView = rootView;
    this.tabSeparateur = tabSeparateur;
    this.tabTitre = tabTitre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the root's layout params, while
    // adding the view is decided separately. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each view is stored before it is searched for. A null result breaks out with id
    // still holding that view, so only the first absent view is reported. For example, if
    // tab_separateur is missing, tab_titre is never searched.
    missingId: {
      id = R.id.tab_separateur;
      View tabSeparateur = ViewBindings.findChildViewById(rootView, id);
      if (tabSeparateur == null) {
        break missingId;
      }

      id = R.id.tab_titre;
      TextView tabTitre = ViewBindings.findChildViewById(rootView, id);
      if (tabTitre == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root makes this cast throw
      // ClassCastException.
      return new TabLayoutBinding((RelativeLayout) rootView, tabSeparateur, tabTitre);
    }
    // getResourceName turns the numeric id kept in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
