/*
 * Holds the display values for one SecondaryBaseSectionHeader row in an Epoxy list and copies them
 * onto that view. Callers set attributes through chained setters, and each setter calls onMutation
 * before it stores its value. addTo then registers the model with an EpoxyController and fails if
 * no section title was given. On bind the stored values go to the view, either all of them or,
 * when the previous model has this type, only the ones that differ. equals and hashCode compare
 * attribute values but compare listeners and the action callback only by whether they are set,
 * which the controller uses when diffing models.
 */
package com.gardebex.mobile.ui.sommaire.base.view;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SecondaryBaseSectionHeaderModel_ extends EpoxyModel<SecondaryBaseSectionHeader>
    implements GeneratedModel<SecondaryBaseSectionHeader>, SecondaryBaseSectionHeaderModelBuilder {
  /**
   * The four listener fields stay null until the matching on... setter is called. Equality and
   * hashing look only at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> onModelBoundListener;
  private OnModelUnboundListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> onModelVisibilityChangedListener;

  /**
   * Bit 2 records that some sectionTitle setter has run, and addTo reads it to enforce the
   * required title. No other bit is set anywhere in this class. The constructor argument is only
   * the initial size.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  /**
   * A null gravity is not replaced by a default. bind passes it to the view exactly as stored.
   */
  private Integer sectionTitleGravity_Integer = null;

  private boolean rightButtonVisible_Boolean = false;

  /**
   * The title starts with the no-argument StringAttributeData, with no default value. The two
   * button texts start with a null CharSequence default, so they may stay unset.
   */
  private StringAttributeData sectionTitle_StringAttributeData = new StringAttributeData();

  private StringAttributeData rightButtonText_StringAttributeData = new StringAttributeData((CharSequence)null);

  private StringAttributeData rightButtonTalkbackText_StringAttributeData = new StringAttributeData((CharSequence)null);

  /**
   * The view receives this callback in bind and has it cleared to null in unbind.
   */
  private Function0<Unit> actionCallback_Function0 = null;


  @Override
  public void addTo(EpoxyController controller) {
    // The title check runs after the model has been handed to the controller. A model without a
    // title therefore throws only at that point.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setSectionTitle");
    }
  }


  @Override
  public SecondaryBaseSectionHeader buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated from a layout. It
    // fills the parent's width and wraps its content height, and margin layout params allow
    // margins to be set on it.
    SecondaryBaseSectionHeader v = new SecondaryBaseSectionHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SecondaryBaseSectionHeader object,
      final int position) {
    // Compares the model's state with its state when it was added. Any setter call in between
    // makes Epoxy report this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final SecondaryBaseSectionHeader object) {
    // Every string attribute is resolved against the view's own context here. Resource ids, format
    // arguments and plural quantities are therefore turned into text only at bind time, using that
    // view's resources.
    super.bind(object);
    object.setRightButtonVisible(rightButtonVisible_Boolean);
    object.setRightButtonText(rightButtonText_StringAttributeData.toString(object.getContext()));
    object.setSectionTitle(sectionTitle_StringAttributeData.toString(object.getContext()));
    object.setRightButtonTalkbackText(rightButtonTalkbackText_StringAttributeData.toString(object.getContext()));
    object.setSectionTitleGravity(sectionTitleGravity_Integer);
    object.setActionCallback(actionCallback_Function0);
  }

  @Override
  public void bind(final SecondaryBaseSectionHeader object, EpoxyModel previousModel) {
    // If the previous model has another type, none of its fields can be compared, so all values
    // are set with a full bind.
    if (!(previousModel instanceof SecondaryBaseSectionHeaderModel_)) {
      bind(object);
      return;
    }
    SecondaryBaseSectionHeaderModel_ that = (SecondaryBaseSectionHeaderModel_) previousModel;
    super.bind(object);
    if (rightButtonVisible_Boolean != that.rightButtonVisible_Boolean) {
      object.setRightButtonVisible(rightButtonVisible_Boolean);
    }
    // StringAttributeData equality compares the stored value, whether text, resource id or plural
    // id, together with its format arguments. An unchanged title id is therefore not resolved
    // again.
    if (rightButtonText_StringAttributeData != null ? !rightButtonText_StringAttributeData.equals(that.rightButtonText_StringAttributeData) : that.rightButtonText_StringAttributeData != null) {
      object.setRightButtonText(rightButtonText_StringAttributeData.toString(object.getContext()));
    }
    if (sectionTitle_StringAttributeData != null ? !sectionTitle_StringAttributeData.equals(that.sectionTitle_StringAttributeData) : that.sectionTitle_StringAttributeData != null) {
      object.setSectionTitle(sectionTitle_StringAttributeData.toString(object.getContext()));
    }
    if (rightButtonTalkbackText_StringAttributeData != null ? !rightButtonTalkbackText_StringAttributeData.equals(that.rightButtonTalkbackText_StringAttributeData) : that.rightButtonTalkbackText_StringAttributeData != null) {
      object.setRightButtonTalkbackText(rightButtonTalkbackText_StringAttributeData.toString(object.getContext()));
    }
    if (sectionTitleGravity_Integer != null ? !sectionTitleGravity_Integer.equals(that.sectionTitleGravity_Integer) : that.sectionTitleGravity_Integer != null) {
      object.setSectionTitleGravity(sectionTitleGravity_Integer);
    }
    // The callback is set again only when it changes between null and non-null. Replacing one
    // non-null callback with another leaves the view's current callback in place.
    if ((actionCallback_Function0 == null) != (that.actionCallback_Function0 == null)) {
      object.setActionCallback(actionCallback_Function0);
    }
  }

  @Override
  public void handlePostBind(final SecondaryBaseSectionHeader object, int position) {
    // The bound listener runs first. The state check after it then catches any attribute that the
    // listener or the bind itself changed.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ onBind(
      OnModelBoundListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener) {
    // onMutation comes before the assignment, so Epoxy can flag a change made after the model was
    // added, just as every setter in this class does.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SecondaryBaseSectionHeader object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback means an unbound, recycled view keeps no reference to this model's
    // action. The next full bind sets the callback again.
    object.setActionCallback(null);
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ onUnbind(
      OnModelUnboundListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SecondaryBaseSectionHeader object) {
    // The caller's listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SecondaryBaseSectionHeader object) {
    if (onModelVisibilityChangedListener != null) {
      // Forwards the visible percentages and pixel sizes unchanged, then lets the base class
      // handle the same values.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SecondaryBaseSectionHeaderModel_, SecondaryBaseSectionHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ sectionTitleGravity(Integer sectionTitleGravity) {
    // Any Integer is stored, null included. The view decides how to apply the value.
    onMutation();
    this.sectionTitleGravity_Integer = sectionTitleGravity;
    return this;
  }

  public Integer sectionTitleGravity() {
    return sectionTitleGravity_Integer;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonVisible(boolean rightButtonVisible) {
    onMutation();
    this.rightButtonVisible_Boolean = rightButtonVisible;
    return this;
  }

  public boolean rightButtonVisible() {
    return rightButtonVisible_Boolean;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getSectionTitle(Context context) {
    return sectionTitle_StringAttributeData.toString(context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ sectionTitle(CharSequence sectionTitle) {
    onMutation();
    // The assigned bit is set before the null check runs. This overload is the only one that
    // rejects its argument.
    assignedAttributes.set(2);
    if (sectionTitle == null) {
      throw new IllegalArgumentException("sectionTitle cannot be null");
    }
    this.sectionTitle_StringAttributeData.setValue(sectionTitle);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ sectionTitle(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    // Only the resource id is stored. It becomes text in bind, using the view's context.
    this.sectionTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ sectionTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // The format arguments are kept with the id and applied when the string is resolved, for
    // example a string id with one %d and the argument 5.
    this.sectionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ sectionTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // The plural resource chooses its form from quantity at resolution time. For example, quantity
    // 1 and quantity 3 can resolve to different strings from the same pluralRes.
    this.sectionTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getRightButtonText(Context context) {
    return rightButtonText_StringAttributeData.toString(context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonText(CharSequence rightButtonText) {
    onMutation();

    // Unlike sectionTitle, this setter accepts null and records nothing in assignedAttributes, so
    // the button text stays optional.
    this.rightButtonText_StringAttributeData.setValue(rightButtonText);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonText(int stringRes) {
    onMutation();

    this.rightButtonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonText(int stringRes, Object... formatArgs) {
    onMutation();

    this.rightButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();

    this.rightButtonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public CharSequence getRightButtonTalkbackText(Context context) {
    return rightButtonTalkbackText_StringAttributeData.toString(context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonTalkbackText(
      CharSequence rightButtonTalkbackText) {
    onMutation();

    // This text is stored apart from rightButtonText and sent to the view through its own setter
    // in bind.
    this.rightButtonTalkbackText_StringAttributeData.setValue(rightButtonTalkbackText);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonTalkbackText(int stringRes) {
    onMutation();

    this.rightButtonTalkbackText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonTalkbackText(int stringRes,
      Object... formatArgs) {
    onMutation();

    this.rightButtonTalkbackText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ rightButtonTalkbackTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();

    this.rightButtonTalkbackText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SecondaryBaseSectionHeaderModel_ actionCallback(Function0<Unit> actionCallback) {
    onMutation();
    // Because equality only checks whether a callback is set, swapping one lambda for another does
    // not make this model differ from its previous version.
    this.actionCallback_Function0 = actionCallback;
    return this;
  }

  public Function0<Unit> actionCallback() {
    return actionCallback_Function0;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ id(long id) {
    // Each id overload hands the work to the base class and returns this model so calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ layout(int layoutRes) {
    // Layout resources are rejected because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full span count. With a grid of 4 spans it returns 4, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists, since the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SecondaryBaseSectionHeaderModel_ reset() {
    // reset returns every field to its starting value, including the title-assigned bit. A reset
    // model therefore fails addTo until a title is set again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    sectionTitleGravity_Integer = null;
    rightButtonVisible_Boolean = false;
    // New StringAttributeData objects replace the old ones instead of clearing them, using the
    // same defaults as the field initializers.
    sectionTitle_StringAttributeData = new StringAttributeData();
    rightButtonText_StringAttributeData = new StringAttributeData((CharSequence)null);
    rightButtonTalkbackText_StringAttributeData = new StringAttributeData((CharSequence)null);
    actionCallback_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SecondaryBaseSectionHeaderModel_)) return false;
    // The base comparison runs before any attribute of this class is checked.
    if (!super.equals(o)) return false;
    SecondaryBaseSectionHeaderModel_ that = (SecondaryBaseSectionHeaderModel_) o;
    // Listeners count only by whether they are set, so two models with different non-null
    // listeners are equal here.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (sectionTitleGravity_Integer != null ? !sectionTitleGravity_Integer.equals(that.sectionTitleGravity_Integer) : that.sectionTitleGravity_Integer != null) {
      return false;
    }
    if (rightButtonVisible_Boolean != that.rightButtonVisible_Boolean) {
      return false;
    }
    if (sectionTitle_StringAttributeData != null ? !sectionTitle_StringAttributeData.equals(that.sectionTitle_StringAttributeData) : that.sectionTitle_StringAttributeData != null) {
      return false;
    }
    if (rightButtonText_StringAttributeData != null ? !rightButtonText_StringAttributeData.equals(that.rightButtonText_StringAttributeData) : that.rightButtonText_StringAttributeData != null) {
      return false;
    }
    if (rightButtonTalkbackText_StringAttributeData != null ? !rightButtonTalkbackText_StringAttributeData.equals(that.rightButtonTalkbackText_StringAttributeData) : that.rightButtonTalkbackText_StringAttributeData != null) {
      return false;
    }
    if ((actionCallback_Function0 == null) != (that.actionCallback_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals using the factor 31. Listeners and the
    // callback add 1 when set and 0 when not, so hashCode stays consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (sectionTitleGravity_Integer != null ? sectionTitleGravity_Integer.hashCode() : 0);
    result = 31 * result + (rightButtonVisible_Boolean ? 1 : 0);
    result = 31 * result + (sectionTitle_StringAttributeData != null ? sectionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightButtonText_StringAttributeData != null ? rightButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightButtonTalkbackText_StringAttributeData != null ? rightButtonTalkbackText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and the callback are left out of this text. Only the attribute values and the
    // base model's own text appear.
    return "SecondaryBaseSectionHeaderModel_{" +
        "sectionTitleGravity_Integer=" + sectionTitleGravity_Integer +
        ", rightButtonVisible_Boolean=" + rightButtonVisible_Boolean +
        ", sectionTitle_StringAttributeData=" + sectionTitle_StringAttributeData +
        ", rightButtonText_StringAttributeData=" + rightButtonText_StringAttributeData +
        ", rightButtonTalkbackText_StringAttributeData=" + rightButtonTalkbackText_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed value instead of deriving one from a layout resource, which this model does
    // not have.
    return 0;
  }
}
