/*
 * Declares the chainable setters for building a secondary section header item in an Epoxy list.
 * Each method returns the same builder type, so calls can be chained. Together they set the id,
 * bind and visibility listeners, the title, an optional right-hand button with separate visible
 * and spoken text, the action callback and the grid span. Listeners are typed to the
 * SecondaryBaseSectionHeaderModel_ model and the SecondaryBaseSectionHeader view.
 */
package com.gardebex.mobile.ui.sommaire.base.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This Kotlin DSL marker stops nested builder lambdas from implicitly calling an outer builder's
 * methods.
 */
@EpoxyBuildScope
public interface SecondaryBaseSectionHeaderModelBuilder {
    /**
     * Epoxy diffs models by id, so each header in one list needs a distinct, stable id; the
     * overloads below fold numbers or strings into that id.
     */
    SecondaryBaseSectionHeaderModelBuilder id(long id);

    SecondaryBaseSectionHeaderModelBuilder id(long id1, long id2);

    SecondaryBaseSectionHeaderModelBuilder id(CharSequence key);

    SecondaryBaseSectionHeaderModelBuilder id(CharSequence key, long id);

    SecondaryBaseSectionHeaderModelBuilder id(CharSequence key, CharSequence... keys);

    SecondaryBaseSectionHeaderModelBuilder id(Number... ids);

    SecondaryBaseSectionHeaderModelBuilder onBind(OnModelBoundListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener);

    SecondaryBaseSectionHeaderModelBuilder onUnbind(OnModelUnboundListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener);

    SecondaryBaseSectionHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener);

    SecondaryBaseSectionHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener);

    SecondaryBaseSectionHeaderModelBuilder sectionTitle(@StringRes int sectionTitleRes);

    SecondaryBaseSectionHeaderModelBuilder sectionTitle(@StringRes int sectionTitleRes, Object... formatArgs);

    SecondaryBaseSectionHeaderModelBuilder sectionTitle(CharSequence sectionTitle);

    /**
     * The plural resource picks its form from quantity, so 1 and 3 can select different strings;
     * formatArgs fill the chosen string's placeholders.
     */
    SecondaryBaseSectionHeaderModelBuilder sectionTitleQuantityRes(@PluralsRes int sectionTitleQuantityRes, int quantity, Object... formatArgs);

    SecondaryBaseSectionHeaderModelBuilder sectionTitleGravity(Integer sectionTitleGravity);

    SecondaryBaseSectionHeaderModelBuilder rightButtonVisible(boolean rightButtonVisible);

    SecondaryBaseSectionHeaderModelBuilder rightButtonText(@StringRes int rightButtonTitleRes);

    SecondaryBaseSectionHeaderModelBuilder rightButtonText(@StringRes int rightButtonTitleRes, Object... formatArgs);

    SecondaryBaseSectionHeaderModelBuilder rightButtonTextQuantityRes(@PluralsRes int rightButtonTitleQuantityRes, int quantity, Object... formatArgs);

    SecondaryBaseSectionHeaderModelBuilder rightButtonText(CharSequence rightButtonTitle);

    /**
     * This text is what the screen reader speaks for the right button, separate from its visible
     * label.
     */
    SecondaryBaseSectionHeaderModelBuilder rightButtonTalkbackText(@StringRes int rightButtonTalkbackTitleRes);

    SecondaryBaseSectionHeaderModelBuilder rightButtonTalkbackText(@StringRes int rightButtonTalkbackTitleRes, Object... formatArgs);

    SecondaryBaseSectionHeaderModelBuilder rightButtonTalkbackTextQuantityRes(@PluralsRes int rightButtonTalkbackTitleQuantityRes, int quantity, Object... formatArgs);

    SecondaryBaseSectionHeaderModelBuilder rightButtonTalkbackText(CharSequence rightButtonTalkbackTitle);

    /**
     * The callback is a Kotlin no-argument function, so a Java caller must return Unit.INSTANCE
     * from it.
     */
    SecondaryBaseSectionHeaderModelBuilder actionCallback(Function0<Unit> actionCallback);

    /**
     * In a grid layout this callback decides how many columns the header spans; null is accepted.
     */
    SecondaryBaseSectionHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
