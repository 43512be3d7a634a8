/*
 * Declares the chainable setters used to configure an RhnCardModel_ inside Epoxy build code, each
 * returning the builder so calls can follow one another. The text fields title, subtitle,
 * description, descriptionTitle, loanBalance and folioNumber each come in four forms: a string
 * resource, a string resource with format arguments, a plural resource with a quantity, or a
 * literal CharSequence. Alongside them are a listener, the id overloads, a span-size override and
 * the bind, unbind and visibility hooks typed to RhnCardModel_ and RhnCard.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model matching class {@link com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.RhnCardModel_}.
 */
@EpoxyBuildScope
public interface RhnCardModelBuilder {

    /**
     * Plural form: quantity selects the plural variant, and the varargs fill its placeholders.
     */
    RhnCardModelBuilder descriptionQuantityRes(@PluralsRes int descriptionPluralRes, int quantity, Object... descriptionFormatArgs);

    RhnCardModelBuilder loanBalanceQuantityRes(@PluralsRes int loanBalancePluralRes, int quantity, Object... loanBalanceFormatArgs);

    /**
     * Each text field also accepts a resource id alone, with format arguments, or as a ready
     * CharSequence; in calls, the choice of overload is what decides the form.
     */
    RhnCardModelBuilder loanBalance(@StringRes int loanBalanceStringRes);

    RhnCardModelBuilder loanBalance(@StringRes int loanBalanceStringRes,
            Object... loanBalanceFormatArgs);

    RhnCardModelBuilder loanBalance(CharSequence loanBalance);

    RhnCardModelBuilder subtitleQuantityRes(@PluralsRes int subtitlePluralRes, int quantity, Object... subtitleFormatArgs);

    RhnCardModelBuilder titleQuantityRes(@PluralsRes int titlePluralRes, int quantity, Object... titleFormatArgs);

    RhnCardModelBuilder descriptionTitleQuantityRes(@PluralsRes int descriptionTitlePluralRes, int quantity, Object... descriptionTitleFormatArgs);

    RhnCardModelBuilder descriptionTitle(@StringRes int descriptionTitleStringRes);

    RhnCardModelBuilder descriptionTitle(@StringRes int descriptionTitleStringRes,
            Object... descriptionTitleFormatArgs);

    RhnCardModelBuilder descriptionTitle(CharSequence descriptionTitle);

    RhnCardModelBuilder folioNumberQuantityRes(@PluralsRes int folioNumberPluralRes, int quantity, Object... folioNumberFormatArgs);

    /**
     * Takes an RhnCard.Listener, separate from the bind and visibility hooks declared at the end.
     */
    RhnCardModelBuilder listener(RhnCard.Listener listener);

    RhnCardModelBuilder description(@StringRes int descriptionStringRes);

    RhnCardModelBuilder description(@StringRes int descriptionStringRes,
            Object... descriptionFormatArgs);

    RhnCardModelBuilder description(CharSequence description);

    /**
     * The id overloads take a long, two longs, a key, a key with a long, several keys, or several
     * numbers, so callers can build an id from whatever identifies their item.
     */
    RhnCardModelBuilder id(long id);

    RhnCardModelBuilder id(long id1, long id2);

    RhnCardModelBuilder id(CharSequence key);

    RhnCardModelBuilder id(CharSequence key, long id);

    RhnCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RhnCardModelBuilder id(Number... ids);

    RhnCardModelBuilder folioNumber(@StringRes int folioNumberStringRes);

    RhnCardModelBuilder folioNumber(@StringRes int folioNumberStringRes,
            Object... folioNumberFormatArgs);

    RhnCardModelBuilder folioNumber(CharSequence folioNumber);

    /**
     * Lets a caller decide the item's span width per position instead of using the model's own
     * default.
     */
    RhnCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RhnCardModelBuilder title(@StringRes int titleStringRes);

    RhnCardModelBuilder title(@StringRes int titleStringRes, Object... titleFormatArgs);

    RhnCardModelBuilder title(CharSequence title);

    RhnCardModelBuilder subtitle(@StringRes int subtitleStringRes);

    RhnCardModelBuilder subtitle(@StringRes int subtitleStringRes,
            Object... subtitleFormatArgs);

    RhnCardModelBuilder subtitle(CharSequence subtitle);

    /**
     * The listener types are bound to RhnCardModel_ and RhnCard, so callbacks receive the concrete
     * model and view without casting.
     */
    RhnCardModelBuilder onBind(
            OnModelBoundListener<RhnCardModel_, RhnCard> listener);

    RhnCardModelBuilder onUnbind(
            OnModelUnboundListener<RhnCardModel_, RhnCard> listener);

    RhnCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RhnCardModel_, RhnCard> listener);

    /**
     * Takes a listener for visibility changes, separate from onVisibilityStateChanged above.
     */
    RhnCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RhnCardModel_, RhnCard> listener);
}
