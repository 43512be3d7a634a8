package com.gardebex.mobile.ui.sommaire.base.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model builder for {@link BaseSectionHeader} instances.
 */
@EpoxyBuildScope
public interface BaseSectionHeaderModelBuilder {
  /**
   * The id overloads set the key used to match this header between builds, so headers in the same
   * list need distinct ids.
   */
  BaseSectionHeaderModelBuilder id(long id);

  BaseSectionHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  BaseSectionHeaderModelBuilder id(long id1, long id2);

  BaseSectionHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  BaseSectionHeaderModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  BaseSectionHeaderModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The listener receives both the model and the bound BaseSectionHeader view.
   */
  BaseSectionHeaderModelBuilder onBind(
      OnModelBoundListener<BaseSectionHeaderModel_, BaseSectionHeader> listener);

  BaseSectionHeaderModelBuilder onUnbind(
      OnModelUnboundListener<BaseSectionHeaderModel_, BaseSectionHeader> listener);

  BaseSectionHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseSectionHeaderModel_, BaseSectionHeader> listener);

  BaseSectionHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseSectionHeaderModel_, BaseSectionHeader> listener);

  /**
   * This accepts null.
   */
  BaseSectionHeaderModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the section title of the header.
   */
  BaseSectionHeaderModelBuilder sectionTitle(@NonNull CharSequence sectionTitle);

  BaseSectionHeaderModelBuilder sectionTitle(@StringRes int sectionTitleStringRes);

  /**
   * Format arguments may be null and are kept together with the string resource.
   */
  BaseSectionHeaderModelBuilder sectionTitle(@StringRes int sectionTitleStringRes,
      @androidx.annotation.Nullable Object... sectionTitleFormatArgs);

  /**
   * Sets the section title of the header.
   */
  BaseSectionHeaderModelBuilder sectionTitleQuantityRes(@PluralsRes int sectionTitlePluralRes,
      int sectionTitleQuantity, @androidx.annotation.Nullable Object... sectionTitleFormatArgs);

  /**
   * Sets the text of the right button.
   */
  BaseSectionHeaderModelBuilder rightButtonText(@NonNull CharSequence rightButtonText);

  /**
   * This is the resource form of the right button text, an alternative to the CharSequence
   * overload.
   */
  BaseSectionHeaderModelBuilder rightButtonText(@StringRes int rightButtonTextStringRes);

  /**
   * Format arguments for the right button text may be null and are kept together with the
   * resource.
   */
  BaseSectionHeaderModelBuilder rightButtonText(@StringRes int rightButtonTextStringRes,
      @androidx.annotation.Nullable Object... rightButtonTextFormatArgs);

  /**
   * Sets the text of the right button.
   */
  BaseSectionHeaderModelBuilder rightButtonTextQuantityRes(
      @PluralsRes int rightButtonTextPluralRes, int rightButtonTextQuantity,
      @androidx.annotation.Nullable Object... rightButtonTextFormatArgs);

  /**
   * Sets the gravity of the section title.
   */
  BaseSectionHeaderModelBuilder sectionTitleGravity(Integer sectionTitleGravity);

  /**
   * Sets the drawable of the right button.
   */
  BaseSectionHeaderModelBuilder rightButtonDrawable(@DrawableRes int rightButtonDrawableRes);

  /**
   * Sets the visibility of the right button.
   */
  BaseSectionHeaderModelBuilder rightButtonVisible(boolean rightButtonVisible);

  /**
   * Sets the bottom spacing of the header.
   */
  BaseSectionHeaderModelBuilder bottomSpacing(int bottomSpacingRes);

  /**
   * Sets the orientation of the header content.
   */
  BaseSectionHeaderModelBuilder headerOrientation(int orientation);

  /**
   * This must not be null. The value comes from BaseItemCard.RoundCornerPosition, the same type
   * the item cards use.
   */
  BaseSectionHeaderModelBuilder roundCornerPosition(
      @NonNull BaseItemCard.RoundCornerPosition roundCornerPosition);

  /**
   * Sets the action callback of the header.
   */
  BaseSectionHeaderModelBuilder actionCallback(
      @androidx.annotation.Nullable Function0<Unit> actionCallback);
}
