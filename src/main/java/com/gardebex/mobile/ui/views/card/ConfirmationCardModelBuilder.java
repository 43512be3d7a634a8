/*
 * Chainable setters that configure a confirmation card item through Epoxy; every method returns
 * the builder, so calls can be strung together in one expression. Text-like properties (title,
 * text, buttonText) each come in four forms: a plain CharSequence, a string resource, a formatted
 * string resource, or a plurals resource with a quantity. Listener setters take either a plain
 * View listener or one typed to the generated model and the ConfirmationCard view.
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
 * Marks this as a DSL scope for Epoxy's Kotlin builders, so a nested builder block cannot call an
 * outer builder's setters by mistake.
 */
@EpoxyBuildScope
public interface ConfirmationCardModelBuilder {
  /**
   * The id overloads differ only in how the key is supplied; each sets the identity Epoxy uses to
   * diff models between builds, so two models in one build must not end up with the same id.
   */
  ConfirmationCardModelBuilder id(long id);

  ConfirmationCardModelBuilder id(long id1, long id2);

  ConfirmationCardModelBuilder id(CharSequence key);

  ConfirmationCardModelBuilder id(CharSequence key, long id1);

  ConfirmationCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ConfirmationCardModelBuilder id(Number... ids);

  ConfirmationCardModelBuilder layout(int layoutRes);

  /**
   * Bind and unbind callbacks receive both the generated model and the ConfirmationCard view it is
   * attached to.
   */
  ConfirmationCardModelBuilder onBind(
      OnModelBoundListener<ConfirmationCardModel_, ConfirmationCard> listener);

  ConfirmationCardModelBuilder onUnbind(
      OnModelUnboundListener<ConfirmationCardModel_, ConfirmationCard> listener);

  ConfirmationCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConfirmationCardModel_, ConfirmationCard> listener);

  ConfirmationCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConfirmationCardModel_, ConfirmationCard> listener);

  ConfirmationCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ConfirmationCardModelBuilder loading(boolean loading);

  ConfirmationCardModelBuilder title(int title);

  /**
   * formatArgs fill the placeholders of the string resource, in the same way as
   * Resources.getString with arguments.
   */
  ConfirmationCardModelBuilder title(int title, Object... formatArgs);

  ConfirmationCardModelBuilder title(CharSequence title);

  /**
   * quantity chooses the plural form of the resource; in English, a quantity of 1 selects the
   * "one" form and any other quantity selects "other", and formatArgs then fill that form's
   * placeholders.
   */
  ConfirmationCardModelBuilder titleQuantityRes(int title, int quantity,
      Object... formatArgs);

  ConfirmationCardModelBuilder text(int text);

  ConfirmationCardModelBuilder text(int text, Object... formatArgs);

  ConfirmationCardModelBuilder text(CharSequence text);

  ConfirmationCardModelBuilder textQuantityRes(int text, int quantity,
      Object... formatArgs);

  /**
   * Unlike the primitive setters, this boxed Boolean parameter, and the Integer parameter of
   * iconResource, can also be given null.
   */
  ConfirmationCardModelBuilder linkifyDescription(Boolean linkifyDescription);

  ConfirmationCardModelBuilder buttonText(int text);

  ConfirmationCardModelBuilder buttonText(int text, Object... formatArgs);

  ConfirmationCardModelBuilder buttonText(CharSequence text);

  ConfirmationCardModelBuilder buttonTextQuantityRes(int text, int quantity,
      Object... formatArgs);

  ConfirmationCardModelBuilder iconResource(Integer iconResource);

  ConfirmationCardModelBuilder onButtonClickListener(View.OnClickListener onButtonClickListener);

  /**
   * This overload passes the model and view to the listener along with the click, which a plain
   * View.OnClickListener does not receive.
   */
  ConfirmationCardModelBuilder onButtonClickListener(
      OnModelClickListener<ConfirmationCardModel_, ConfirmationCard> onButtonClickListener);

  ConfirmationCardModelBuilder onItemClickListener(View.OnClickListener onItemClickListener);

  ConfirmationCardModelBuilder onItemClickListener(
      OnModelClickListener<ConfirmationCardModel_, ConfirmationCard> onItemClickListener);
}
