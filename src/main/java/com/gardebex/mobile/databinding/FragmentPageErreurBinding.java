/*
 * Binds the fragment_page_erreur layout, a ScrollView root holding two buttons, an icon, two
 * message texts and a view of the project's BaseItemCard type. inflate produces the tree and bind
 * resolves each id in order, building an instance only when all six views exist. Otherwise bind
 * throws, naming the first id it could not find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

public final class FragmentPageErreurBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnReessayer;

  /**
   * Declared as BaseItemCard, so the view under R.id.card must be of that type, or binding throws
   * ClassCastException.
   */
  @NonNull
  public final BaseItemCard card;

  @NonNull
  public final ImageView iconeErreur;

  @NonNull
  public final TextView messageCodeErreur;

  @NonNull
  public final TextView messagePageErreur;

  /**
   * Called only from bind, once all six references are known to be non-null.
   */
  private FragmentPageErreurBinding(@NonNull ScrollView rootView, @NonNull Button btnHome,
      @NonNull Button btnReessayer, @NonNull BaseItemCard card, @NonNull ImageView iconeErreur,
      @NonNull TextView messageCodeErreur, @NonNull TextView messagePageErreur) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnReessayer = btnReessayer;
    this.card = card;
    this.iconeErreur = iconeErreur;
    this.messageCodeErreur = messageCodeErreur;
    this.messagePageErreur = messagePageErreur;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageErreurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentPageErreurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root and not the parent; bind depends
    // on that to find its children.
    View root = inflater.inflate(R.layout.fragment_page_erreur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageErreurBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnReessayer;
      Button btnReessayer = ViewBindings.findChildViewById(rootView, id);
      if (btnReessayer == null) {
        break missingId;
      }

      id = R.id.card;
      // A null result, meaning no descendant with R.id.card, leaves id at that value and breaks to
      // the throw below.
      BaseItemCard card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icone_erreur;
      ImageView iconeErreur = ViewBindings.findChildViewById(rootView, id);
      if (iconeErreur == null) {
        break missingId;
      }

      id = R.id.messageCodeErreur;
      TextView messageCodeErreur = ViewBindings.findChildViewById(rootView, id);
      if (messageCodeErreur == null) {
        break missingId;
      }

      id = R.id.messagePageErreur;
      TextView messagePageErreur = ViewBindings.findChildViewById(rootView, id);
      if (messagePageErreur == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView.
      return new FragmentPageErreurBinding((ScrollView) rootView, btnHome, btnReessayer, card,
          iconeErreur, messageCodeErreur, messagePageErreur);
    }
    // Because id was set before each lookup, the name reported is always that of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
