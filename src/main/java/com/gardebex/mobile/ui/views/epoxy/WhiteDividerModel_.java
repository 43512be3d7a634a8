/*
 * Epoxy model for a WhiteDivider built in code rather than inflated from a layout. buildView
 * creates a full-width view, and bind pushes the stored color and height into it. equals and
 * hashCode compare those two values, so changing either one makes Epoxy rebind the row. Setters
 * call onMutation first, and the pre-bind and post-bind hooks check that the model was not changed
 * after it was added.
 */
package com.gardebex.mobile.ui.views.epoxy;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * Model of {@link WhiteDivider}, written as Epoxy's processor would generate it. A null color or height
 * keeps the divider's default.
 */
public class WhiteDividerModel_ extends EpoxyModel<WhiteDivider> implements GeneratedModel<WhiteDivider>, WhiteDividerModelBuilder {
  private Integer color = null;
  private Integer dividerHeight = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public WhiteDivider buildView(ViewGroup parent) {
    WhiteDivider v = new WhiteDivider(parent.getContext());
    // The width fills the parent and the height wraps, so the divider's own measured height sets
    // the row height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    // 0 makes Epoxy give this model class a view type of its own, as the view is built in code.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // Any caller asking for a layout gets this exception, because the view always comes from
    // buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WhiteDivider object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final WhiteDivider object) {
    super.bind(object);
    // Both setters run on every bind, nulls included; how a null is applied is up to WhiteDivider.
    object.setColor(color);
    object.setDividerHeight(dividerHeight);
  }

  @Override
  public void handlePostBind(final WhiteDivider object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WhiteDividerModel_ color(@ColorInt Integer color) {
    onMutation();
    this.color = color;
    return this;
  }

  @Override
  public WhiteDividerModel_ dividerHeight(@Px Integer dividerHeight) {
    onMutation();
    this.dividerHeight = dividerHeight;
    return this;
  }

  @Override
  public WhiteDividerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WhiteDividerModel_) || !super.equals(o)) {
      return false;
    }
    WhiteDividerModel_ that = (WhiteDividerModel_) o;
    // Objects.equals treats two nulls as equal, so two models with no color set match on color.
    return Objects.equals(color, that.color) && Objects.equals(dividerHeight, that.dividerHeight);
  }

  @Override
  public int hashCode() {
    // Objects.hashCode gives 0 for null, so with no color and no height the result is 961 times
    // super.hashCode().
    return 31 * (31 * super.hashCode() + Objects.hashCode(color)) + Objects.hashCode(dividerHeight);
  }
}
