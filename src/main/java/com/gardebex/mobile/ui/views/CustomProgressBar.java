/*
 * Shows a spinner that can switch to a success or error icon. doTransition fades the ProgressBar
 * out, and when that animation ends it hides the bar and cross-fades the image from the loading
 * icon to the icon of the new state. The state is kept in mEtat and saved to a Bundle, so a
 * recreated view shows the final icon directly, without animating. Both constructors call init,
 * which inflates the layout and finds the two child views that every other method uses.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.gardebex.mobile.R;

import java.io.Serializable;

public class CustomProgressBar extends ConstraintLayout {

  /**
   * Also serves as the prefix of the Bundle keys below.
   */
  public static final String TAG = "CustomProgressBar";
  private static final String BUNDLE_SUPERSTATE = TAG + "_BUNDLE_SUPERSTATE";
  private static final String BUNDLE_COMPONENT_STATE = TAG + "_BUNDLE_COMPONENT_STATE";
  /**
   * Length in milliseconds of the spinner fade-out.
   */
  private static final int DURATION = 500;

  private ProgressBar mProgressBar;
  private ImageView mImageView;
  /**
   * Starts as LOADING and is changed only when the fade-out ends, so a state saved during the
   * animation is still LOADING.
   */
  private State mEtat = State.LOADING;

  public CustomProgressBar(final Context context) {
    super(context, null);
    init();
  }

  public CustomProgressBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_push_loader, this);
    mProgressBar = findViewById(R.id.view_push_loader_progressbar);
    mImageView = findViewById(R.id.imageView);
  }

  public void toSuccesState() {
    doTransition(State.SUCCES);
  }

  public void toErrorState() {
    doTransition(State.ERREUR);
  }

  private void doTransition(final CustomProgressBar.State etat) {
    Animation spinnerTransition = new AlphaAnimation(1f, 0.0f);
    spinnerTransition.setInterpolator(new FastOutLinearInInterpolator());
    spinnerTransition.setDuration(DURATION);
    spinnerTransition.setAnimationListener(new Animation.AnimationListener() {

      @Override
      public void onAnimationStart(final Animation animation) {
      }


      @Override
      public void onAnimationEnd(final Animation animation) {
        mEtat = etat;
        mProgressBar.setVisibility(GONE);
        // The transition starts from the loading icon, so the result icon cross-fades in over 100
        // ms in place of the spinner.
        Drawable spinner = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_loading, null);
        Drawable success = ResourcesCompat.getDrawable(getResources(), mEtat.drawable, null);

        Drawable[] drawables = {spinner, success};
        TransitionDrawable transition = new TransitionDrawable(drawables);
        transition.setCrossFadeEnabled(true);
        mImageView.setImageDrawable(transition);
        transition.startTransition(100);
      }


      @Override
      public void onAnimationRepeat(final Animation animation) {
      }

    });

    // The alpha animation changes only how the bar is drawn; the bar is removed from layout only
    // when onAnimationEnd sets it to GONE.
    mProgressBar.startAnimation(spinnerTransition);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putParcelable(BUNDLE_SUPERSTATE, super.onSaveInstanceState());
    bundle.putSerializable(BUNDLE_COMPONENT_STATE, mEtat);
    return bundle;
  }

  @Override
  protected void onRestoreInstanceState(final Parcelable state) {
    Parcelable superState = state;
    // Only a Bundle is read as this view's own state; any other Parcelable goes to the superclass
    // unchanged.
    if (superState instanceof Bundle) {
      Bundle bundle = (Bundle) superState;
      mEtat = (State) bundle.getSerializable(BUNDLE_COMPONENT_STATE);
      // The icon and the spinner visibility are restored straight from the enum, with no
      // animation; LOADING shows ic_loading and keeps the spinner visible.
      Drawable s = ResourcesCompat.getDrawable(getResources(), mEtat.drawable, null);
      mImageView.setImageDrawable(s);
      mProgressBar.setVisibility(mEtat.spinnerVisible ? VISIBLE : GONE);
      // The superclass must get back its own unwrapped state, not the wrapping Bundle.
      superState = bundle.getParcelable(BUNDLE_SUPERSTATE);
    }
    super.onRestoreInstanceState(superState);
  }

  /**
   * Each state pairs its icon with whether the spinner stays visible; the enum is stored in the
   * Bundle as a Serializable.
   */
  private enum State implements Serializable {
    LOADING(R.drawable.ic_loading, true),
    SUCCES(R.drawable.ic_confirmation_fill, false),
    ERREUR(R.drawable.ic_erreur_fill, false);

    private final int drawable;
    private final boolean spinnerVisible;

    State(@DrawableRes final int drawable, final boolean spinnerVisible) {
      this.drawable = drawable;
      this.spinnerVisible = spinnerVisible;
    }
  }
}
