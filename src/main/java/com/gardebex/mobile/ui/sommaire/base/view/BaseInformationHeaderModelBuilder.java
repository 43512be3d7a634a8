/*
 * Declares the chained setters Epoxy uses to configure a header model that holds a section title,
 * each returning the same builder type so calls can be strung together inside a model-building
 * block. The id overloads give the model its identity. The listener setters hook into bind, unbind
 * and visibility events for the header view. The title can come as plain text or from a string or
 * plural resource.
 */
package com.gardebex.mobile.ui.sommaire.base.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model builder for {@link BaseInformationHeader} instances.
 */
@EpoxyBuildScope
public interface BaseInformationHeaderModelBuilder {
  BaseInformationHeaderModelBuilder id(long id);

  /**
   * A key lets a stable string identify the header in place of a numeric id.
   */
  BaseInformationHeaderModelBuilder id(@Nullable CharSequence key);

  BaseInformationHeaderModelBuilder id(long id1, long id2);

  BaseInformationHeaderModelBuilder id(@Nullable CharSequence key, long id);

  BaseInformationHeaderModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  BaseInformationHeaderModelBuilder id(@Nullable Number... ids);

  /**
   * The listener receives both the generated model and the bound header view, so callers can act
   * on either.
   */
  BaseInformationHeaderModelBuilder onBind(
      OnModelBoundListener<BaseInformationHeaderModel_, BaseInformationHeader> listener);

  BaseInformationHeaderModelBuilder onUnbind(
      OnModelUnboundListener<BaseInformationHeaderModel_, BaseInformationHeader> listener);

  BaseInformationHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseInformationHeaderModel_, BaseInformationHeader> listener);

  BaseInformationHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseInformationHeaderModel_, BaseInformationHeader> listener);

  BaseInformationHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the section title of the header.
   */
  BaseInformationHeaderModelBuilder sectionTitle(@NonNull CharSequence sectionTitle);

  BaseInformationHeaderModelBuilder sectionTitle(@StringRes int sectionTitleStringRes);

  /**
   * Here the title is read from the string resource and filled in with the given format arguments.
   */
  BaseInformationHeaderModelBuilder sectionTitle(@StringRes int sectionTitleStringRes,
      @Nullable Object... sectionTitleFormatArgs);

  /**
   * Sets the section title of the header.
   */
  BaseInformationHeaderModelBuilder sectionTitleQuantityRes(@PluralsRes int sectionTitlePluralRes,
      int sectionTitleQuantity, @Nullable Object... sectionTitleFormatArgs);
}
