/*
 * Holds the state for one icon card row in an Epoxy list and pushes it onto an IconCard view. The
 * chained setters record loading, linkify, icon, text, title, button text and two click listeners,
 * and each one calls onMutation before writing. When the list binds, bind copies every field to
 * the view. When it also gets the previous model for that position, it copies only the fields that
 * differ. equals and hashCode cover the same fields, which is what lets the controller spot
 * changes and lets handlePreBind and handlePostBind detect edits made after addTo. unbind detaches
 * the click listeners from the view, and reset returns every field to its default.
 */
package com.gardebex.mobile.ui.views.card;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.gardebex.mobile.R;

/**
 * Content fields are compared by value, while listener fields are compared only by whether they
 * are set.
 */
public class IconCardModel_ extends EpoxyModel<IconCard> implements GeneratedModel<IconCard>, IconCardModelBuilder {

    /**
     * The bound, unbound and visibility callbacks are held here until reset clears them. equals
     * and hashCode count them only as present or absent.
     */
    private OnModelBoundListener<IconCardModel_, IconCard> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<IconCardModel_, IconCard> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<IconCardModel_, IconCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<IconCardModel_, IconCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * These initial values are the same ones reset restores.
     */
    private boolean loading_Boolean = false;

    /**
     * Boxed so that null stays distinct from false and reaches the view as is.
     */
    private Boolean linkifyDescription_Boolean = null;

    private Integer iconResource_Integer = null;

    /**
     * Each text attribute holds either a direct CharSequence or a resource reference. The
     * reference is resolved against a Context only when the text is read or bound.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

    private StringAttributeData buttonText_StringAttributeData = new StringAttributeData(null);

    /**
     * Both click setter forms end up here as a plain View.OnClickListener. The model-aware form is
     * wrapped when it is stored.
     */
    private View.OnClickListener onButtonClickListener_OnClickListener = null;

