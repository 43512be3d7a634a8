package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardebex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The Credit Card base layout binding.
 */
public abstract class CreditCardBaseLayoutBinding extends ViewDataBinding {
  /**
   * The fields are filled from the view slots that CreditCardBaseLayoutBindingImpl maps. This
   * class only holds the references.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout cardCreditCoordinatorLayout;

  @NonNull
  public final ViewPager2 cardCreditDetailsViewpager;

  @NonNull
  public final FrameLayout cardCreditInfoFragment;

  @NonNull
  public final TabLayout cardCreditTabs;

  @NonNull
  public final TextInputLayout cardDetailsDropdown;

  @NonNull
  public final AutoCompleteTextView cardDetailsDropdownMenuClose;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Instantiates a new Credit card base layout binding.
   *
   * @param _localFieldCount    the local field count
   */
  protected CreditCardBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout cardCreditCoordinatorLayout,
      ViewPager2 cardCreditDetailsViewpager, FrameLayout cardCreditInfoFragment,
      TabLayout cardCreditTabs, TextInputLayout cardDetailsDropdown,
      AutoCompleteTextView cardDetailsDropdownMenuClose,
      CollapsingToolbarLayout collapsingToolbar) {
    // _localFieldCount sizes the base class's slots for observed fields. The implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardCreditCoordinatorLayout = cardCreditCoordinatorLayout;
    this.cardCreditDetailsViewpager = cardCreditDetailsViewpager;
    this.cardCreditInfoFragment = cardCreditInfoFragment;
    this.cardCreditTabs = cardCreditTabs;
    this.cardDetailsDropdown = cardDetailsDropdown;
    this.cardDetailsDropdownMenuClose = cardDetailsDropdownMenuClose;
    this.collapsingToolbar = collapsingToolbar;
  }

  /**
   * Inflate credit card base layout binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @return the credit card base layout binding
   */
  @NonNull
  public static CreditCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate credit card base layout binding.
   *
   * @param inflater     the inflater
   * @param root         the root
   * @param attachToRoot the attach to root
   * @param component    the component
   * @return the credit card base layout binding
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CreditCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates credit_card_base_layout under root. The typed result holds only if
    // that layout's binding class extends this one.
    return ViewDataBinding.<CreditCardBaseLayoutBinding>inflateInternal(inflater, R.layout.credit_card_base_layout, root, attachToRoot, component);
  }

  /**
   * Inflate credit card base layout binding.
   *
   * @param inflater the inflater
   * @return the credit card base layout binding
   */
  @NonNull
  public static CreditCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate credit card base layout binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the credit card base layout binding
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CreditCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no LayoutParams from a container and is not attached.
    return ViewDataBinding.<CreditCardBaseLayoutBinding>inflateInternal(inflater, R.layout.credit_card_base_layout, null, false, component);
  }

  /**
   * Bind credit card base layout binding.
   *
   * @param view the view
   * @return the credit card base layout binding
   */
  @NonNull
  public static CreditCardBaseLayoutBinding bind(@NonNull View view) {
    // This binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind credit card base layout binding.
   *
   * @param view      the view
   * @param component the component
   * @return the credit card base layout binding
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CreditCardBaseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class. ClassCastException is thrown if the binding obtained for
    // view is of another class.
    return (CreditCardBaseLayoutBinding)bind(component, view, R.layout.credit_card_base_layout);
  }
}
