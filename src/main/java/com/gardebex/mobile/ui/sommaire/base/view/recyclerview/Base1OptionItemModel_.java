/*
 * Holds the state of one full-width list row: an image resource, an image visibility flag, three
 * text attributes and an item listener. It builds the Base1OptionItem view in code and copies that
 * state onto the view when bound. Every setter calls onMutation and returns this for chaining.
 * Once the model is added to a controller its hash is recorded and checked again before and after
 * binding, so fields must not change after the add. When Epoxy supplies the previously bound
 * model, only attributes that differ are pushed to the view. Unbinding detaches the item listener
 * from the view.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

public class Base1OptionItemModel_ extends EpoxyModel<Base1OptionItem>
        implements GeneratedModel<Base1OptionItem>, Base1OptionItemModelBuilder {
    /**
     * Optional lifecycle callbacks; equals and hashCode look only at whether each one is set,
     * never at which instance it is.
     */
    private OnModelBoundListener<Base1OptionItemModel_, Base1OptionItem> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<Base1OptionItemModel_, Base1OptionItem> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<Base1OptionItemModel_, Base1OptionItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<Base1OptionItemModel_, Base1OptionItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Null is the unset state, and bind passes it to the view unchanged.
     */
    private Integer imageResource_Integer = null;
    private boolean visibilityImageResource_Boolean = false;
    /**
     * Each text attribute starts empty and is resolved with the view's Context only at bind time,
     * so resource ids become text through the view's own resources.
     */
    private StringAttributeData description_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);
    private StringAttributeData optionLabel_StringAttributeData = new StringAttributeData(null);
    private Base1OptionItem.Base1OptionItemListener itemListener_Base1OptionItemListener = null;

    /**
     * After the model is added, its current hashCode is recorded for the controller. handlePreBind
     * and handlePostBind compare against that recorded value, which is why every setter goes
     * through onMutation.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The view is created in code rather than inflated. Width MATCH_PARENT makes it fill the row,
     * and height WRAP_CONTENT lets it size to its content.
     */
    @Override
    public Base1OptionItem buildView(ViewGroup parent) {
        Base1OptionItem v = new Base1OptionItem(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Fails if any field that feeds hashCode changed between the add and this bind, for example
     * title(...) called on a model already handed to the controller.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Base1OptionItem object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind that pushes every attribute. It is used when no comparable previous model exists,
     * and it resolves the three texts with the view's Context.
     */
    @Override
    public void bind(final Base1OptionItem object) {
        super.bind(object);
        object.visibilityImageResource(visibilityImageResource_Boolean);
        object.setOptionLabel(optionLabel_StringAttributeData.toString(object.getContext()));
        object.setItemListener(itemListener_Base1OptionItemListener);
        object.setImageResource(imageResource_Integer);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(final Base1OptionItem object, EpoxyModel previousModel) {
        // A previous model of another class tells nothing about this view's current state, so
        // everything is rebound.
        if (!(previousModel instanceof Base1OptionItemModel_)) {
            bind(object);
            return;
        }
        Base1OptionItemModel_ that = (Base1OptionItemModel_) previousModel;
        super.bind(object);
        if (visibilityImageResource_Boolean != that.visibilityImageResource_Boolean) {
            object.visibilityImageResource(visibilityImageResource_Boolean);
        }
        // The StringAttributeData fields start non-null and reset replaces them with new
        // instances, so the null branch here only keeps the comparison null-safe.
        if (optionLabel_StringAttributeData != null ? !optionLabel_StringAttributeData.equals(that.optionLabel_StringAttributeData) : that.optionLabel_StringAttributeData != null) {
            object.setOptionLabel(optionLabel_StringAttributeData.toString(object.getContext()));
        }
        // The listener is compared by presence only, matching equals. Swapping one non-null
        // listener for another therefore does not call setItemListener here.
        if ((itemListener_Base1OptionItemListener == null) != (that.itemListener_Base1OptionItemListener == null)) {
            object.setItemListener(itemListener_Base1OptionItemListener);
        }
        // Null-safe comparison: a change from null to a value, from a value to null, or from one
        // value to another all reach the view.
        if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
            object.setImageResource(imageResource_Integer);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
    }

    /**
     * The bound callback runs before the hash check. Any change the callback makes to the model is
     * therefore caught by the "changed during the bind call" validation.
     */
    @Override
    public void handlePostBind(final Base1OptionItem object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Setting or clearing this listener changes hashCode, so it has to happen before the model is
     * added to the controller.
     */
    @Override
    public Base1OptionItemModel_ onBind(
            OnModelBoundListener<Base1OptionItemModel_, Base1OptionItem> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbound callback runs first. Then the item listener is cleared, so a recycled view
     * cannot report events through the listener of a model no longer bound to it.
     */
    @Override
    public void unbind(Base1OptionItem object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setItemListener(null);
    }

    @Override
    public Base1OptionItemModel_ onUnbind(
            OnModelUnboundListener<Base1OptionItemModel_, Base1OptionItem> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The user callback is notified before the base class handles the visibility state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final Base1OptionItem object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public Base1OptionItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<Base1OptionItemModel_, Base1OptionItem> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the user callback, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final Base1OptionItem object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public Base1OptionItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<Base1OptionItemModel_, Base1OptionItem> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public Base1OptionItemModel_ imageResource(Integer imageResource) {
        onMutation();
        this.imageResource_Integer = imageResource;
        return this;
    }

    public Integer imageResource() {
        return imageResource_Integer;
    }

    @Override
    public Base1OptionItemModel_ visibilityImageResource(boolean visibilityImageResource) {
        onMutation();
        this.visibilityImageResource_Boolean = visibilityImageResource;
        return this;
    }

    public boolean visibilityImageResource() {
        return visibilityImageResource_Boolean;
    }

    /**
     * Resolves the stored description with the caller's Context, the same way bind does with the
     * view's Context.
     */
    public CharSequence getDescription(Context context) {
        return description_StringAttributeData.toString(context);
    }

    @Override
    public Base1OptionItemModel_ description(CharSequence description) {
        onMutation();
        this.description_StringAttributeData.setValue(description);
        return this;
    }

    @Override
    public Base1OptionItemModel_ description(int stringRes) {
        onMutation();
        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public Base1OptionItemModel_ description(int stringRes, Object... formatArgs) {
        onMutation();
        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public Base1OptionItemModel_ descriptionQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the title with the given Context. The result can differ from what is on screen if
     * the Context's resources differ from the view's.
     */
    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public Base1OptionItemModel_ title(CharSequence title) {
        onMutation();
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    @Override
    public Base1OptionItemModel_ title(int stringRes) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public Base1OptionItemModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public Base1OptionItemModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the option label with the given Context, just as bind does for the view.
     */
    public CharSequence getOptionLabel(Context context) {
        return optionLabel_StringAttributeData.toString(context);
    }

    @Override
    public Base1OptionItemModel_ optionLabel(CharSequence optionLabel) {
        onMutation();
        this.optionLabel_StringAttributeData.setValue(optionLabel);
        return this;
    }

    @Override
    public Base1OptionItemModel_ optionLabel(int stringRes) {
        onMutation();
        this.optionLabel_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public Base1OptionItemModel_ optionLabel(int stringRes, Object... formatArgs) {
        onMutation();
        this.optionLabel_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public Base1OptionItemModel_ optionLabelQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        this.optionLabel_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public Base1OptionItemModel_ itemListener(
            Base1OptionItem.Base1OptionItemListener itemListener) {
        onMutation();
        this.itemListener_Base1OptionItemListener = itemListener;
        return this;
    }

    /**
     * Returns the stored listener instance, which bind hands to the view and unbind later clears
     * from it.
     */
    public Base1OptionItem.Base1OptionItemListener itemListener() {
        return itemListener_Base1OptionItemListener;
    }

    @Override
    public Base1OptionItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public Base1OptionItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public Base1OptionItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public Base1OptionItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public Base1OptionItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public Base1OptionItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public Base1OptionItemModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public Base1OptionItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public Base1OptionItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public Base1OptionItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Base1OptionItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public Base1OptionItemModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.imageResource_Integer = null;
        this.visibilityImageResource_Boolean = false;
        this.description_StringAttributeData = new StringAttributeData(null);
        this.title_StringAttributeData = new StringAttributeData(null);
        this.optionLabel_StringAttributeData = new StringAttributeData(null);
        this.itemListener_Base1OptionItemListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Base1OptionItemModel_)) return false;
        // Starts with EpoxyModel's comparison, then checks this class's fields in declaration
        // order.
        if (!super.equals(o)) return false;
        Base1OptionItemModel_ that = (Base1OptionItemModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (imageResource_Integer != null ? !imageResource_Integer.equals(that.imageResource_Integer) : that.imageResource_Integer != null) {
            return false;
        }
        if (visibilityImageResource_Boolean != that.visibilityImageResource_Boolean) {
            return false;
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (optionLabel_StringAttributeData != null ? !optionLabel_StringAttributeData.equals(that.optionLabel_StringAttributeData) : that.optionLabel_StringAttributeData != null) {
            return false;
        }
        if ((itemListener_Base1OptionItemListener == null) != (that.itemListener_Base1OptionItemListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageResource_Integer != null ? imageResource_Integer.hashCode() : 0);
        result = 31 * result + (visibilityImageResource_Boolean ? 1 : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (optionLabel_StringAttributeData != null ? optionLabel_StringAttributeData.hashCode() : 0);
        result = 31 * result + (itemListener_Base1OptionItemListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Base1OptionItemModel_{" +
                "imageResource_Integer=" + imageResource_Integer +
                ", visibilityImageResource_Boolean=" + visibilityImageResource_Boolean +
                ", description_StringAttributeData=" + description_StringAttributeData +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", optionLabel_StringAttributeData=" + optionLabel_StringAttributeData +
                ", itemListener_Base1OptionItemListener=" + itemListener_Base1OptionItemListener +
                "}" + super.toString();
    }
}
