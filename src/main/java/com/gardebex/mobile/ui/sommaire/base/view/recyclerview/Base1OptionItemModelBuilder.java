/*
 * Declares the chained setters a caller uses to configure one row model for an Epoxy list, and the
 * concrete model implements every one of them. Each method returns the builder so calls can be
 * strung together. Text attributes each come in four forms: literal text, string resource,
 * formatted resource and plural resource.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface Base1OptionItemModelBuilder {
    /**
     * The id overloads give the model the identity Epoxy uses to match it across list rebuilds.
     * The two-long, key-plus-long and varargs forms fold several parts into that one id.
     */
    Base1OptionItemModelBuilder id(long id);

    Base1OptionItemModelBuilder id(long id1, long id2);

    Base1OptionItemModelBuilder id(CharSequence key);

    Base1OptionItemModelBuilder id(CharSequence key, long id);

    Base1OptionItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    Base1OptionItemModelBuilder id(Number... ids);

    /**
     * The lifecycle and visibility listeners are typed to this model and view pair, so each
     * callback receives both the model and the view.
     */
    Base1OptionItemModelBuilder onBind(
            OnModelBoundListener<Base1OptionItemModel_, Base1OptionItem> listener);

    Base1OptionItemModelBuilder onUnbind(
            OnModelUnboundListener<Base1OptionItemModel_, Base1OptionItem> listener);

    Base1OptionItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<Base1OptionItemModel_, Base1OptionItem>
                    listener);

    Base1OptionItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<Base1OptionItemModel_, Base1OptionItem>
                    listener);

    /**
     * Takes a boxed Integer, so null is accepted; null is also the model's starting value.
     */
    Base1OptionItemModelBuilder imageResource(Integer imageResource);

    Base1OptionItemModelBuilder visibilityImageResource(boolean visibilityImageResource);

    Base1OptionItemModelBuilder description(CharSequence description);

    Base1OptionItemModelBuilder description(int stringRes);

    Base1OptionItemModelBuilder description(int stringRes, Object... formatArgs);

    /**
     * The quantity selects which plural form of pluralRes is used, and formatArgs fill that
     * string's placeholders.
     */
    Base1OptionItemModelBuilder descriptionQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    Base1OptionItemModelBuilder title(CharSequence title);

    Base1OptionItemModelBuilder title(int stringRes);

    Base1OptionItemModelBuilder title(int stringRes, Object... formatArgs);

    Base1OptionItemModelBuilder titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    Base1OptionItemModelBuilder optionLabel(CharSequence optionLabel);

    Base1OptionItemModelBuilder optionLabel(int stringRes);

    Base1OptionItemModelBuilder optionLabel(int stringRes, Object... formatArgs);

    Base1OptionItemModelBuilder optionLabelQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    Base1OptionItemModelBuilder itemListener(
            Base1OptionItem.Base1OptionItemListener itemListener);

    /**
     * Replaces the model's default span size, which is the full span count.
     */
    Base1OptionItemModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
