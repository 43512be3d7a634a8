/*
 * Binds the views of the fragment_card_details_secondary_info_accessibility layout to typed, final
 * fields, so callers can reach them without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which looks up each required child id under that root and hands the results to the
 * private constructor. The layout's root must be a NestedScrollView, which getRoot returns. If any
 * required id is absent, bind throws instead of returning a partly filled object, so every field
 * of a returned instance refers to a view that was found.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Holds only references to views and never changes them after lookup, so whoever holds the
 * instance sets the views' content and visibility.
 */
public final class FragmentCardDetailsSecondaryInfoAccessibilityBinding implements ViewBinding {
    /**
     * Every public field is final and non-null once construction completes, because bind
     * constructs the object only after each lookup has succeeded. The declared type of each field
     * must match the class of the view with that id in the layout.
     */
    @NonNull
    public final ImageView accordLimitRightArrow;

    @NonNull
    public final ConstraintLayout cardDetailsLayout;

    @NonNull
    public final ConstraintLayout infoBlockAnnualInterestRate;

    @NonNull
    public final ConstraintLayout infoBlockAnnualInterestRateCashAdvance;

    @NonNull
    public final ConstraintLayout infoBlockBalanceAtLastStatement;

    /**
     * The neighbouring info block fields are ConstraintLayouts, but this one is declared as a
     * CardView, so the element with id info_block_credit must be a CardView or a subclass for
     * bind's assignment to succeed.
     */
    @NonNull
    public final CardView infoBlockCredit;

    @NonNull
    public final ConstraintLayout infoBlockLimitAuthorizedAccord;

    @NonNull
    public final ConstraintLayout infoBlockLimitAuthorizedCredit;

    @NonNull
    public final TextView infoDetailAmountAnnualInterestRate;

    @NonNull
    public final TextView infoDetailAmountAnnualInterestRateCashAdvance;

    @NonNull
    public final TextView infoDetailAmountAvailableCredit;

    @NonNull
    public final TextView infoDetailAmountBalanceAtLastStatement;

    @NonNull
    public final TextView infoDetailAmountLimitAuthorizedAccord;

    @NonNull
    public final TextView infoDetailAmountLimitAuthorizedCredit;

    @NonNull
    public final TextView infoDetailTitleAnnualInterestRate;

    @NonNull
    public final TextView infoDetailTitleAnnualInterestRateCashAdvance;

    @NonNull
    public final TextView infoDetailTitleAvailableCredit;

    @NonNull
    public final TextView infoDetailTitleBalanceAtLastStatement;

    @NonNull
    public final TextView infoDetailTitleLimitAuthorizedAccord;

    @NonNull
    public final TextView infoDetailTitleLimitAuthorizedCredit;

    /**
     * The separators are typed as plain View, so a view of any class with these ids satisfies
     * bind. The fields sort by name, which puts Fourth before Second and Third and tells nothing
     * about their order on screen.
     */
    @NonNull
    public final View infoSeparatorAnnualInterestCashAdvance;

    @NonNull
    public final View infoSeparatorFirst;

    @NonNull
    public final View infoSeparatorFourth;

    @NonNull
    public final View infoSeparatorSecond;

    @NonNull
    public final View infoSeparatorThird;

    @NonNull
    public final TextView odysseyCard;

    @NonNull
    public final ImageView odysseyCardRightArrow;

    @NonNull
    public final TextView odysseyLoungeAmount;

    @NonNull
    public final TextView odysseyLoungeTxt;

    @NonNull
    public final CardView secondaryInfoBlockCard;

    @NonNull
    public final CardView secondaryInfoBlockOdyssee;

