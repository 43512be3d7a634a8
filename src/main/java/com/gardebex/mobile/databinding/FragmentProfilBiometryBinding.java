/*
 * Gives typed, direct references to the seven views of the biometry profile layout, including a
 * text field, a switch and a toolbar. Either inflate overload inflates the layout and passes its
 * top view to bind, which finds each view by id in a fixed order and only then builds the binding.
 * The first view not found ends bind with a NullPointerException naming its resource, and a root
 * that is not a LinearLayout fails the cast.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Fields are final and set once by the private constructor, which is called only from bind.
 */
public final class FragmentProfilBiometryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profilBiometryAccount;

  @NonNull
  public final TextView profilBiometryDescription;

  @NonNull
  public final TextView profilBiometryNickname;

  @NonNull
  public final EditText profilBiometryNicknameEdit;

  @NonNull
  public final LinearLayout profilBiometryNicknameSection;

  @NonNull
  public final SwitchCompat profilBiometrySwitch;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfilBiometryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profilBiometryAccount, @NonNull TextView profilBiometryDescription,
      @NonNull TextView profilBiometryNickname, @NonNull EditText profilBiometryNicknameEdit,
      @NonNull LinearLayout profilBiometryNicknameSection,
      @NonNull SwitchCompat profilBiometrySwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profilBiometryAccount = profilBiometryAccount;
    this.profilBiometryDescription = profilBiometryDescription;
    this.profilBiometryNickname = profilBiometryNickname;
    this.profilBiometryNicknameEdit = profilBiometryNicknameEdit;
    this.profilBiometryNicknameSection = profilBiometryNicknameSection;
    this.profilBiometrySwitch = profilBiometrySwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is returned detached.
   */
  @NonNull
  public static FragmentProfilBiometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentProfilBiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result stays the layout's own root for bind; the
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profil_biometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilBiometryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.profilBiometryAccount;
      TextView profilBiometryAccount = ViewBindings.findChildViewById(rootView, id);
      if (profilBiometryAccount == null) {
        break missingId;
      }

      id = R.id.profilBiometryDescription;
      TextView profilBiometryDescription = ViewBindings.findChildViewById(rootView, id);
      if (profilBiometryDescription == null) {
        break missingId;
      }

      id = R.id.profilBiometryNickname;
      TextView profilBiometryNickname = ViewBindings.findChildViewById(rootView, id);
      if (profilBiometryNickname == null) {
        break missingId;
      }

      id = R.id.profilBiometryNicknameEdit;
      EditText profilBiometryNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (profilBiometryNicknameEdit == null) {
        break missingId;
      }

      id = R.id.profilBiometryNicknameSection;
      LinearLayout profilBiometryNicknameSection = ViewBindings.findChildViewById(rootView, id);
      if (profilBiometryNicknameSection == null) {
        break missingId;
      }

      id = R.id.profilBiometrySwitch;
      SwitchCompat profilBiometrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (profilBiometrySwitch == null) {
        break missingId;
      }

      // This uses the same generic toolbar id as the profile layout, but only views under rootView
      // are searched, so there is no clash with a toolbar outside this layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; this cast is the first check of the root's
      // type.
      return new FragmentProfilBiometryBinding((LinearLayout) rootView, profilBiometryAccount,
          profilBiometryDescription, profilBiometryNickname, profilBiometryNicknameEdit,
          profilBiometryNicknameSection, profilBiometrySwitch, toolbar);
    }
    // For example, with profilBiometryNicknameEdit absent, getResourceName gives
    // package:id/profilBiometryNicknameEdit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