    private View.OnClickListener onItemClickListener_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        // After the base registration, addWithDebugValidation records the model's state so later
        // checks can detect edits made after this point.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final IconCard object, final int position) {
        // Runs before binding. The check fails if a hashed field changed since addTo, for example
        // when a setter is called on a model already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final IconCard object) {
        super.bind(object);
        // The Context comes from the view itself, so resource-based text resolves against that
        // view's resources.
        object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
        object.setLoading(loading_Boolean);
        object.linkifyDescription(linkifyDescription_Boolean);
        object.setIconResource(iconResource_Integer);
        object.setOnItemClickListener(onItemClickListener_OnClickListener);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
        object.setText(text_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(final IconCard object, EpoxyModel previousModel) {
        // Falls back to a full bind when the previous model is of another type, because its fields
        // cannot be compared.
        if (!(previousModel instanceof IconCardModel_)) {
            bind(object);
            return;
        }
        IconCardModel_ that = (IconCardModel_) previousModel;
        // From here, each setter runs only when its field differs from the previous model's. For
        // example, if only loading changed from false to true, setLoading(true) is the single
        // attribute call made on the view.
        super.bind(object);
        if ((buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
            object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
        }
        if (loading_Boolean != that.loading_Boolean) {
            object.setLoading(loading_Boolean);
        }
        if ((linkifyDescription_Boolean != null ? !linkifyDescription_Boolean.equals(that.linkifyDescription_Boolean) : that.linkifyDescription_Boolean != null)) {
            object.linkifyDescription(linkifyDescription_Boolean);
        }
        if ((iconResource_Integer != null ? !iconResource_Integer.equals(that.iconResource_Integer) : that.iconResource_Integer != null)) {
            object.setIconResource(iconResource_Integer);
        }
        // Listeners are compared by presence only, so replacing one non-null listener with another
        // does not trigger a set here.
        if ((onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
            object.setOnItemClickListener(onItemClickListener_OnClickListener);
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if ((onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener == null)) {
            object.setOnButtonClickListener(onButtonClickListener_OnClickListener);
        }
        if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
            object.setText(text_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final IconCard object, int position) {
        // The bound callback runs after the view is filled. The state is then checked again, so
        // any model edit made during bind or by that callback is reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public IconCardModel_ onBind(
            OnModelBoundListener<IconCardModel_, IconCard> listener) {
        // Every setter calls onMutation before writing, which lets the base model flag changes
        // made once the model has been added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(IconCard object) {
        // The user unbind callback runs first. Then both click listeners are detached so the view
        // no longer holds this model's handlers.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnButtonClickListener(null);
        object.setOnItemClickListener(null);
    }

    public IconCardModel_ onUnbind(
            OnModelUnboundListener<IconCardModel_, IconCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final IconCard object) {
        // The user callback runs before the base class handling for each visibility state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public IconCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IconCardModel_, IconCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth,
            final IconCard object) {
        // As with the state callback, the user listener sees the visible percentages and pixel
        // sizes before the base class does.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public IconCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<IconCardModel_, IconCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public IconCardModel_ loading(boolean loading) {
        onMutation();
        this.loading_Boolean = loading;
        return this;
    }

    /**
     * Plain getters such as this one read the stored field without calling onMutation, so they are
     * allowed at any time.
     */
    public boolean loading() {
        return loading_Boolean;
    }

    @Override
    public IconCardModel_ linkifyDescription(Boolean linkifyDescription) {
        onMutation();
        this.linkifyDescription_Boolean = linkifyDescription;
        return this;
    }

    public Boolean linkifyDescription() {
        return linkifyDescription_Boolean;
    }

    @Override
    public IconCardModel_ iconResource(Integer iconResource) {
        onMutation();
        this.iconResource_Integer = iconResource;
        return this;
    }

    public Integer iconResource() {
        return iconResource_Integer;
    }

    /**
     * Resolves the stored text with the given Context, so callers can read the value the view
     * would show without binding.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    /**
     * Each text setter replaces whatever form was stored before. For example, text("abc") followed
     * by text(someRes) keeps only the resource.
     */
    @Override
    public IconCardModel_ text(CharSequence text) {
        onMutation();
        text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public IconCardModel_ text(int textRes) {
        onMutation();
        text_StringAttributeData.setValue(textRes);
        return this;
    }

    @Override
    public IconCardModel_ text(int textRes, Object... formatArgs) {
        onMutation();
        text_StringAttributeData.setValue(textRes, formatArgs);
        return this;
    }

    /**
     * In the plural form, quantity selects the plural variant and formatArgs fill its
     * placeholders.
     */
    @Override
    public IconCardModel_ textQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getTitle(Context context) {
        return title_StringAttributeData.toString(context);
    }

    @Override
    public IconCardModel_ title(CharSequence text) {
        onMutation();
        title_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public IconCardModel_ title(int textRes) {
        onMutation();
        title_StringAttributeData.setValue(textRes);
        return this;
    }

    @Override
    public IconCardModel_ title(int textRes, Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(textRes, formatArgs);
        return this;
    }

    @Override
    public IconCardModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getButtonText(Context context) {
        return buttonText_StringAttributeData.toString(context);
    }

    @Override
    public IconCardModel_ buttonText(CharSequence text) {
        onMutation();
        buttonText_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public IconCardModel_ buttonText(int textRes) {
        onMutation();
        buttonText_StringAttributeData.setValue(textRes);
        return this;
    }

    @Override
    public IconCardModel_ buttonText(int textRes, Object... formatArgs) {
        onMutation();
        buttonText_StringAttributeData.setValue(textRes, formatArgs);
        return this;
    }

    @Override
    public IconCardModel_ buttonTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        buttonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public IconCardModel_ onButtonClickListener(
            final OnModelClickListener<IconCardModel_, IconCard> listener) {
        onMutation();
        // A null listener clears the slot. Otherwise the listener is wrapped so that its callback
        // receives this model and its view along with the click.
        if (listener == null) {
            this.onButtonClickListener_OnClickListener = null;
        } else {
            this.onButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<IconCardModel_, IconCard>(listener);
        }
        return this;
    }

    @Override
    public IconCardModel_ onButtonClickListener(View.OnClickListener listener) {
        // The plain form stores the listener as is, replacing any wrapped one set earlier.
        onMutation();
        this.onButtonClickListener_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onButtonClickListener() {
        return onButtonClickListener_OnClickListener;
    }

    @Override
    public IconCardModel_ onItemClickListener(
            final OnModelClickListener<IconCardModel_, IconCard> listener) {
        onMutation();
        if (listener == null) {
            this.onItemClickListener_OnClickListener = null;
        } else {
            this.onItemClickListener_OnClickListener = new WrappedEpoxyModelClickListener<IconCardModel_, IconCard>(listener);
        }
        return this;
    }

    @Override
    public IconCardModel_ onItemClickListener(View.OnClickListener listener) {
        onMutation();
        this.onItemClickListener_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onItemClickListener() {
        return onItemClickListener_OnClickListener;
    }

    @Override
    public IconCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IconCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IconCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IconCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IconCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IconCardModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IconCardModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public IconCardModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public IconCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public IconCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IconCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public IconCardModel_ reset() {
        // Clears every listener and restores each field default, then lets the base model reset
        // its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.loading_Boolean = false;
        this.linkifyDescription_Boolean = null;
        this.iconResource_Integer = null;
        // New StringAttributeData objects replace the old ones rather than the old ones being
        // cleared in place.
        this.text_StringAttributeData = new StringAttributeData(null);
        this.title_StringAttributeData = new StringAttributeData(null);
        this.buttonText_StringAttributeData = new StringAttributeData(null);
        this.onButtonClickListener_OnClickListener = null;
        this.onItemClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity and type checks come first, then the base model's fields, then each attribute
        // in turn. The first difference found returns false.
        if (o == this) return true;
        if (!(o instanceof IconCardModel_)) return false;
        if (!super.equals(o)) return false;
        IconCardModel_ that = (IconCardModel_) o;
        // Listener slots count only as set or unset, in step with hashCode, so two models holding
        // different non-null listeners compare equal on these fields.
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
        if (loading_Boolean != that.loading_Boolean) {
            return false;
        }
        if (linkifyDescription_Boolean != null ? !linkifyDescription_Boolean.equals(that.linkifyDescription_Boolean) : that.linkifyDescription_Boolean != null) {
            return false;
        }
        if (iconResource_Integer != null ? !iconResource_Integer.equals(that.iconResource_Integer) : that.iconResource_Integer != null) {
            return false;
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
            return false;
        }
        if ((onButtonClickListener_OnClickListener == null) != (that.onButtonClickListener_OnClickListener == null)) {
            return false;
        }
        if ((onItemClickListener_OnClickListener == null) != (that.onItemClickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + term. Listener slots contribute 1 or 0, so
        // hashCode changes in exactly the cases where equals sees a difference.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (loading_Boolean ? 1 : 0);
        result = 31 * result + (linkifyDescription_Boolean != null ? linkifyDescription_Boolean.hashCode() : 0);
        result = 31 * result + (iconResource_Integer != null ? iconResource_Integer.hashCode() : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onButtonClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (onItemClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the content fields and the two click listeners, then appends the base model's own
        // text. The four lifecycle listeners are not printed.
        return "IconCardModel_{" +
                "loading_Boolean=" + loading_Boolean +
                ", linkifyDescription_Boolean=" + linkifyDescription_Boolean +
                ", iconResource_Integer=" + iconResource_Integer +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", buttonText_StringAttributeData=" + buttonText_StringAttributeData +
                ", onButtonClickListener_OnClickListener=" + onButtonClickListener_OnClickListener +
                ", onItemClickListener_OnClickListener=" + onItemClickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout(int) call has set a layout.
        return R.layout.epoxy_icon_card_warning;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
            return spanCount;
        }
}
