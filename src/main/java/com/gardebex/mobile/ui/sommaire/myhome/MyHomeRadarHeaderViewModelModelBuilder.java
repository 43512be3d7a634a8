/*
 * Declares the chained setters an Epoxy controller uses to configure a MyHomeRadarHeaderViewModel
 * row: its identity, span size, weather, three text attributes, an image, an item listener and
 * lifecycle callbacks. Every method returns the builder, so calls can be chained in any order. The
 * listener generics tie each callback to MyHomeRadarHeaderViewModelModel_ and its view type.
 */
package com.gardebex.mobile.ui.sommaire.myhome;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.data.model.dragon.Weather;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem;

@EpoxyBuildScope
public interface MyHomeRadarHeaderViewModelModelBuilder {
  /**
   * These overloads build the row's Epoxy identity from numbers, strings or a mix of both. Use one
   * form consistently so diffing can match this row across rebuilds.
   */
  MyHomeRadarHeaderViewModelModelBuilder id(long id);

  MyHomeRadarHeaderViewModelModelBuilder id(long id1, long id2);

  MyHomeRadarHeaderViewModelModelBuilder id(CharSequence id);

  MyHomeRadarHeaderViewModelModelBuilder id(CharSequence id1, long id2);

  MyHomeRadarHeaderViewModelModelBuilder id(CharSequence id1, CharSequence... idN);

  MyHomeRadarHeaderViewModelModelBuilder id(Number... ids);

  /**
   * Lets a grid layout decide how many columns this row spans at a given position.
   */
  MyHomeRadarHeaderViewModelModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MyHomeRadarHeaderViewModelModelBuilder weather(Weather weather);

  /**
   * Each text attribute (title, description, optionLabel) comes in four forms: a string resource,
   * a resource with format arguments, literal text, or a plural resource.
   */
  MyHomeRadarHeaderViewModelModelBuilder title(@StringRes int title);

  MyHomeRadarHeaderViewModelModelBuilder title(@StringRes int title, Object... titleFormatArgs);

  MyHomeRadarHeaderViewModelModelBuilder title(CharSequence title);

  /**
   * The quantity picks the plural form, and the format arguments fill its placeholders; for
   * example, quantity 3 with argument 3.
   */
  MyHomeRadarHeaderViewModelModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... titleFormatArgs);

  MyHomeRadarHeaderViewModelModelBuilder description(@StringRes int description);

  MyHomeRadarHeaderViewModelModelBuilder description(@StringRes int description,
      Object... descriptionFormatArgs);

  MyHomeRadarHeaderViewModelModelBuilder description(CharSequence description);

  MyHomeRadarHeaderViewModelModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... descriptionFormatArgs);

  MyHomeRadarHeaderViewModelModelBuilder optionLabel(@StringRes int optionLabel);

  MyHomeRadarHeaderViewModelModelBuilder optionLabel(@StringRes int optionLabel,
      Object... optionLabelFormatArgs);

  MyHomeRadarHeaderViewModelModelBuilder optionLabel(CharSequence optionLabel);

  MyHomeRadarHeaderViewModelModelBuilder optionLabelQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... optionLabelFormatArgs);

  /**
   * Takes a boxed Integer, so null can be passed, unlike the int-based resource setters.
   */
  MyHomeRadarHeaderViewModelModelBuilder imageResource(Integer imageResource);

  MyHomeRadarHeaderViewModelModelBuilder visibilityImageResource(boolean
      visibilityImageResource);

  /**
   * Takes the listener type declared by Base1OptionItem, so this row shares that item's callback
   * contract.
   */
  MyHomeRadarHeaderViewModelModelBuilder itemListener(Base1OptionItem.Base1OptionItemListener itemListener);

  /**
   * Bound and unbound callbacks receive both the model and the MyHomeRadarHeaderViewModel view
   * instance.
   */
  MyHomeRadarHeaderViewModelModelBuilder onBind(
      OnModelBoundListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener);

  MyHomeRadarHeaderViewModelModelBuilder onUnbind(
      OnModelUnboundListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener);

  /**
   * Reports pixel and percentage visibility, while onVisibilityStateChanged reports discrete
   * visibility states instead.
   */
  MyHomeRadarHeaderViewModelModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener);

  MyHomeRadarHeaderViewModelModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeRadarHeaderViewModelModel_, MyHomeRadarHeaderViewModel> listener);
}
