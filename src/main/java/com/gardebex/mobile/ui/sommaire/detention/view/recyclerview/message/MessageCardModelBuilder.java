/*
 * Fluent setter contract for an Epoxy model that displays a MessageCard. Each call returns the
 * builder so calls can chain, and typed listener hooks cover bind, unbind and visibility events.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum;

@EpoxyBuildScope
public interface MessageCardModelBuilder {

    /**
     * The id overloads set the model's identity, which Epoxy uses to match models across builds.
     */
    MessageCardModelBuilder id(long id);

    MessageCardModelBuilder id(long id1, long id2);

    MessageCardModelBuilder id(java.lang.CharSequence key);

    MessageCardModelBuilder id(java.lang.CharSequence key, long id);

    MessageCardModelBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

    MessageCardModelBuilder id(java.lang.Number... ids);

    MessageCardModelBuilder message(java.lang.String message);

    /**
     * Unlike the alert builder, the TypeMessageEnum value here is set through icon, and there is
     * no margins setter.
     */
    MessageCardModelBuilder icon(TypeMessageEnum icon);

    MessageCardModelBuilder onBind(OnModelBoundListener<MessageCardModel_, MessageCard> listener);

    MessageCardModelBuilder onUnbind(OnModelUnboundListener<MessageCardModel_, MessageCard> listener);

    MessageCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageCardModel_, MessageCard> listener);

    MessageCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageCardModel_, MessageCard> listener);

    MessageCardModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
