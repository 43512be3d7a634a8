/*
 * Exposes the views of the interac_reception_accounts_list layout as typed final fields, plus
 * static factories that either inflate that layout or bind a view tree already inflated from it.
 * Every factory ends in the library's inflateInternal or bind, which return the concrete subclass.
 * That subclass fills the fields through the protected constructor and turns the viewmodel held in
 * mViewmodel into visibility changes. The view fields are assigned once and never change; only the
 * viewmodel reference is mutable.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton;
import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.NestedScrollView;
import com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class InteracReceptionAccountsListBinding extends ViewDataBinding {
  /**
   * Each view field holds the view found for one id of the layout and is assigned once in the
   * constructor, in the order of the constructor parameters.
   */
  public final ImageView receptionAccountsCheckIcon;

  public final MaterialCardView receptionAccountsConfirmationCard;

  public final ConstraintLayout receptionAccountsConfirmationLayout;

  public final MaterialButton receptionAccountsConfirmationRetour;

  public final TextView receptionAccountsConfirmationText;

  /**
   * The container, the no-account button and the no-eligible-account alert are the only views the
   * subclass drives from the viewmodel: the button and alert get one Boolean flag, and the
   * container gets its negation.
   */
  public final MotionLayout receptionAccountsContainer;

  public final DsdSwipeButton receptionAccountsContinueSlider;

  public final LinearLayout receptionAccountsLinearLayout;

  public final RecyclerView receptionAccountsList;

  public final MaterialButton receptionAccountsNoAccountButton;

  public final DsdAlert receptionAccountsNoEligibleAccountAlert;

  public final NestedScrollView receptionAccountsScrollView;

  public final ImageView receptionAccountsSuccessIconCard;

  public final TextView receptionConfirmTransferText;

  public final Space space;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected InteracReceptionViewModel mViewmodel;

  /**
   * _localFieldCount sizes the library's table of observed sources; the subclass passes 1, for its
   * single LiveData. The views arrive already cast by the subclass from its mapped array.
   */
  protected InteracReceptionAccountsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView receptionAccountsCheckIcon,
      MaterialCardView receptionAccountsConfirmationCard,
      ConstraintLayout receptionAccountsConfirmationLayout,
      MaterialButton receptionAccountsConfirmationRetour,
      TextView receptionAccountsConfirmationText, MotionLayout receptionAccountsContainer,
      DsdSwipeButton receptionAccountsContinueSlider, LinearLayout receptionAccountsLinearLayout,
      RecyclerView receptionAccountsList, MaterialButton receptionAccountsNoAccountButton,
      DsdAlert receptionAccountsNoEligibleAccountAlert,
      NestedScrollView receptionAccountsScrollView, ImageView receptionAccountsSuccessIconCard,
      TextView receptionConfirmTransferText, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receptionAccountsCheckIcon = receptionAccountsCheckIcon;
    this.receptionAccountsConfirmationCard = receptionAccountsConfirmationCard;
    this.receptionAccountsConfirmationLayout = receptionAccountsConfirmationLayout;
    this.receptionAccountsConfirmationRetour = receptionAccountsConfirmationRetour;
    this.receptionAccountsConfirmationText = receptionAccountsConfirmationText;
    this.receptionAccountsContainer = receptionAccountsContainer;
    this.receptionAccountsContinueSlider = receptionAccountsContinueSlider;
    this.receptionAccountsLinearLayout = receptionAccountsLinearLayout;
    this.receptionAccountsList = receptionAccountsList;
    this.receptionAccountsNoAccountButton = receptionAccountsNoAccountButton;
    this.receptionAccountsNoEligibleAccountAlert = receptionAccountsNoEligibleAccountAlert;
    this.receptionAccountsScrollView = receptionAccountsScrollView;
    this.receptionAccountsSuccessIconCard = receptionAccountsSuccessIconCard;
    this.receptionConfirmTransferText = receptionConfirmTransferText;
    this.space = space;
  }

  /**
   * Implemented by the subclass, which stores the value, sets a dirty bit, reports the property
   * change and schedules a rebind.
   */
  public abstract void setViewmodel(InteracReceptionViewModel viewmodel);

  public InteracReceptionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static InteracReceptionAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracReceptionAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new root view.
    return ViewDataBinding.<InteracReceptionAccountsListBinding>inflateInternal(inflater, R.layout.interac_reception_accounts_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static InteracReceptionAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracReceptionAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracReceptionAccountsListBinding>inflateInternal(inflater, R.layout.interac_reception_accounts_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static InteracReceptionAccountsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracReceptionAccountsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout's id selecting this binding's concrete subclass.
    return (InteracReceptionAccountsListBinding)bind(component, view, R.layout.interac_reception_accounts_list);
  }
}