    /**
     * Kept private and exposed only through getRoot; its NestedScrollView type comes from the cast
     * in bind, with no check beforehand.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Private, so instances come only from bind, called directly or through inflate. Many
     * parameters share the TextView or ConstraintLayout type, so swapping two arguments in bind's
     * call would still compile but would wire a field to the wrong view; keep that call in exactly
     * this parameter order.
     */
    private FragmentCardDetailsSecondaryInfoAccessibilityBinding(@NonNull NestedScrollView rootView,
                                                                 @NonNull ImageView accordLimitRightArrow, @NonNull ConstraintLayout cardDetailsLayout,
                                                                 @NonNull ConstraintLayout infoBlockAnnualInterestRate,
                                                                 @NonNull ConstraintLayout infoBlockAnnualInterestRateCashAdvance,
                                                                 @NonNull ConstraintLayout infoBlockBalanceAtLastStatement,
                                                                 @NonNull CardView infoBlockCredit,
                                                                 @NonNull ConstraintLayout infoBlockLimitAuthorizedAccord,
                                                                 @NonNull ConstraintLayout infoBlockLimitAuthorizedCredit,
                                                                 @NonNull TextView infoDetailAmountAnnualInterestRate,
                                                                 @NonNull TextView infoDetailAmountAnnualInterestRateCashAdvance,
                                                                 @NonNull TextView infoDetailAmountAvailableCredit,
                                                                 @NonNull TextView infoDetailAmountBalanceAtLastStatement,
                                                                 @NonNull TextView infoDetailAmountLimitAuthorizedAccord,
                                                                 @NonNull TextView infoDetailAmountLimitAuthorizedCredit,
                                                                 @NonNull TextView infoDetailTitleAnnualInterestRate,
                                                                 @NonNull TextView infoDetailTitleAnnualInterestRateCashAdvance,
                                                                 @NonNull TextView infoDetailTitleAvailableCredit,
                                                                 @NonNull TextView infoDetailTitleBalanceAtLastStatement,
                                                                 @NonNull TextView infoDetailTitleLimitAuthorizedAccord,
                                                                 @NonNull TextView infoDetailTitleLimitAuthorizedCredit,
                                                                 @NonNull View infoSeparatorAnnualInterestCashAdvance,
                                                                 @NonNull View infoSeparatorFirst, @NonNull View infoSeparatorFourth,
                                                                 @NonNull View infoSeparatorSecond, @NonNull View infoSeparatorThird,
                                                                 @NonNull TextView odysseyCard, @NonNull ImageView odysseyCardRightArrow,
                                                                 @NonNull TextView odysseyLoungeAmount, @NonNull TextView odysseyLoungeTxt,
                                                                 @NonNull CardView secondaryInfoBlockCard,
                                                                 @NonNull CardView secondaryInfoBlockOdyssee) {
        // Plain assignments with no checks: the non-null guarantee rests entirely on bind having
        // tested each value before calling.
        this.rootView = rootView;
        this.accordLimitRightArrow = accordLimitRightArrow;
        this.cardDetailsLayout = cardDetailsLayout;
        this.infoBlockAnnualInterestRate = infoBlockAnnualInterestRate;
        this.infoBlockAnnualInterestRateCashAdvance = infoBlockAnnualInterestRateCashAdvance;
        this.infoBlockBalanceAtLastStatement = infoBlockBalanceAtLastStatement;
        this.infoBlockCredit = infoBlockCredit;
        this.infoBlockLimitAuthorizedAccord = infoBlockLimitAuthorizedAccord;
        this.infoBlockLimitAuthorizedCredit = infoBlockLimitAuthorizedCredit;
        this.infoDetailAmountAnnualInterestRate = infoDetailAmountAnnualInterestRate;
        this.infoDetailAmountAnnualInterestRateCashAdvance = infoDetailAmountAnnualInterestRateCashAdvance;
        this.infoDetailAmountAvailableCredit = infoDetailAmountAvailableCredit;
        this.infoDetailAmountBalanceAtLastStatement = infoDetailAmountBalanceAtLastStatement;
        this.infoDetailAmountLimitAuthorizedAccord = infoDetailAmountLimitAuthorizedAccord;
        this.infoDetailAmountLimitAuthorizedCredit = infoDetailAmountLimitAuthorizedCredit;
        this.infoDetailTitleAnnualInterestRate = infoDetailTitleAnnualInterestRate;
        this.infoDetailTitleAnnualInterestRateCashAdvance = infoDetailTitleAnnualInterestRateCashAdvance;
        this.infoDetailTitleAvailableCredit = infoDetailTitleAvailableCredit;
        this.infoDetailTitleBalanceAtLastStatement = infoDetailTitleBalanceAtLastStatement;
        this.infoDetailTitleLimitAuthorizedAccord = infoDetailTitleLimitAuthorizedAccord;
        this.infoDetailTitleLimitAuthorizedCredit = infoDetailTitleLimitAuthorizedCredit;
        this.infoSeparatorAnnualInterestCashAdvance = infoSeparatorAnnualInterestCashAdvance;
        this.infoSeparatorFirst = infoSeparatorFirst;
        this.infoSeparatorFourth = infoSeparatorFourth;
        this.infoSeparatorSecond = infoSeparatorSecond;
        this.infoSeparatorThird = infoSeparatorThird;
        this.odysseyCard = odysseyCard;
        this.odysseyCardRightArrow = odysseyCardRightArrow;
        this.odysseyLoungeAmount = odysseyLoungeAmount;
        this.odysseyLoungeTxt = odysseyLoungeTxt;
        this.secondaryInfoBlockCard = secondaryInfoBlockCard;
        this.secondaryInfoBlockOdyssee = secondaryInfoBlockOdyssee;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the inflated root gets no layout params from a parent and
     * is not attached anywhere, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentCardDetailsSecondaryInfoAccessibilityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is then called on it and a null parent raises NullPointerException.
     */
    @NonNull
    public static FragmentCardDetailsSecondaryInfoAccessibilityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
        // parent while still returning the layout's own root. With true it would return parent
        // instead, and bind would then search under parent and cast parent to NestedScrollView.
        View root = inflater.inflate(R.layout.fragment_card_details_secondary_info_accessibility, parent, false);
        // Attaching is done here by hand after inflation, so the returned root is the inflated
        // view in both cases. For example, inflate(inflater, container, true) appends root to
        // container as its last child and still binds root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so when an id is missing the exception is thrown while the
        // inflated view is already in parent, and it stays there.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, not only one from inflate, and
     * neither inflates nor alters anything. findChildViewById searches the children of rootView
     * and their descendants, so an id carried only by rootView itself is not matched.
     */
    @NonNull
    public static FragmentCardDetailsSecondaryInfoAccessibilityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; a missing view breaks out so the error can name that id.
        int id;
        // A labeled block: break missingId skips the return and continues after the block, with id
        // still holding the identifier of the failed lookup, so a single exception site serves all
        // lookups.
        missingId: {
            // Lookups run in the alphabetical order of the field names, and the first null stops
            // the search, so when several views are absent only the earliest in this order is
            // named. For example, if both odyssey_card and secondary_info_block_card are missing,
            // the message names odyssey_card.
            id = R.id.accord_limit_right_arrow;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view that has this id but another class throws ClassCastException here
            // instead of taking the missing-id path; the same holds for every lookup below.
            ImageView accordLimitRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (accordLimitRightArrow == null) {
                break missingId;
            }

            id = R.id.cardDetailsLayout;
            ConstraintLayout cardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsLayout == null) {
                break missingId;
            }

            id = R.id.info_block_annual_interest_rate;
            ConstraintLayout infoBlockAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (infoBlockAnnualInterestRate == null) {
                break missingId;
            }

            id = R.id.info_block_annual_interest_rate_cash_advance;
            ConstraintLayout infoBlockAnnualInterestRateCashAdvance = ViewBindings.findChildViewById(rootView, id);
            if (infoBlockAnnualInterestRateCashAdvance == null) {
                break missingId;
            }

            id = R.id.info_block_balance_at_last_statement;
            ConstraintLayout infoBlockBalanceAtLastStatement = ViewBindings.findChildViewById(rootView, id);
            if (infoBlockBalanceAtLastStatement == null) {
                break missingId;
            }

            id = R.id.info_block_credit;
            // Declared as CardView to match the infoBlockCredit field, so this lookup fails with
            // ClassCastException if the layout holds a ConstraintLayout under this id like the
            // other info blocks.
            CardView infoBlockCredit = ViewBindings.findChildViewById(rootView, id);
            if (infoBlockCredit == null) {
                break missingId;
            }

            id = R.id.info_block_limit_authorized_accord;
            ConstraintLayout infoBlockLimitAuthorizedAccord = ViewBindings.findChildViewById(rootView, id);
            if (infoBlockLimitAuthorizedAccord == null) {
                break missingId;
            }

            id = R.id.info_block_limit_authorized_credit;
            ConstraintLayout infoBlockLimitAuthorizedCredit = ViewBindings.findChildViewById(rootView, id);
            if (infoBlockLimitAuthorizedCredit == null) {
                break missingId;
            }

            id = R.id.info_detail_amount_annual_interest_rate;
            TextView infoDetailAmountAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailAmountAnnualInterestRate == null) {
                break missingId;
            }

