/*
 * Holds typed references to the views of the fragment_card_details_header layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind can also be called directly on a view inflated elsewhere. bind resolves each
 * required child by id in a fixed order and passes the results to the private constructor. If any
 * child is absent it throws a NullPointerException naming the first missing id, so a returned
 * instance has all sixteen child references set.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.gauges.PaymentGauge;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so each reference points at the view found when bind ran.
 */
public final class FragmentCardDetailsHeaderBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot, which narrows the ViewBinding
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView availableCreditLabel;

    @NonNull
    public final DsdAlert cardDetailsAlertTransfer;

    /**
     * Unlike the other fields, this holds a nested binding for an included section rather than a
     * view. The views inside that section are reached through its own fields.
     */
    @NonNull
    public final FragmentCardDetailsBonidollarsSectionBinding cardDetailsBonidollarsSection;

    @NonNull
    public final MaterialButton cardDetailsBtnManage;

    @NonNull
    public final MaterialButton cardDetailsBtnPayment;

    @NonNull
    public final ConstraintLayout cardDetailsCardLayout;

    @NonNull
    public final DsdLabel cardDetailsCardLocked;

    @NonNull
    public final TextView cardDetailsCardNumber;

    @NonNull
    public final TextView cardDetailsDueCredit;

    @NonNull
    public final ImageView cardDetailsIcDueDate;

    @NonNull
    public final TextView cardDetailsLabelDueDate;

    @NonNull
    public final DsdAlert cardDetailsTipsAlert;

    @NonNull
    public final TextView cardDetailsTitle;

    @NonNull
    public final TextView cardDetailsTotalCredit;

    @NonNull
    public final TextView currentBalanceLabel;

    @NonNull
    public final PaymentGauge paymentGauge;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so the
     * stored references satisfy the NonNull annotations.
     */
    private FragmentCardDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView availableCreditLabel, @NonNull DsdAlert cardDetailsAlertTransfer,
            @NonNull FragmentCardDetailsBonidollarsSectionBinding cardDetailsBonidollarsSection,
            @NonNull MaterialButton cardDetailsBtnManage, @NonNull MaterialButton cardDetailsBtnPayment,
            @NonNull ConstraintLayout cardDetailsCardLayout, @NonNull DsdLabel cardDetailsCardLocked,
            @NonNull TextView cardDetailsCardNumber, @NonNull TextView cardDetailsDueCredit,
            @NonNull ImageView cardDetailsIcDueDate, @NonNull TextView cardDetailsLabelDueDate,
            @NonNull DsdAlert cardDetailsTipsAlert, @NonNull TextView cardDetailsTitle,
            @NonNull TextView cardDetailsTotalCredit, @NonNull TextView currentBalanceLabel,
            @NonNull PaymentGauge paymentGauge) {
        this.rootView = rootView;
        this.availableCreditLabel = availableCreditLabel;
        this.cardDetailsAlertTransfer = cardDetailsAlertTransfer;
        this.cardDetailsBonidollarsSection = cardDetailsBonidollarsSection;
        this.cardDetailsBtnManage = cardDetailsBtnManage;
        this.cardDetailsBtnPayment = cardDetailsBtnPayment;
        this.cardDetailsCardLayout = cardDetailsCardLayout;
        this.cardDetailsCardLocked = cardDetailsCardLocked;
        this.cardDetailsCardNumber = cardDetailsCardNumber;
        this.cardDetailsDueCredit = cardDetailsDueCredit;
        this.cardDetailsIcDueDate = cardDetailsIcDueDate;
        this.cardDetailsLabelDueDate = cardDetailsLabelDueDate;
        this.cardDetailsTipsAlert = cardDetailsTipsAlert;
        this.cardDetailsTitle = cardDetailsTitle;
        this.cardDetailsTotalCredit = cardDetailsTotalCredit;
        this.currentBalanceLabel = currentBalanceLabel;
        this.paymentGauge = paymentGauge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentCardDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the root gets matching layout params, and
     * attachToRoot is always false. With true, LayoutInflater would return the parent instead of
     * the layout's root, and bind needs the root. When attachToParent is true the root is added
     * afterwards, so parent must then be non-null.
     */
    @NonNull
    public static FragmentCardDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view tree whose root must be a ConstraintLayout. The lookups search the
     * root's descendants, not the root itself.
     */
    @NonNull
    public static FragmentCardDetailsHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed, so the code after the block runs only on failure. Lookups stop at the first
        // miss, so when several views are absent only the first in this order is reported.
        missingId: {
            id = R.id.available_credit_label;
            TextView availableCreditLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableCreditLabel == null) {
                break missingId;
            }

            id = R.id.cardDetails_alert_transfer;
            DsdAlert cardDetailsAlertTransfer = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsAlertTransfer == null) {
                break missingId;
            }

            id = R.id.cardDetails_bonidollars_section;
            // The included section is found as a plain View and passed to its own binding class.
            // The views inside it are therefore resolved by
            // FragmentCardDetailsBonidollarsSectionBinding.bind rather than by the checks in this
            // block.
            View cardDetailsBonidollarsSection = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsBonidollarsSection == null) {
                break missingId;
            }
            FragmentCardDetailsBonidollarsSectionBinding binding_cardDetailsBonidollarsSection = FragmentCardDetailsBonidollarsSectionBinding.bind(cardDetailsBonidollarsSection);

            id = R.id.cardDetails_btn_manage;
            MaterialButton cardDetailsBtnManage = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsBtnManage == null) {
                break missingId;
            }

            id = R.id.cardDetails_btn_payment;
            MaterialButton cardDetailsBtnPayment = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsBtnPayment == null) {
                break missingId;
            }

            id = R.id.cardDetails_card_layout;
            ConstraintLayout cardDetailsCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsCardLayout == null) {
                break missingId;
            }

            id = R.id.cardDetails_card_locked;
            DsdLabel cardDetailsCardLocked = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsCardLocked == null) {
                break missingId;
            }

            id = R.id.cardDetails_card_number;
            TextView cardDetailsCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsCardNumber == null) {
                break missingId;
            }

            id = R.id.cardDetails_due_credit;
            TextView cardDetailsDueCredit = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsDueCredit == null) {
                break missingId;
            }

            id = R.id.cardDetails_ic_due_date;
            ImageView cardDetailsIcDueDate = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsIcDueDate == null) {
                break missingId;
            }

            id = R.id.cardDetails_label_due_date;
            TextView cardDetailsLabelDueDate = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsLabelDueDate == null) {
                break missingId;
            }

            id = R.id.cardDetails_tips_alert;
            DsdAlert cardDetailsTipsAlert = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsTipsAlert == null) {
                break missingId;
            }

            id = R.id.cardDetails_title;
            TextView cardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsTitle == null) {
                break missingId;
            }

            id = R.id.cardDetails_total_credit;
            TextView cardDetailsTotalCredit = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsTotalCredit == null) {
                break missingId;
            }

            id = R.id.current_balance_label;
            TextView currentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentBalanceLabel == null) {
                break missingId;
            }

            id = R.id.payment_gauge;
            PaymentGauge paymentGauge = ViewBindings.findChildViewById(rootView, id);
            if (paymentGauge == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            // That happens only after all sixteen child lookups have succeeded.
            return new FragmentCardDetailsHeaderBinding((ConstraintLayout) rootView,
                    availableCreditLabel, cardDetailsAlertTransfer, binding_cardDetailsBonidollarsSection,
                    cardDetailsBtnManage, cardDetailsBtnPayment, cardDetailsCardLayout,
                    cardDetailsCardLocked, cardDetailsCardNumber, cardDetailsDueCredit,
                    cardDetailsIcDueDate, cardDetailsLabelDueDate, cardDetailsTipsAlert,
                    cardDetailsTitle, cardDetailsTotalCredit, currentBalanceLabel, paymentGauge);
        }
        // Turns the recorded int id back into its full resource name, in the form
        // package:id/entry. For example, a missing payment button leaves id at
        // R.id.cardDetails_btn_payment, and the message ends with id/cardDetails_btn_payment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
