/*
 * Declares the typed views and the two bindable variables of the language-section layout,
 * isAccessible and languageText, along with the static entry points that inflate or bind it. The
 * setters are abstract, and the getters return the protected fields behind them. Every factory
 * ends in ViewDataBinding, which resolves the binding for R.layout.interac_language_section; the
 * variants without a component pass DataBindingUtil.getDefaultComponent().
 * InteracCreateProfileBindingImpl uses it as an include, pushing both variables into it and then
 * executing its pending bindings.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public abstract class InteracLanguageSectionBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineAccessible;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView recipientLanguageSelectedText;

  @NonNull
  public final TextView recipientLanguageSelectedTextAccessible;

  @NonNull
  public final TextView recipientLanguageText;

  @NonNull
  public final TextView recipientLanguageTextAccessible;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView rightArrowAccessible;

  /**
   * Read back by getIsAccessible; null until a value is set.
   */
  @Bindable
  protected Boolean mIsAccessible;

  /**
   * Read back by getLanguageText; null until a value is set.
   */
  @Bindable
  protected String mLanguageText;

  /**
   * _localFieldCount, the number of observed slots, is passed straight to ViewDataBinding along
   * with the component and root.
   */
  protected InteracLanguageSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guidelineAccessible,
      LinearLayout languageLayout, TextView recipientLanguageSelectedText,
      TextView recipientLanguageSelectedTextAccessible, TextView recipientLanguageText,
      TextView recipientLanguageTextAccessible, AppCompatImageView rightArrow,
      AppCompatImageView rightArrowAccessible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guidelineAccessible = guidelineAccessible;
    this.languageLayout = languageLayout;
    this.recipientLanguageSelectedText = recipientLanguageSelectedText;
    this.recipientLanguageSelectedTextAccessible = recipientLanguageSelectedTextAccessible;
    this.recipientLanguageText = recipientLanguageText;
    this.recipientLanguageTextAccessible = recipientLanguageTextAccessible;
    this.rightArrow = rightArrow;
    this.rightArrowAccessible = rightArrowAccessible;
  }

  public abstract void setIsAccessible(@Nullable Boolean isAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  public abstract void setLanguageText(@Nullable String languageText);

  @Nullable
  public String getLanguageText() {
    return mLanguageText;
  }

  @NonNull
  public static InteracLanguageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static InteracLanguageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding resolved for its layout id, cast to this type.
    return ViewDataBinding.<InteracLanguageSectionBinding>inflateInternal(inflater, R.layout.interac_language_section, root, attachToRoot, component);
  }

  @NonNull
  public static InteracLanguageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static InteracLanguageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<InteracLanguageSectionBinding>inflateInternal(inflater, R.layout.interac_language_section, null, false, component);
  }

  @NonNull
  public static InteracLanguageSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static InteracLanguageSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the resulting binding to this type.
    return (InteracLanguageSectionBinding)bind(component, view, R.layout.interac_language_section);
  }
}
