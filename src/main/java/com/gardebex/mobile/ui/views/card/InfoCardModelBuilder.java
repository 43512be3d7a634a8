/*
 * Declares the chainable setters for configuring an InfoCard row inside an Epoxy build scope; each
 * setter returns the builder so calls can be chained. Title, text and button text can each be
 * given as a literal CharSequence, a string resource, a formatted string resource, or a plural
 * resource with a quantity. The other settings are the loading flag, the icon, description
 * linkifying, ids, layout, span size, and the click, bind, unbind and visibility listeners.
 * InfoCardModel_ implements this interface.
 */
package com.gardebex.mobile.ui.views.card;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link InfoCardModel_}.
 */
@EpoxyBuildScope
public interface InfoCardModelBuilder {

  /**
   * The format arguments are applied to the resolved string resource, so the button label can
   * carry runtime values.
   */
  InfoCardModelBuilder buttonText(int stringRes, Object... buttonTextFormatArgs);

  InfoCardModelBuilder buttonText(CharSequence nextValue);

  InfoCardModelBuilder buttonText(int stringRes);

  /**
   * The quantity selects the plural form before formatting; in English, a quantity of 3 picks the
   * "other" form.
   */
  InfoCardModelBuilder buttonTextQuantityRes(int pluralRes, int quantity, Object... textFormatArgs);

  /**
   * Boxed so that null is accepted.
   */
  InfoCardModelBuilder iconResource(Integer nextValue);

  InfoCardModelBuilder loading(boolean loading);

  InfoCardModelBuilder linkifyDescription(Boolean nextValue);

  InfoCardModelBuilder id(CharSequence key);

  InfoCardModelBuilder id(CharSequence key, long secondaryKey);

  InfoCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InfoCardModelBuilder id(Number... ids);

  InfoCardModelBuilder id(long id);

  InfoCardModelBuilder id(long id1, long id2);

  InfoCardModelBuilder layout(int layoutRes);

  InfoCardModelBuilder onBind(
      OnModelBoundListener<InfoCardModel_, InfoCard> onModelBoundListener);

  /**
   * Takes a model-aware listener that receives the model and view; the overload below takes a
   * plain Android click listener.
   */
  InfoCardModelBuilder onButtonClickListener(
      OnModelClickListener<InfoCardModel_, InfoCard> onButtonClickListener);

  InfoCardModelBuilder onButtonClickListener(View.OnClickListener onButtonClickListener);

  InfoCardModelBuilder onItemClickListener(
      OnModelClickListener<InfoCardModel_, InfoCard> onItemClickListener);

  InfoCardModelBuilder onItemClickListener(View.OnClickListener onItemClickListener);

  InfoCardModelBuilder onUnbind(
      OnModelUnboundListener<InfoCardModel_, InfoCard> onModelUnboundListener);

  InfoCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoCardModel_, InfoCard> onModelVisibilityChangedListener);

  InfoCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoCardModel_, InfoCard> onModelVisibilityStateChangedListener);

  InfoCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InfoCardModelBuilder text(CharSequence text);

  InfoCardModelBuilder text(int stringRes, Object... textFormatArgs);

  InfoCardModelBuilder text(int stringRes);

  InfoCardModelBuilder textQuantityRes(int pluralRes, int quantity, Object... textFormatArgs);

  InfoCardModelBuilder title(CharSequence title);

  InfoCardModelBuilder title(int stringRes);

  InfoCardModelBuilder title(int stringRes, Object... titleFormatArgs);

  InfoCardModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... titleFormatArgs);
}
