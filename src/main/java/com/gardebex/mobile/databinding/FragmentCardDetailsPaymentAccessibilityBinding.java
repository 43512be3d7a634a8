/*
 * Holds typed references to the views of the fragment_card_details_payment_accessibility layout.
 * The inflate overloads build that layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order, takes the validation container straight from the root, and hands
 * everything to the private constructor. If a child is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partly filled binding. The root must be a
 * ConstraintLayout, because bind casts it twice.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.TrimmedTextView;
import com.gardebex.mobile.ui.views.card.IconTextCard;
import com.gardebex.mobile.ui.views.texts.BalanceText;
import com.google.android.material.button.MaterialButton;

/**
 * Built only through bind, because the constructor is private. All fields are final references
 * fixed at bind time, and two of them point at the same root object.
 */
public final class FragmentCardDetailsPaymentAccessibilityBinding implements ViewBinding {
    /**
     * The same object as cardDetPaymentValidationContainer. getRoot and that field return one view
     * under two names.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cardDetPaymentAlertDescription;

    @NonNull
    public final AppCompatImageView cardDetPaymentAlertIcon;

    @NonNull
    public final DsdAlert cardDetPaymentAlertTransfer;

    @NonNull
    public final MaterialButton cardDetPaymentBtnContinue;

    @NonNull
    public final BalanceText cardDetPaymentCurrentDuBalance;

    @NonNull
    public final IconTextCard cardDetPaymentEnterCustomAmount;

    @NonNull
    public final IconTextCard cardDetPaymentITextCard1;

    @NonNull
    public final IconTextCard cardDetPaymentITextCard2;

    @NonNull
    public final IconTextCard cardDetPaymentITextCard3;

    @NonNull
    public final TextView cardDetPaymentLblCurrentBalance;

    @NonNull
    public final TrimmedTextView cardDetPaymentLblDueDate;

    @NonNull
    public final NestedScrollView cardDetPaymentScrollView;

    @NonNull
    public final TextView cardDetPaymentTotalDu;

    /**
     * This is the root itself, not one of its children. Any change made through this field shows
     * up on getRoot too, because both refer to one view.
     */
    @NonNull
    public final ConstraintLayout cardDetPaymentValidationContainer;

