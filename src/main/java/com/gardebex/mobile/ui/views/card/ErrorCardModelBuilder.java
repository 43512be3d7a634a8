/*
 * Declares the chained setters through which a Kotlin DSL block configures ErrorCardModel_, the
 * Epoxy model bound to an ErrorCard view. Every method returns the builder itself, so setters can
 * be chained. The members cover identity, layout and lifecycle hooks, then the card's title,
 * description text, icon, button, click handling and loading flag.
 */
package com.gardebex.mobile.ui.views.card;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease using ErrorCardModel in a kotlin dsl
 */
@EpoxyBuildScope
public interface ErrorCardModelBuilder {
    /**
     * The id overloads give the model its identity for Epoxy's diffing. Each overload accepts a
     * different shape of key: one or two longs, a CharSequence key with or without more keys or a
     * long, or several Number values.
     */
    ErrorCardModelBuilder id(long id);

    ErrorCardModelBuilder id(long id1, long id2);

    ErrorCardModelBuilder id(@Nullable CharSequence key);

    ErrorCardModelBuilder id(@Nullable CharSequence key, long id);

    ErrorCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ErrorCardModelBuilder id(@Nullable Number... ids);

    ErrorCardModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Bind, unbind and visibility listeners are typed to ErrorCardModel_ and ErrorCard rather than
     * to this builder, so callbacks receive the concrete model and view.
     */
    ErrorCardModelBuilder onBind(
            OnModelBoundListener<ErrorCardModel_, ErrorCard> onModelBoundListener);

    ErrorCardModelBuilder onUnbind(
            OnModelUnboundListener<ErrorCardModel_, ErrorCard> onModelUnboundListener);

    ErrorCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ErrorCardModel_, ErrorCard> onModelVisibilityStateChangedListener);

    ErrorCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ErrorCardModel_, ErrorCard> onModelVisibilityChangedListener);

    ErrorCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Title, text and buttonText each come in four forms: a string resource, a string resource
     * with format arguments, a literal CharSequence, and a plurals resource chosen by quantity.
     * For example, titleQuantityRes(pluralRes, 3) picks the plural form for three.
     */
    ErrorCardModelBuilder title(@StringRes int titleRes);

    ErrorCardModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    ErrorCardModelBuilder title(CharSequence title);

    ErrorCardModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    ErrorCardModelBuilder text(@StringRes int textRes);

    ErrorCardModelBuilder text(@StringRes int textRes, Object... formatArgs);

    ErrorCardModelBuilder text(CharSequence text);

    ErrorCardModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * linkifyDescription and iconResource take boxed Boolean and Integer rather than primitives,
     * unlike loading.
     */
    ErrorCardModelBuilder linkifyDescription(Boolean linkifyDescription);

    ErrorCardModelBuilder iconResource(Integer iconResource);

    ErrorCardModelBuilder buttonText(@StringRes int buttonTextRes);

    ErrorCardModelBuilder buttonText(@StringRes int buttonTextRes, Object... formatArgs);

    ErrorCardModelBuilder buttonText(CharSequence buttonText);

    ErrorCardModelBuilder buttonTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Button and item click listeners each accept either a plain View.OnClickListener or an
     * OnModelClickListener, which also receives the model.
     */
    ErrorCardModelBuilder onButtonClickListener(View.OnClickListener onButtonClickListener);

    ErrorCardModelBuilder onButtonClickListener(OnModelClickListener<ErrorCardModel_, ErrorCard> onButtonClickListener);

    ErrorCardModelBuilder onItemClickListener(View.OnClickListener onItemClickListener);

    ErrorCardModelBuilder onItemClickListener(OnModelClickListener<ErrorCardModel_, ErrorCard> onItemClickListener);

    ErrorCardModelBuilder loading(boolean loading);
}
