/*
 * Chainable setters for configuring a DividendCard model: every method returns the builder, so
 * calls can be strung together. Each text field (title, description and both option labels)
 * accepts a string resource, a resource with format arguments, a plain CharSequence, or a plural
 * resource chosen by quantity. The item listener is a Base2OptionItem listener, matching the two
 * option labels. The bind, unbind and visibility callbacks receive both the model and the
 * DividendCard view.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.dividend;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base2OptionItem;

/**
 * Epoxy model builder for {@link DividendCard}.
 */
@EpoxyBuildScope
public interface DividendCardModelBuilder {
    /**
     * The id overloads build the Epoxy model id from numbers, strings or a mix of both. Models in
     * the same list need distinct ids so that diffing can tell them apart.
     */
    DividendCardModelBuilder id(long id);

    DividendCardModelBuilder id(long id1, long id2);

    DividendCardModelBuilder id(CharSequence key);

    DividendCardModelBuilder id(CharSequence key, long id);

    DividendCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DividendCardModelBuilder id(Number... ids);

    /**
     * Lets a grid layout give this card its own span size.
     */
    DividendCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DividendCardModelBuilder itemListener(Base2OptionItem.Base2OptionItemListener itemListener);

    DividendCardModelBuilder title(int titleRes);

    /**
     * Resource form whose string is formatted with formatArgs before display.
     */
    DividendCardModelBuilder title(int titleRes, Object... formatArgs);

    DividendCardModelBuilder title(CharSequence title);

    /**
     * The plural form is chosen from titleRes by quantity and then formatted with formatArgs. The
     * other QuantityRes methods work the same way.
     */
    DividendCardModelBuilder titleQuantityRes(int titleRes, int quantity, Object... formatArgs);

    DividendCardModelBuilder description(int descriptionRes);

    DividendCardModelBuilder description(int descriptionRes, Object... formatArgs);

    DividendCardModelBuilder description(CharSequence description);

    DividendCardModelBuilder descriptionQuantityRes(int descriptionRes, int quantity, Object... formatArgs);

    /**
     * Takes a boxed Integer, so a null resource id can be passed.
     */
    DividendCardModelBuilder imageResource(Integer res);

    DividendCardModelBuilder option1Label(int option1LabelRes);

    DividendCardModelBuilder option1Label(int option1LabelRes, Object... formatArgs);

    DividendCardModelBuilder option1Label(CharSequence option1Label);

    DividendCardModelBuilder option1LabelQuantityRes(int option1LabelRes, int quantity, Object... formatArgs);

    DividendCardModelBuilder option2Label(int option2LabelRes);

    DividendCardModelBuilder option2Label(int option2LabelRes, Object... formatArgs);

    DividendCardModelBuilder option2Label(CharSequence option2Label);

    DividendCardModelBuilder option2LabelQuantityRes(int option2LabelRes, int quantity, Object... formatArgs);

    /**
     * The four lifecycle callbacks are typed on both the model class and DividendCard, so a
     * handler can reach either one.
     */
    DividendCardModelBuilder onBind(OnModelBoundListener<DividendCardModel_, DividendCard> onModelBoundListener);

    DividendCardModelBuilder onUnbind(OnModelUnboundListener<DividendCardModel_, DividendCard> onModelUnboundListener);

    DividendCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividendCardModel_, DividendCard> onModelVisibilityStateChangedListener);

    DividendCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DividendCardModel_, DividendCard> onModelVisibilityChangedListener);

}
