/*
 * Declares the chainable setters for building a survey card model in an Epoxy list: every method
 * returns the same builder, so calls can be chained in any order before the model is added. Text
 * fields (title, description, two option labels) take literal text, a string resource, a formatted
 * resource or a plural resource. The listener and id methods follow Epoxy's usual model-builder
 * shape.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.sondage;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base2OptionItem;

/**
 * Epoxy's build-scope marker keeps Kotlin builder lambdas from reaching an outer builder's
 * receiver implicitly.
 */
@EpoxyBuildScope
public interface SondageCardModelBuilder {

    /**
     * The quantity selects the plural form of the resource, and titleArgs are the format
     * arguments.
     */
    SondageCardModelBuilder titleQuantityRes(int titleRes, int quantity, Object... titleArgs);

    SondageCardModelBuilder description(CharSequence description);

    SondageCardModelBuilder description(int titleRes);

    SondageCardModelBuilder description(int titleQuantityRes, Object... formatArgs);

    SondageCardModelBuilder descriptionQuantityRes(int descriptionRes, int quantity, Object... formatArgs);

    SondageCardModelBuilder option1Label(CharSequence label);

    SondageCardModelBuilder option1Label(int label);

    SondageCardModelBuilder option1Label(int labelQuantityRes, Object... formatArgs);

    SondageCardModelBuilder option1LabelQuantityRes(int labelQuantityRes, int quantity, Object... formatArgs);

    SondageCardModelBuilder option2Label(CharSequence label);

    SondageCardModelBuilder option2Label(int label);

    SondageCardModelBuilder option2Label(int labelQuantityRes, Object... formatArgs);

    SondageCardModelBuilder option2LabelQuantityRes(int option2LabelQuantityRes, int quantity, Object... formatArgs);

    /**
     * The listeners receive both the concrete model type and the SondageCard view it binds to.
     */
    SondageCardModelBuilder onBind(OnModelBoundListener<SondageCardModel_, SondageCard> listener);

    SondageCardModelBuilder onUnbind(OnModelUnboundListener<SondageCardModel_, SondageCard> listener);

    SondageCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SondageCardModel_, SondageCard> listener);

    SondageCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SondageCardModel_, SondageCard> listener);

    /**
     * Each overload derives the model's list identity from the keys given, so equal keys across
     * rebuilds identify the same card.
     */
    SondageCardModelBuilder id(long id);

    SondageCardModelBuilder id(CharSequence key);

    SondageCardModelBuilder id(Number... keys);

    SondageCardModelBuilder id(CharSequence key, long id);

    SondageCardModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    SondageCardModelBuilder id(long key1, long key2);

    /**
     * Boxed Integer, so null can be passed here.
     */
    SondageCardModelBuilder imageResource(Integer imageResource);

    SondageCardModelBuilder itemListener(Base2OptionItem.Base2OptionItemListener itemListener);

    /**
     * Lets the card choose its own span count when the list uses a grid layout.
     */
    SondageCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SondageCardModelBuilder title(int title);

    SondageCardModelBuilder title(int title, Object... formatArgs);

    SondageCardModelBuilder title(CharSequence title);
}
