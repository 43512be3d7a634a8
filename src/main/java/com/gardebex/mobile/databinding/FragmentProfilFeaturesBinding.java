/*
 * Gives typed, final references to the views of layout R.layout.fragment_profil_features so
 * calling code does not repeat id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and hands them, with the
 * root, to the private constructor. bind can also wrap a tree that was inflated elsewhere. A
 * returned binding never holds a null view: any absent child makes bind throw before an instance
 * exists.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, because the constructor is private, and none of their fields can
 * be reassigned afterwards.
 */
public final class FragmentProfilFeaturesBinding implements ViewBinding {
  /**
   * Same object as profileFeaturesLayout, since bind passes the root for both; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDisableFeatures;

  @NonNull
  public final DsdLabel labelHiddenFeatures;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView3;

  /**
   * Not a looked-up child but the root itself, so layout changes made through this field apply to
   * the whole tree.
   */
  @NonNull
  public final LinearLayout profileFeaturesLayout;

  @NonNull
  public final View separatorHideFeatures;

  @NonNull
  public final SwitchMaterial switchHiddenFeatures;

  @NonNull
  public final Toolbar toolbarProfileFeatures;

  @NonNull
  public final TextView tvBodyDisableFeatures;

  @NonNull
  public final TextView tvBodyExclusiveFeatures11;

  @NonNull
  public final TextView tvBodyExclusiveFeatures12;

  @NonNull
  public final TextView tvBodyExclusiveFeatures2;

  @NonNull
  public final TextView tvBodyExclusiveFeatures31;

  @NonNull
  public final TextView tvBodyExclusiveFeatures32;

  /**
   * Only stores its arguments; every null check happens in bind before this is called.
   */
  private FragmentProfilFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDisableFeatures, @NonNull DsdLabel labelHiddenFeatures,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView materialCardView3, @NonNull LinearLayout profileFeaturesLayout,
      @NonNull View separatorHideFeatures, @NonNull SwitchMaterial switchHiddenFeatures,
      @NonNull Toolbar toolbarProfileFeatures, @NonNull TextView tvBodyDisableFeatures,
      @NonNull TextView tvBodyExclusiveFeatures11, @NonNull TextView tvBodyExclusiveFeatures12,
      @NonNull TextView tvBodyExclusiveFeatures2, @NonNull TextView tvBodyExclusiveFeatures31,
      @NonNull TextView tvBodyExclusiveFeatures32) {
    this.rootView = rootView;
    this.btnDisableFeatures = btnDisableFeatures;
    this.labelHiddenFeatures = labelHiddenFeatures;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.profileFeaturesLayout = profileFeaturesLayout;
    this.separatorHideFeatures = separatorHideFeatures;
    this.switchHiddenFeatures = switchHiddenFeatures;
    this.toolbarProfileFeatures = toolbarProfileFeatures;
    this.tvBodyDisableFeatures = tvBodyDisableFeatures;
    this.tvBodyExclusiveFeatures11 = tvBodyExclusiveFeatures11;
    this.tvBodyExclusiveFeatures12 = tvBodyExclusiveFeatures12;
    this.tvBodyExclusiveFeatures2 = tvBodyExclusiveFeatures2;
    this.tvBodyExclusiveFeatures31 = tvBodyExclusiveFeatures31;
    this.tvBodyExclusiveFeatures32 = tvBodyExclusiveFeatures32;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, not the
    // parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_profil_features, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind then throws, the parent is left holding the
    // unbound tree.
    return bind(root);
  }

  /**
   * Lookups run in the declared order and stop at the first absent view; with both
   * btnDisableFeatures and toolbarProfileFeatures missing, only btnDisableFeatures is reported.
   */
  @NonNull
  public static FragmentProfilFeaturesBinding bind(@NonNull View rootView) {
    // Each required view records its id so a missing one can be reported below.
    int id;
    // Any break jumps past the return to the throw after this block, with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.btnDisableFeatures;
      // findChildViewById searches the views under rootView and returns null instead of throwing;
      // a view of another class under this id fails the implicit cast on assignment with
      // ClassCastException.
      MaterialButton btnDisableFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableFeatures == null) {
        break missingId;
      }

      id = R.id.label_hidden_features;
      DsdLabel labelHiddenFeatures = ViewBindings.findChildViewById(rootView, id);
      if (labelHiddenFeatures == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      // The root fills this field with no lookup, so it can never be missing, but a root that is
      // not a LinearLayout fails this cast.
      LinearLayout profileFeaturesLayout = (LinearLayout) rootView;

      id = R.id.separator_hide_features;
      View separatorHideFeatures = ViewBindings.findChildViewById(rootView, id);
      if (separatorHideFeatures == null) {
        break missingId;
      }

      id = R.id.switch_hidden_features;
      SwitchMaterial switchHiddenFeatures = ViewBindings.findChildViewById(rootView, id);
      if (switchHiddenFeatures == null) {
        break missingId;
      }

      id = R.id.toolbarProfileFeatures;
      Toolbar toolbarProfileFeatures = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileFeatures == null) {
        break missingId;
      }

      id = R.id.tv_body_disable_features;
      TextView tvBodyDisableFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDisableFeatures == null) {
        break missingId;
      }

      id = R.id.tv_body_exclusive_features_1_1;
      TextView tvBodyExclusiveFeatures11 = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyExclusiveFeatures11 == null) {
        break missingId;
      }

      id = R.id.tv_body_exclusive_features_1_2;
      TextView tvBodyExclusiveFeatures12 = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyExclusiveFeatures12 == null) {
        break missingId;
      }

      id = R.id.tv_body_exclusive_features_2;
      TextView tvBodyExclusiveFeatures2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyExclusiveFeatures2 == null) {
        break missingId;
      }

      id = R.id.tv_body_exclusive_features_3_1;
      TextView tvBodyExclusiveFeatures31 = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyExclusiveFeatures31 == null) {
        break missingId;
      }

      id = R.id.tv_body_exclusive_features_3_2;
      TextView tvBodyExclusiveFeatures32 = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyExclusiveFeatures32 == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups found a view, so every argument here is non-null.
      return new FragmentProfilFeaturesBinding((LinearLayout) rootView, btnDisableFeatures,
          labelHiddenFeatures, materialCardView, materialCardView2, materialCardView3,
          profileFeaturesLayout, separatorHideFeatures, switchHiddenFeatures, toolbarProfileFeatures,
          tvBodyDisableFeatures, tvBodyExclusiveFeatures11, tvBodyExclusiveFeatures12,
          tvBodyExclusiveFeatures2, tvBodyExclusiveFeatures31, tvBodyExclusiveFeatures32);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable name, e.g. "com.gardebex.mobile:id/btnDisableFeatures".
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id, so a mismatch between the layout
    // and this class is visible in the crash text itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
