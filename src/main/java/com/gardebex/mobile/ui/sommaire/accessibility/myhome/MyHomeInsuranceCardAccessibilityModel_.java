/*
 * Holds the data for one insurance card row in an Epoxy RecyclerView list and pushes it onto a
 * MyHomeInsuranceCardAccessibility view that it builds in code. A controller configures the model
 * through chained setters, then calls addTo, which rejects the model unless five attributes were
 * set: policyNumber, validInsuranceDates, detailLien, roundCornerPosition and listBiens. On
 * binding, the model either copies every value to the view or, when given a previous model of the
 * same class, copies only the values that differ. equals and hashCode cover every attribute so
 * list diffing can detect changes, but listeners and the action callback count only by whether
 * they are set. reset puts every field back to its starting value.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

public class MyHomeInsuranceCardAccessibilityModel_ extends EpoxyModel<MyHomeInsuranceCardAccessibility>
        implements GeneratedModel<MyHomeInsuranceCardAccessibility>, MyHomeInsuranceCardAccessibilityModelBuilder {
    /**
     * Records which attributes were assigned. The setters here mark bit 0 (policyNumber), 4
     * (listBiens), 5 (validInsuranceDates), 6 (detailLien) and 9 (roundCornerPosition), and addTo
     * reads exactly those bits; reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
    /**
     * Optional hook run from handlePostBind after each bind. equals and hashCode look only at
     * whether it is set, like the three listener fields below.
     */
    private OnModelBoundListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Built with no default value, unlike the three holders below, which start from a null
     * CharSequence; addTo requires one of the policyNumber setters to have run.
     */
    private StringAttributeData policyNumber_StringAttributeData = new StringAttributeData();
    /**
     * Optional text. It starts from a null default, and reset recreates it the same way, so an
     * unset paymentDate is bound from that default.
     */
    private StringAttributeData paymentDate_StringAttributeData = new StringAttributeData((CharSequence) null);
    private StringAttributeData paymentAmount_StringAttributeData = new StringAttributeData((CharSequence) null);
    private StringAttributeData amountDue_StringAttributeData = new StringAttributeData((CharSequence) null);
    /**
     * Holds the list passed to listBiens itself, so later changes the caller makes to that list
     * show up in equals, hashCode and the next bind comparison.
     */
    private List<Bien> listBiens_List;
    /**
     * Compared element by element with Arrays.equals, so a new array with the same contents does
     * not count as a change.
     */
    private CharSequence[] validInsuranceDates_CharSequenceArray;
    private String detailLien_String;
    /**
     * Optional and null unless set; bind passes null straight through to the view.
     */
    private List<Action> actions_List = null;
    /**
     * Compared only by nullness in bind, equals and hashCode, and unbind clears it on the view.
     */
    private BaseInsuranceCard.ActionInterface actionCallback_ActionInterface = null;
    private BaseItemCard.RoundCornerPosition roundCornerPosition_RoundCornerPosition;

    /**
     * Adds the model to the controller first, then checks the required attributes. The first unset
     * one, in the order validInsuranceDates, policyNumber, detailLien, roundCornerPosition,
     * listBiens, raises IllegalStateException naming its setter; for example, a model with only
     * policyNumber set fails on validInsuranceDates.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
            throw new IllegalStateException("A value is required for setValidInsuranceDates");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setPolicyNumber");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
            throw new IllegalStateException("A value is required for setDetailLien");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(9)) {
            throw new IllegalStateException("A value is required for setRoundCornerPosition");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for setListBiens");
        }
    }

    /**
     * Creates the card from the parent's context, with layout params that fill the parent's width
     * and wrap the content's height; MarginLayoutParams lets margins be applied to it later.
     */
    @Override
    public MyHomeInsuranceCardAccessibility buildView(ViewGroup parent) {
        MyHomeInsuranceCardAccessibility myHomeInsuranceCardAccessibility = new MyHomeInsuranceCardAccessibility(parent.getContext());
        myHomeInsuranceCardAccessibility.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return myHomeInsuranceCardAccessibility;
    }

    /**
     * Before binding at the given adapter position, checks that the model's state still matches
     * what it was when added, and reports the given message if it does not.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MyHomeInsuranceCardAccessibility object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind, used for a fresh view or when no comparable previous model exists. All ten
     * attributes are set on the view, and each StringAttributeData holder is turned into text
     * through the view's context, so resource ids, format arguments and plurals are resolved only
     * at this point.
     */
    @Override
    public void bind(final MyHomeInsuranceCardAccessibility object) {
        super.bind(object);
        object.setPaymentDate(paymentDate_StringAttributeData.toString(object.getContext()));
        object.setValidInsuranceDates(validInsuranceDates_CharSequenceArray);
        object.setPolicyNumber(policyNumber_StringAttributeData.toString(object.getContext()));
        object.setPaymentAmount(paymentAmount_StringAttributeData.toString(object.getContext()));
        object.setDetailLien(detailLien_String);
        object.setActions(actions_List);
        object.setAmountDue(amountDue_StringAttributeData.toString(object.getContext()));
        object.setActionCallback(actionCallback_ActionInterface);
        object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
        object.setListBiens(listBiens_List);
    }

    /**
     * Partial rebind. Each attribute is compared with the previous model's value, and its setter
     * runs only when the two differ; for example, if only amountDue changed, setAmountDue is the
     * only setter called after super.bind.
     */
    @Override
    public void bind(final MyHomeInsuranceCardAccessibility object, EpoxyModel previousModel) {
        // Any other previous model type fails the instanceof check, null included, and falls back
        // to the full bind because there are no matching fields to compare.
        if (!(previousModel instanceof MyHomeInsuranceCardAccessibilityModel_)) {
            bind(object);
            return;
        }
        // The cast is safe because of the instanceof check above.
        MyHomeInsuranceCardAccessibilityModel_ that = (MyHomeInsuranceCardAccessibilityModel_) previousModel;
        super.bind(object);
        // Compares the holders rather than their resolved text, so no Context lookup happens for a
        // value that did not change.
        if (paymentDate_StringAttributeData != null ? !paymentDate_StringAttributeData.equals(that.paymentDate_StringAttributeData) : that.paymentDate_StringAttributeData != null) {
            object.setPaymentDate(paymentDate_StringAttributeData.toString(object.getContext()));
        }
        // Element-wise array comparison; a new array holding the same CharSequences skips the
        // setter.
        if (!Arrays.equals(validInsuranceDates_CharSequenceArray, that.validInsuranceDates_CharSequenceArray)) {
            object.setValidInsuranceDates(validInsuranceDates_CharSequenceArray);
        }
        if (policyNumber_StringAttributeData != null ? !policyNumber_StringAttributeData.equals(that.policyNumber_StringAttributeData) : that.policyNumber_StringAttributeData != null) {
            object.setPolicyNumber(policyNumber_StringAttributeData.toString(object.getContext()));
        }
        if (paymentAmount_StringAttributeData != null ? !paymentAmount_StringAttributeData.equals(that.paymentAmount_StringAttributeData) : that.paymentAmount_StringAttributeData != null) {
            object.setPaymentAmount(paymentAmount_StringAttributeData.toString(object.getContext()));
        }
        if (detailLien_String != null ? !detailLien_String.equals(that.detailLien_String) : that.detailLien_String != null) {
            object.setDetailLien(detailLien_String);
        }
        // A null actions list on both models counts as equal; a change from a list to null still
        // calls setActions(null).
        if (actions_List != null ? !actions_List.equals(that.actions_List) : that.actions_List != null) {
            object.setActions(actions_List);
        }
        if (amountDue_StringAttributeData != null ? !amountDue_StringAttributeData.equals(that.amountDue_StringAttributeData) : that.amountDue_StringAttributeData != null) {
            object.setAmountDue(amountDue_StringAttributeData.toString(object.getContext()));
        }
        // Only a switch between null and non-null re-sets the callback. When one non-null callback
        // replaces another, this method does not call setActionCallback, and the view keeps the
        // one set earlier.
        if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
            object.setActionCallback(actionCallback_ActionInterface);
        }
        if (roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null) {
            object.setRoundCornerPosition(roundCornerPosition_RoundCornerPosition);
        }
        if (listBiens_List != null ? !listBiens_List.equals(that.listBiens_List) : that.listBiens_List != null) {
            object.setListBiens(listBiens_List);
        }
    }

    /**
     * Runs the bound listener first, then checks the model again, so a change made during bind or
     * by the listener is caught by the check that follows.
     */
    @Override
    public void handlePostBind(final MyHomeInsuranceCardAccessibility object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Setting a listener counts as a mutation. It changes equals and hashCode only when it goes
     * from unset to set or back, because those compare listeners by nullness; passing null removes
     * it.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ onBind(
            OnModelBoundListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Runs the unbound listener, then clears the callback on the view, so a recycled view no
     * longer holds this model's callback.
     */
    @Override
    public void unbind(MyHomeInsuranceCardAccessibility object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setActionCallback(null);
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ onUnbind(
            OnModelUnboundListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Notifies the listener before the base class handles the state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final MyHomeInsuranceCardAccessibility object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,
                                                                                            visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the listener unchanged, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, final MyHomeInsuranceCardAccessibility object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                                                                                   percentVisibleWidth, visibleHeight,
                                                                                   visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MyHomeInsuranceCardAccessibilityModel_, MyHomeInsuranceCardAccessibility> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Always spans the full row in a grid; with totalSpanCount 3 it returns 3 for any position and
     * itemCount.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Resolves the holder with the given Context, so reading a resource-based value also needs a
     * Context.
     */
    public CharSequence getPolicyNumber(Context context) {
        return policyNumber_StringAttributeData.toString(context);
    }

    /**
     * Rejects null with IllegalArgumentException. The three int overloads below mark the same bit
     * 0, so any of the four satisfies addTo's policyNumber check.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ policyNumber(CharSequence policyNumber) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        if (policyNumber == null) {
            throw new IllegalArgumentException("policyNumber cannot be null");
        }
        this.policyNumber_StringAttributeData.setValue(policyNumber);
        return this;
    }

    /**
     * Stores only the resource id; the text is looked up later against the view's context at bind
     * time.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ policyNumber(@StringRes int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.policyNumber_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * Keeps the format arguments with the id, and they are applied when the holder is resolved.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ policyNumber(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.policyNumber_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The plural form is chosen from quantity when the holder is resolved, so quantity 1 and
     * quantity 5 can give different forms, following the locale's plural rules.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ policyNumberQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                                        Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.policyNumber_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves paymentDate with the given Context, the same way the other text getters do.
     */
    public CharSequence getPaymentDate(Context context) {
        return paymentDate_StringAttributeData.toString(context);
    }

    /**
     * Unlike policyNumber, no paymentDate setter marks a bit or rejects null, so the attribute is
     * optional and can stay at its null default.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentDate(CharSequence paymentDate) {
        onMutation();
        this.paymentDate_StringAttributeData.setValue(paymentDate);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentDate(@StringRes int stringRes) {
        onMutation();
        this.paymentDate_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentDate(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.paymentDate_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentDateQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                                       Object... formatArgs) {
        onMutation();
        this.paymentDate_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getPaymentAmount(Context context) {
        return paymentAmount_StringAttributeData.toString(context);
    }

    /**
     * Optional like paymentDate: no bit is marked, null is accepted, and addTo does not check it.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentAmount(CharSequence paymentAmount) {
        onMutation();
        this.paymentAmount_StringAttributeData.setValue(paymentAmount);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentAmount(@StringRes int stringRes) {
        onMutation();
        this.paymentAmount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentAmount(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.paymentAmount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ paymentAmountQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                                         Object... formatArgs) {
        onMutation();
        this.paymentAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getAmountDue(Context context) {
        return amountDue_StringAttributeData.toString(context);
    }

    /**
     * Optional like paymentAmount, with the same four ways to supply text: literal, resource,
     * formatted resource and plural.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ amountDue(CharSequence amountDue) {
        onMutation();
        this.amountDue_StringAttributeData.setValue(amountDue);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ amountDue(@StringRes int stringRes) {
        onMutation();
        this.amountDue_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ amountDue(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.amountDue_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ amountDueQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                                     Object... formatArgs) {
        onMutation();
        this.amountDue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Rejects null before marking bit 4 or calling onMutation, so a failed call leaves the model
     * unchanged.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ listBiens(List<Bien> listBiens) {
        if (listBiens == null) {
            throw new IllegalArgumentException("listBiens cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.listBiens_List = listBiens;
        return this;
    }

    public List<Bien> listBiens() {
        return listBiens_List;
    }

    /**
     * Same order as listBiens: the null check, then bit 5, then the mutation check. The array
     * itself is stored.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ validInsuranceDates(CharSequence[] validInsuranceDates) {
        if (validInsuranceDates == null) {
            throw new IllegalArgumentException("validInsuranceDates cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.validInsuranceDates_CharSequenceArray = validInsuranceDates;
        return this;
    }

    public CharSequence[] validInsuranceDates() {
        return validInsuranceDates_CharSequenceArray;
    }

    /**
     * Null is rejected before bit 6 is marked; an empty string is accepted and satisfies addTo.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ detailLien(String detailLien) {
        if (detailLien == null) {
            throw new IllegalArgumentException("detailLien cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.detailLien_String = detailLien;
        return this;
    }

    public String detailLien() {
        return detailLien_String;
    }

    /**
     * Optional and nullable; no bit is marked and addTo does not check it.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ actions(List<Action> actions) {
        onMutation();
        this.actions_List = actions;
        return this;
    }

    public List<Action> actions() {
        return actions_List;
    }

    /**
     * Optional and nullable. Because comparisons use only nullness, swapping one non-null callback
     * for another does not make the model compare as changed.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ actionCallback(
            BaseInsuranceCard.ActionInterface actionCallback) {
        onMutation();
        this.actionCallback_ActionInterface = actionCallback;
        return this;
    }

    public BaseInsuranceCard.ActionInterface actionCallback() {
        return actionCallback_ActionInterface;
    }

    /**
     * Required by addTo through bit 9, which is marked only after the null check passes.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ roundCornerPosition(
            BaseItemCard.RoundCornerPosition roundCornerPosition) {
        if (roundCornerPosition == null) {
            throw new IllegalArgumentException("roundCornerPosition cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        this.roundCornerPosition_RoundCornerPosition = roundCornerPosition;
        return this;
    }

    public BaseItemCard.RoundCornerPosition roundCornerPosition() {
        return roundCornerPosition_RoundCornerPosition;
    }

    /**
     * Delegates to EpoxyModel and returns this class's type, so chained calls can still reach the
     * card setters; the id overloads below do the same.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView rather than from a layout resource.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Delegates to the base class and returns this type for chaining; note that getSpanSize here
     * always returns the full span count.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide only delegate and return this type for chaining.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MyHomeInsuranceCardAccessibilityModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout: this model has no layout resource.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the model to its just-built state: listeners removed, every bit cleared, each string
     * holder recreated with the same default as its field initializer, and all other attributes
     * nulled, before the base reset. Afterwards addTo fails until the five required setters run
     * again.
     */
    @Override
    public MyHomeInsuranceCardAccessibilityModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        policyNumber_StringAttributeData = new StringAttributeData();
        paymentDate_StringAttributeData = new StringAttributeData((CharSequence) null);
        paymentAmount_StringAttributeData = new StringAttributeData((CharSequence) null);
        amountDue_StringAttributeData = new StringAttributeData((CharSequence) null);
        listBiens_List = null;
        validInsuranceDates_CharSequenceArray = null;
        detailLien_String = null;
        actions_List = null;
        actionCallback_ActionInterface = null;
        roundCornerPosition_RoundCornerPosition = null;
        super.reset();
        return this;
    }

    /**
     * Requires the same class and base equality. Listeners and the callback are compared by
     * nullness, the array element by element, and every other attribute with equals; two models
     * whose callbacks differ but are both non-null are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyHomeInsuranceCardAccessibilityModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyHomeInsuranceCardAccessibilityModel_ that = (MyHomeInsuranceCardAccessibilityModel_) o;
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
        if (policyNumber_StringAttributeData != null ? !policyNumber_StringAttributeData.equals(that.policyNumber_StringAttributeData) : that.policyNumber_StringAttributeData != null) {
            return false;
        }
        if (paymentDate_StringAttributeData != null ? !paymentDate_StringAttributeData.equals(that.paymentDate_StringAttributeData) : that.paymentDate_StringAttributeData != null) {
            return false;
        }
        if (paymentAmount_StringAttributeData != null ? !paymentAmount_StringAttributeData.equals(that.paymentAmount_StringAttributeData) : that.paymentAmount_StringAttributeData != null) {
            return false;
        }
        if (amountDue_StringAttributeData != null ? !amountDue_StringAttributeData.equals(that.amountDue_StringAttributeData) : that.amountDue_StringAttributeData != null) {
            return false;
        }
        if (listBiens_List != null ? !listBiens_List.equals(that.listBiens_List) : that.listBiens_List != null) {
            return false;
        }
        if (!Arrays.equals(validInsuranceDates_CharSequenceArray, that.validInsuranceDates_CharSequenceArray)) {
            return false;
        }
        if (detailLien_String != null ? !detailLien_String.equals(that.detailLien_String) : that.detailLien_String != null) {
            return false;
        }
        if (actions_List != null ? !actions_List.equals(that.actions_List) : that.actions_List != null) {
            return false;
        }
        if ((actionCallback_ActionInterface == null) != (that.actionCallback_ActionInterface == null)) {
            return false;
        }
        if (roundCornerPosition_RoundCornerPosition != null ? !roundCornerPosition_RoundCornerPosition.equals(that.roundCornerPosition_RoundCornerPosition) : that.roundCornerPosition_RoundCornerPosition != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in the same order and by the same rules as equals, with multiplier 31, and
     * nullness-only fields add 1 or 0. Example: if the base hash is 7 and only the bound listener
     * is set, the first two steps give 31*7+1 = 218, then 31*218+0 = 6758.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (policyNumber_StringAttributeData != null ? policyNumber_StringAttributeData.hashCode() : 0);
        result = 31 * result + (paymentDate_StringAttributeData != null ? paymentDate_StringAttributeData.hashCode() : 0);
        result = 31 * result + (paymentAmount_StringAttributeData != null ? paymentAmount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (amountDue_StringAttributeData != null ? amountDue_StringAttributeData.hashCode() : 0);
        result = 31 * result + (listBiens_List != null ? listBiens_List.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(validInsuranceDates_CharSequenceArray);
        result = 31 * result + (detailLien_String != null ? detailLien_String.hashCode() : 0);
        result = 31 * result + (actions_List != null ? actions_List.hashCode() : 0);
        result = 31 * result + (actionCallback_ActionInterface == null ? 0 : 1);
        result = 31 * result + (roundCornerPosition_RoundCornerPosition != null ? roundCornerPosition_RoundCornerPosition.hashCode() : 0);
        return result;
    }

    /**
     * The array is printed with Object's toString, which gives its type and identity hash, not its
     * contents; the base class's text is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "MyHomeInsuranceCardAccessibilityModel_{" +
                "policyNumber_StringAttributeData=" + policyNumber_StringAttributeData +
                ", paymentDate_StringAttributeData=" + paymentDate_StringAttributeData +
                ", paymentAmount_StringAttributeData=" + paymentAmount_StringAttributeData +
                ", amountDue_StringAttributeData=" + amountDue_StringAttributeData +
                ", listBiens_List=" + listBiens_List +
                ", validInsuranceDates_CharSequenceArray=" + validInsuranceDates_CharSequenceArray +
                ", detailLien_String=" + detailLien_String +
                ", actions_List=" + actions_List +
                ", actionCallback_ActionInterface=" + actionCallback_ActionInterface +
                ", roundCornerPosition_RoundCornerPosition=" + roundCornerPosition_RoundCornerPosition +
                "}" + super.toString();
    }

    /**
     * Returns a constant instead of a layout id, because this model has no layout resource and
     * both layout methods throw.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
