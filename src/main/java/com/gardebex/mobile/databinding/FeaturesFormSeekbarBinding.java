/*
 * Binds one rating row layout. inflate builds R.layout.features_form_seekbar and passes its root
 * to bind, which resolves six required children plus the LinearLayout root into final public
 * fields. The feedback form binding calls bind on each of its three included rows, so a row
 * missing any child stops that outer bind too.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class FeaturesFormSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final MaterialCardView seekBarCardView;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final SeekBar seekbar;

  private FeaturesFormSeekbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertText, @NonNull LinearLayout errorState,
      @NonNull MaterialCardView seekBarCardView, @NonNull LinearLayout seekBarContainer,
      @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.errorState = errorState;
    this.seekBarCardView = seekBarCardView;
    this.seekBarContainer = seekBarContainer;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesFormSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesFormSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the returned root is the row itself. parent, when given,
    // only supplies layout params, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.features_form_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesFormSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.errorState;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.seekBarCardView;
      MaterialCardView seekBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCardView == null) {
        break missingId;
      }

      id = R.id.seekBarContainer;
      LinearLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Requires the row root to be a LinearLayout; another root type throws ClassCastException.
      return new FeaturesFormSeekbarBinding((LinearLayout) rootView, alertIcon, alertText,
          errorState, seekBarCardView, seekBarContainer, seekbar);
    }
    // The message names the first missing view in the order alert_icon, alert_text, errorState,
    // seekBarCardView, seekBarContainer, seekbar. For example, with only seekbar absent, it ends
    // in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
