/*
 * Fluent setter contract for an Epoxy model that displays a DsdAlertMessage. DsdAlertMessageModel_
 * implements it, and each method returns the builder so calls can chain.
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
public interface DsdAlertMessageModelBuilder {

    /**
     * The id overloads set the model's identity, which Epoxy uses to match models between builds.
     */
    DsdAlertMessageModelBuilder id(long id);

    DsdAlertMessageModelBuilder id(long id1, long id2);

    DsdAlertMessageModelBuilder id(java.lang.CharSequence key);

    DsdAlertMessageModelBuilder id(java.lang.CharSequence key, long id);

    DsdAlertMessageModelBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

    DsdAlertMessageModelBuilder id(java.lang.Number... ids);

    /**
     * In the implementing model, message and type are required and reject null, while margins may
     * be omitted and defaults to false.
     */
    DsdAlertMessageModelBuilder message(java.lang.String message);

    DsdAlertMessageModelBuilder margins(boolean margins);

    DsdAlertMessageModelBuilder type(TypeMessageEnum type);

    /**
     * Each listener receives both the model and the view for bind, unbind and visibility events.
     */
    DsdAlertMessageModelBuilder onBind(OnModelBoundListener<DsdAlertMessageModel_, DsdAlertMessage> listener);

    DsdAlertMessageModelBuilder onUnbind(OnModelUnboundListener<DsdAlertMessageModel_, DsdAlertMessage> listener);

    DsdAlertMessageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DsdAlertMessageModel_, DsdAlertMessage> listener);

    DsdAlertMessageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DsdAlertMessageModel_, DsdAlertMessage> listener);

    DsdAlertMessageModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
