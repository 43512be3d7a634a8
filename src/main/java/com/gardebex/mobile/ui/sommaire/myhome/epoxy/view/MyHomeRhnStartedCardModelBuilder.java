/*
 * Declares the chainable setters that configure a MyHomeRhnStartedCardModel_ before it is added to
 * a controller; every method returns the builder, so calls can be strung together. Listener
 * setters take callbacks typed to the model and its MyHomeRhnStartedCard view, and the id
 * overloads accept numbers, text keys or mixes of both.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem;

@EpoxyBuildScope
public interface MyHomeRhnStartedCardModelBuilder {
  MyHomeRhnStartedCardModelBuilder onBind(OnModelBoundListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> listener);

  MyHomeRhnStartedCardModelBuilder onUnbind(OnModelUnboundListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> listener);

  MyHomeRhnStartedCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> listener);

  MyHomeRhnStartedCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeRhnStartedCardModel_, MyHomeRhnStartedCard> listener);

  MyHomeRhnStartedCardModelBuilder id(long id);

  MyHomeRhnStartedCardModelBuilder id(long id1, long id2);

  MyHomeRhnStartedCardModelBuilder id(CharSequence key);

  MyHomeRhnStartedCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MyHomeRhnStartedCardModelBuilder id(CharSequence key, long id);

  MyHomeRhnStartedCardModelBuilder id(Number... ids);

  MyHomeRhnStartedCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a boxed Integer, so null can be passed as well as a resource id.
   */
  MyHomeRhnStartedCardModelBuilder imageResource(Integer imageResource);

  /**
   * Receives the listener type declared by Base1OptionItem.
   */
  MyHomeRhnStartedCardModelBuilder itemListener(Base1OptionItem.Base1OptionItemListener itemListener);

  /**
   * Title overloads cover plain text, a resource id, a resource id with format arguments, and a
   * quantity-resource form that also takes a count.
   */
  MyHomeRhnStartedCardModelBuilder title(CharSequence title);

  MyHomeRhnStartedCardModelBuilder title(int titleRes);

  MyHomeRhnStartedCardModelBuilder title(int titleRes,
      Object... titleFormatArgs);

  MyHomeRhnStartedCardModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleFormatArgs);

  /**
   * Description follows the same four forms as title: text, resource id, resource id with
   * arguments, and quantity resource.
   */
  MyHomeRhnStartedCardModelBuilder description(CharSequence description);

  MyHomeRhnStartedCardModelBuilder description(int descriptionRes);

  MyHomeRhnStartedCardModelBuilder description(int descriptionRes,
      Object... descriptionFormatArgs);

  MyHomeRhnStartedCardModelBuilder descriptionQuantityRes(int descriptionRes,
      int quantity, Object... descriptionFormatArgs);

  /**
   * A plain boolean flag, separate from imageResource.
   */
  MyHomeRhnStartedCardModelBuilder visibilityImageResource(boolean visibility);

  /**
   * Option label follows the same four forms as title and description.
   */
  MyHomeRhnStartedCardModelBuilder optionLabel(CharSequence optionLabel);

  MyHomeRhnStartedCardModelBuilder optionLabel(int optionLabelRes);

  MyHomeRhnStartedCardModelBuilder optionLabel(int optionLabelRes,
      Object... optionLabelFormatArgs);

  MyHomeRhnStartedCardModelBuilder optionLabelQuantityRes(int optionLabelRes,
      int quantity, Object... optionLabelFormatArgs);
}