            id = R.id.info_detail_amount_annual_interest_rate_cash_advance;
            TextView infoDetailAmountAnnualInterestRateCashAdvance = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailAmountAnnualInterestRateCashAdvance == null) {
                break missingId;
            }

            id = R.id.info_detail_amount_available_credit;
            TextView infoDetailAmountAvailableCredit = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailAmountAvailableCredit == null) {
                break missingId;
            }

            id = R.id.info_detail_amount_balance_at_last_statement;
            TextView infoDetailAmountBalanceAtLastStatement = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailAmountBalanceAtLastStatement == null) {
                break missingId;
            }

            id = R.id.info_detail_amount_limit_authorized_accord;
            TextView infoDetailAmountLimitAuthorizedAccord = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailAmountLimitAuthorizedAccord == null) {
                break missingId;
            }

            id = R.id.info_detail_amount_limit_authorized_credit;
            TextView infoDetailAmountLimitAuthorizedCredit = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailAmountLimitAuthorizedCredit == null) {
                break missingId;
            }

            id = R.id.info_detail_title_annual_interest_rate;
            TextView infoDetailTitleAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailTitleAnnualInterestRate == null) {
                break missingId;
            }

            id = R.id.info_detail_title_annual_interest_rate_cash_advance;
            TextView infoDetailTitleAnnualInterestRateCashAdvance = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailTitleAnnualInterestRateCashAdvance == null) {
                break missingId;
            }

            id = R.id.info_detail_title_available_credit;
            TextView infoDetailTitleAvailableCredit = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailTitleAvailableCredit == null) {
                break missingId;
            }

            id = R.id.info_detail_title_balance_at_last_statement;
            TextView infoDetailTitleBalanceAtLastStatement = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailTitleBalanceAtLastStatement == null) {
                break missingId;
            }

            id = R.id.info_detail_title_limit_authorized_accord;
            TextView infoDetailTitleLimitAuthorizedAccord = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailTitleLimitAuthorizedAccord == null) {
                break missingId;
            }

            id = R.id.info_detail_title_limit_authorized_credit;
            TextView infoDetailTitleLimitAuthorizedCredit = ViewBindings.findChildViewById(rootView, id);
            if (infoDetailTitleLimitAuthorizedCredit == null) {
                break missingId;
            }

            id = R.id.info_separator_annual_interest_cash_advance;
            // Typed as View, so this and the other separator lookups can only fail by being null,
            // never by class mismatch.
            View infoSeparatorAnnualInterestCashAdvance = ViewBindings.findChildViewById(rootView, id);
            if (infoSeparatorAnnualInterestCashAdvance == null) {
                break missingId;
            }

            id = R.id.info_separator_first;
            View infoSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (infoSeparatorFirst == null) {
                break missingId;
            }

            id = R.id.info_separator_fourth;
            View infoSeparatorFourth = ViewBindings.findChildViewById(rootView, id);
            if (infoSeparatorFourth == null) {
                break missingId;
            }

            id = R.id.info_separator_second;
            View infoSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (infoSeparatorSecond == null) {
                break missingId;
            }

            id = R.id.info_separator_third;
            View infoSeparatorThird = ViewBindings.findChildViewById(rootView, id);
            if (infoSeparatorThird == null) {
                break missingId;
            }

            id = R.id.odyssey_card;
            TextView odysseyCard = ViewBindings.findChildViewById(rootView, id);
            if (odysseyCard == null) {
                break missingId;
            }

            id = R.id.odyssey_card_right_arrow;
            ImageView odysseyCardRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (odysseyCardRightArrow == null) {
                break missingId;
            }

            id = R.id.odyssey_lounge_amount;
            TextView odysseyLoungeAmount = ViewBindings.findChildViewById(rootView, id);
            if (odysseyLoungeAmount == null) {
                break missingId;
            }

            id = R.id.odyssey_lounge_txt;
            TextView odysseyLoungeTxt = ViewBindings.findChildViewById(rootView, id);
            if (odysseyLoungeTxt == null) {
                break missingId;
            }

            id = R.id.secondary_info_block_card;
            CardView secondaryInfoBlockCard = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfoBlockCard == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means each of the preceding null checks
            // passed.
            id = R.id.secondary_info_block_odyssee;
            CardView secondaryInfoBlockOdyssee = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfoBlockOdyssee == null) {
                break missingId;
            }

            // The cast happens only now, after all lookups, so a root of another class passes
            // every lookup and then fails here with ClassCastException instead of the missing-view
            // error.
            return new FragmentCardDetailsSecondaryInfoAccessibilityBinding((NestedScrollView) rootView,
                    accordLimitRightArrow, cardDetailsLayout, infoBlockAnnualInterestRate,
                    infoBlockAnnualInterestRateCashAdvance, infoBlockBalanceAtLastStatement, infoBlockCredit,
                    infoBlockLimitAuthorizedAccord, infoBlockLimitAuthorizedCredit,
                    infoDetailAmountAnnualInterestRate, infoDetailAmountAnnualInterestRateCashAdvance,
                    infoDetailAmountAvailableCredit, infoDetailAmountBalanceAtLastStatement,
                    infoDetailAmountLimitAuthorizedAccord, infoDetailAmountLimitAuthorizedCredit,
                    infoDetailTitleAnnualInterestRate, infoDetailTitleAnnualInterestRateCashAdvance,
                    infoDetailTitleAvailableCredit, infoDetailTitleBalanceAtLastStatement,
                    infoDetailTitleLimitAuthorizedAccord, infoDetailTitleLimitAuthorizedCredit,
                    infoSeparatorAnnualInterestCashAdvance, infoSeparatorFirst, infoSeparatorFourth,
                    infoSeparatorSecond, infoSeparatorThird, odysseyCard, odysseyCardRightArrow, odysseyLoungeAmount,
                    odysseyLoungeTxt, secondaryInfoBlockCard, secondaryInfoBlockOdyssee);
        }
        // This is reached only through a break. getResourceName gives the full
        // "package:type/entry" form, for example "com.gardebex.mobile:id/odyssey_lounge_txt",
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name; for example,
        // R.id.info_separator_third gives "Missing required view with ID:
        // com.gardebex.mobile:id/info_separator_third". A missing view therefore surfaces as a
        // NullPointerException carrying that message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