    /**
     * Unlike the container, this is a real descendant of the root and is found by a normal child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout cardDetPaymentValidationContent;

    /**
     * Reached only from bind once every lookup has succeeded, so none of the view arguments is
     * null when stored. The first and second-to-last arguments are the same object.
     */
    private FragmentCardDetailsPaymentAccessibilityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cardDetPaymentAlertDescription,
            @NonNull AppCompatImageView cardDetPaymentAlertIcon,
            @NonNull DsdAlert cardDetPaymentAlertTransfer,
            @NonNull MaterialButton cardDetPaymentBtnContinue,
            @NonNull BalanceText cardDetPaymentCurrentDuBalance,
            @NonNull IconTextCard cardDetPaymentEnterCustomAmount,
            @NonNull IconTextCard cardDetPaymentITextCard1,
            @NonNull IconTextCard cardDetPaymentITextCard2,
            @NonNull IconTextCard cardDetPaymentITextCard3,
            @NonNull TextView cardDetPaymentLblCurrentBalance,
            @NonNull TrimmedTextView cardDetPaymentLblDueDate,
            @NonNull NestedScrollView cardDetPaymentScrollView, @NonNull TextView cardDetPaymentTotalDu,
            @NonNull ConstraintLayout cardDetPaymentValidationContainer,
            @NonNull ConstraintLayout cardDetPaymentValidationContent) {
        this.rootView = rootView;
        this.cardDetPaymentAlertDescription = cardDetPaymentAlertDescription;
        this.cardDetPaymentAlertIcon = cardDetPaymentAlertIcon;
        this.cardDetPaymentAlertTransfer = cardDetPaymentAlertTransfer;
        this.cardDetPaymentBtnContinue = cardDetPaymentBtnContinue;
        this.cardDetPaymentCurrentDuBalance = cardDetPaymentCurrentDuBalance;
        this.cardDetPaymentEnterCustomAmount = cardDetPaymentEnterCustomAmount;
        this.cardDetPaymentITextCard1 = cardDetPaymentITextCard1;
        this.cardDetPaymentITextCard2 = cardDetPaymentITextCard2;
        this.cardDetPaymentITextCard3 = cardDetPaymentITextCard3;
        this.cardDetPaymentLblCurrentBalance = cardDetPaymentLblCurrentBalance;
        this.cardDetPaymentLblDueDate = cardDetPaymentLblDueDate;
        this.cardDetPaymentScrollView = cardDetPaymentScrollView;
        this.cardDetPaymentTotalDu = cardDetPaymentTotalDu;
        this.cardDetPaymentValidationContainer = cardDetPaymentValidationContainer;
        this.cardDetPaymentValidationContent = cardDetPaymentValidationContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a container and nothing is attached.
     * The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentCardDetailsPaymentAccessibilityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, because with true LayoutInflater would return the parent
     * instead of the layout's root, and bind needs the root. parent still supplies layout params.
     * When attachToParent is true the root is added afterwards, so parent must then be non-null.
     */
    @NonNull
    public static FragmentCardDetailsPaymentAccessibilityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_details_payment_accessibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout. The lookups cover only the root's
     * descendants, which is why the container is taken from the root directly.
     */
    @NonNull
    public static FragmentCardDetailsPaymentAccessibilityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found. Only the first missing view in this order is reported, even if later ones
        // are also absent.
        missingId: {
            id = R.id.cardDetPayment_alert_description;
            TextView cardDetPaymentAlertDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentAlertDescription == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_alert_icon;
            AppCompatImageView cardDetPaymentAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentAlertIcon == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_alert_transfer;
            DsdAlert cardDetPaymentAlertTransfer = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentAlertTransfer == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_btn_continue;
            MaterialButton cardDetPaymentBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentBtnContinue == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_current_du_balance;
            BalanceText cardDetPaymentCurrentDuBalance = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentCurrentDuBalance == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_enter_custom_amount;
            IconTextCard cardDetPaymentEnterCustomAmount = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentEnterCustomAmount == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_iTextCard1;
            IconTextCard cardDetPaymentITextCard1 = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentITextCard1 == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_iTextCard2;
            IconTextCard cardDetPaymentITextCard2 = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentITextCard2 == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_iTextCard3;
            IconTextCard cardDetPaymentITextCard3 = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentITextCard3 == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_lbl_current_balance;
            TextView cardDetPaymentLblCurrentBalance = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentLblCurrentBalance == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_lbl_due_date;
            TrimmedTextView cardDetPaymentLblDueDate = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentLblDueDate == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_scrollView;
            NestedScrollView cardDetPaymentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentScrollView == null) {
                break missingId;
            }

            id = R.id.cardDetPayment_total_du;
            TextView cardDetPaymentTotalDu = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentTotalDu == null) {
                break missingId;
            }

            // The container's view is the root, and ViewBindings.findChildViewById searches only
            // below the root, so a lookup would not find it. It is taken by casting instead. This
            // step cannot fail, so it records no id and has no break.
            ConstraintLayout cardDetPaymentValidationContainer = (ConstraintLayout) rootView;

            // This lookup runs after the container cast. A missing content view reports this id,
            // not the container's.
            id = R.id.cardDetPaymentValidation_content;
            ConstraintLayout cardDetPaymentValidationContent = ViewBindings.findChildViewById(rootView, id);
            if (cardDetPaymentValidationContent == null) {
                break missingId;
            }

            // The root is cast again here. If the root is not a ConstraintLayout, the earlier cast
            // for the container has already thrown ClassCastException before this point.
            return new FragmentCardDetailsPaymentAccessibilityBinding((ConstraintLayout) rootView,
                    cardDetPaymentAlertDescription, cardDetPaymentAlertIcon,
                    cardDetPaymentAlertTransfer, cardDetPaymentBtnContinue,
                    cardDetPaymentCurrentDuBalance, cardDetPaymentEnterCustomAmount,
                    cardDetPaymentITextCard1, cardDetPaymentITextCard2, cardDetPaymentITextCard3,
                    cardDetPaymentLblCurrentBalance, cardDetPaymentLblDueDate,
                    cardDetPaymentScrollView, cardDetPaymentTotalDu,
                    cardDetPaymentValidationContainer, cardDetPaymentValidationContent);
        }
        // Converts the recorded int id into its full resource name, in the form package:id/entry.
        // For example, a layout without the scroll view leaves id at
        // R.id.cardDetPayment_scrollView, so the message ends with id/cardDetPayment_scrollView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
