/*
 * Declares the chained setters used to describe one biometric configuration list row, each
 * returning the builder so calls can be strung together before the row is added to a controller.
 * BiometricConfigurationItemViewModel_ implements it by storing each value and pushing it to a
 * BiometricConfigurationItemView when bound.
 */
package com.gardebex.mobile.ui.logon.biometric.list;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BiometricConfigurationItemViewModelBuilder {

    /**
     * The id overloads set the row's identity, which lets a row in a rebuilt list be matched with
     * the earlier row of the same id and rebound with only its changed attributes.
     */
    BiometricConfigurationItemViewModelBuilder id(long id);

    BiometricConfigurationItemViewModelBuilder id(long id1, long id2);

    BiometricConfigurationItemViewModelBuilder id(CharSequence key);

    BiometricConfigurationItemViewModelBuilder id(CharSequence key1,
            long id2);

    /**
     * All the keys are combined into one id, so a row can be keyed by more than one value.
     */
    BiometricConfigurationItemViewModelBuilder id(CharSequence key1,
            CharSequence... otherKeys);

    BiometricConfigurationItemViewModelBuilder id(Number... ids);

    BiometricConfigurationItemViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Nullable, and null is the default; the model compares icons with equals, so two rows without
     * an icon count as equal.
     */
    BiometricConfigurationItemViewModelBuilder icon(Integer icon);

    BiometricConfigurationItemViewModelBuilder showDragAndDrop(
            boolean showDragAndDrop);

    BiometricConfigurationItemViewModelBuilder isModifiable(boolean isModifiable);

    /**
     * Description and title each accept literal text, a string resource, a formatted string
     * resource, or a plural resource with a quantity; the model keeps the choice and resolves it
     * to text with the view's context only when binding.
     */
    BiometricConfigurationItemViewModelBuilder description(CharSequence description);

    BiometricConfigurationItemViewModelBuilder description(int stringRes);

    BiometricConfigurationItemViewModelBuilder description(int stringRes,
            Object... formatArgs);

    /**
     * quantity only picks the plural form, and formatArgs fill the placeholders, so a count that
     * should appear in the text must also be passed among formatArgs.
     */
    BiometricConfigurationItemViewModelBuilder descriptionQuantityRes(
            int pluralRes, int quantity, Object... formatArgs);

    BiometricConfigurationItemViewModelBuilder title(CharSequence title);

    BiometricConfigurationItemViewModelBuilder title(int stringRes);

    BiometricConfigurationItemViewModelBuilder title(int stringRes,
            Object... formatArgs);

    BiometricConfigurationItemViewModelBuilder titleQuantityRes(
            int pluralRes, int quantity, Object... formatArgs);

    /**
     * The model compares this and touchListener only by whether they are null, so swapping one
     * non-null handler for another leaves model equality unchanged.
     */
    BiometricConfigurationItemViewModelBuilder actionInterface(
            BiometricConfigurationItemView.ActionInterface actionInterface);

    BiometricConfigurationItemViewModelBuilder touchListener(
            BiometricConfigurationItemView.OnTouchListener touchListener);

    /**
     * The four lifecycle listeners receive the model together with its view, and they also count
     * toward equality only by whether they are set.
     */
    BiometricConfigurationItemViewModelBuilder onBind(
            OnModelBoundListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener);

    BiometricConfigurationItemViewModelBuilder onUnbind(
            OnModelUnboundListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener);

    BiometricConfigurationItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener);

    BiometricConfigurationItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BiometricConfigurationItemViewModel_, BiometricConfigurationItemView> listener);
}
