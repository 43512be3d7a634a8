/*
 * Declares the chained setter contract for one icon card list model. Every method returns the
 * builder so calls can be strung together, and IconCardModel_ in this package implements each one
 * by storing the value for a later bind onto an IconCard view.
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

@EpoxyBuildScope
public interface IconCardModelBuilder {

    /**
     * The id overloads set the stable item id that matches this model against earlier ones. The
     * base model folds the string and number forms into one long.
     */
    IconCardModelBuilder id(CharSequence key);

    IconCardModelBuilder id(long id);

    IconCardModelBuilder id(CharSequence key, long id);

    IconCardModelBuilder id(long id1, long id2);

    IconCardModelBuilder id(Number... ids);

    IconCardModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    /**
     * A primitive, so there is no null case; an unset model reports false.
     */
    IconCardModelBuilder loading(boolean loading);

    /**
     * These take boxed types, so null is an accepted value and the model passes it to the view
     * unchanged.
     */
    IconCardModelBuilder linkifyDescription(Boolean linkifyDescription);

    IconCardModelBuilder iconResource(Integer iconResource);

    /**
     * Each text attribute has four setter forms: a plain CharSequence, a string resource, a
     * formatted string resource, and a plural resource chosen by quantity. The last call made
     * replaces any earlier form.
     */
    IconCardModelBuilder text(int textRes);

    IconCardModelBuilder text(int textRes, Object... formatArgs);

    IconCardModelBuilder text(CharSequence text);

    IconCardModelBuilder textQuantityRes(int pluralRes,
            int quantity, Object... formatArgs);

    IconCardModelBuilder title(int textRes);

    IconCardModelBuilder title(int textRes, Object... formatArgs);

    IconCardModelBuilder title(CharSequence text);

    IconCardModelBuilder titleQuantityRes(int pluralRes,
            int quantity, Object... formatArgs);

    IconCardModelBuilder buttonText(int textRes);

    IconCardModelBuilder buttonText(int textRes, Object... formatArgs);

    IconCardModelBuilder buttonText(CharSequence text);

    IconCardModelBuilder buttonTextQuantityRes(int pluralRes,
            int quantity, Object... formatArgs);

    /**
     * Both forms fill the same listener slot. The OnModelClickListener form also hands the model
     * and its view to the callback.
     */
    IconCardModelBuilder onButtonClickListener(
            OnModelClickListener<IconCardModel_, IconCard> listener);

    IconCardModelBuilder onButtonClickListener(View.OnClickListener listener);

    IconCardModelBuilder onItemClickListener(
            OnModelClickListener<IconCardModel_, IconCard> listener);

    IconCardModelBuilder onItemClickListener(View.OnClickListener listener);

    /**
     * Replaces the default layout the model would otherwise inflate.
     */
    IconCardModelBuilder layout(int layoutRes);

    IconCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Lifecycle callbacks receive this model and the view as their arguments.
     */
    IconCardModelBuilder onBind(OnModelBoundListener<IconCardModel_, IconCard> listener);

    IconCardModelBuilder onUnbind(OnModelUnboundListener<IconCardModel_, IconCard> listener);

    IconCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IconCardModel_, IconCard> listener);

    IconCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<IconCardModel_, IconCard> listener);
}
