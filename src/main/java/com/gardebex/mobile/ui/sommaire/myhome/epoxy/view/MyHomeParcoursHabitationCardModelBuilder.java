/*
 * Declares the chained setters for configuring a MyHomeParcoursHabitationCard model, each
 * returning the builder so calls can be strung together. The id methods give the item its identity
 * in the list. The listener methods attach bind, unbind and visibility callbacks, while
 * actionCallback and roundCornerPosition set the card's own values.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

@EpoxyBuildScope
public interface MyHomeParcoursHabitationCardModelBuilder {
  /**
   * The id overloads accept numbers, character keys or a mix of both, so callers can build a
   * stable identity from whatever they have.
   */
  MyHomeParcoursHabitationCardModelBuilder id(long id);

  MyHomeParcoursHabitationCardModelBuilder id(long id1, long id2);

  MyHomeParcoursHabitationCardModelBuilder id(CharSequence key);

  MyHomeParcoursHabitationCardModelBuilder id(CharSequence key1, CharSequence... keys);

  MyHomeParcoursHabitationCardModelBuilder id(CharSequence key, long id);

  MyHomeParcoursHabitationCardModelBuilder id(Number... ids);

  MyHomeParcoursHabitationCardModelBuilder onBind(
      OnModelBoundListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener);

  MyHomeParcoursHabitationCardModelBuilder onUnbind(
      OnModelUnboundListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener);

  MyHomeParcoursHabitationCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener);

  MyHomeParcoursHabitationCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeParcoursHabitationCardModel_, MyHomeParcoursHabitationCard> listener);

  MyHomeParcoursHabitationCardModelBuilder actionCallback(
      MyHomeParcoursHabitationCard.ActionInterface actionCallback);

  /**
   * Unlike the no-insurance card's builder, the parameter here is named position; the implementing
   * model decides whether null is allowed.
   */
  MyHomeParcoursHabitationCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition position);

  /**
   * Lets a caller change how many grid spans this card takes in place of the model's own span
   * size.
   */
  MyHomeParcoursHabitationCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
