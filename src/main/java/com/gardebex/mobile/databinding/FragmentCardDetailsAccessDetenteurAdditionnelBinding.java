/*
 * Holds typed references to the views of the fragment_card_details_access_detenteur_additionnel
 * layout: a card number text, a title text, an alert and a back button. Callers either inflate the
 * layout, which builds the view tree and hands its root to bind, or call bind on an existing tree.
 * bind looks up each required child by ID and constructs the holder only when all four are found;
 * otherwise it throws. getRoot returns the ConstraintLayout root that bind received.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCardDetailsAccessDetenteurAdditionnelBinding implements ViewBinding {
    public final TextView cardDetailsAccessCardNumber;
    public final MaterialButton cardDetailsAccessErrorFragmentBack;
    public final DsdAlert cardDetailsAccessFragmentAlert;
    public final TextView cardDetailsAccessTitle;
    private final ConstraintLayout rootView;

    private FragmentCardDetailsAccessDetenteurAdditionnelBinding(ConstraintLayout rootView, TextView cardDetailsAccessCardNumber, MaterialButton cardDetailsAccessErrorFragmentBack, DsdAlert cardDetailsAccessFragmentAlert, TextView cardDetailsAccessTitle) {
        this.rootView = rootView;
        this.cardDetailsAccessCardNumber = cardDetailsAccessCardNumber;
        this.cardDetailsAccessErrorFragmentBack = cardDetailsAccessErrorFragmentBack;
        this.cardDetailsAccessFragmentAlert = cardDetailsAccessFragmentAlert;
        this.cardDetailsAccessTitle = cardDetailsAccessTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCardDetailsAccessDetenteurAdditionnelBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentCardDetailsAccessDetenteurAdditionnelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent. Attaching is then done explicitly, and with attachToParent true a null
        // parent fails with NullPointerException on addView.
        View root = inflater.inflate(R.layout.fragment_card_details_access_detenteur_additionnel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCardDetailsAccessDetenteurAdditionnelBinding bind(View rootView) {
        // id always names the lookup being tried, so when a check fails the message reports the
        // first missing view. For example, if the card number is found but the back button is not,
        // id still holds cardDetailsAccessErrorFragment_back when the nested ifs fall through.
        int id = R.id.cardDetailsAccess_card_number;
        TextView cardDetailsAccessCardNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardDetailsAccess_card_number);
        if (cardDetailsAccessCardNumber != null) {
            id = R.id.cardDetailsAccessErrorFragment_back;
            MaterialButton cardDetailsAccessErrorFragmentBack = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cardDetailsAccessErrorFragment_back);
            if (cardDetailsAccessErrorFragmentBack != null) {
                id = R.id.cardDetailsAccessFragment_alert;
                DsdAlert cardDetailsAccessFragmentAlert = (DsdAlert) ViewBindings.findChildViewById(rootView, R.id.cardDetailsAccessFragment_alert);
                if (cardDetailsAccessFragmentAlert != null) {
                    id = R.id.cardDetailsAccess_title;
                    TextView cardDetailsAccessTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardDetailsAccess_title);
                    if (cardDetailsAccessTitle != null) {
                        // The cast requires the bound root to be a ConstraintLayout; any other
                        // root type fails here with ClassCastException.
                        return new FragmentCardDetailsAccessDetenteurAdditionnelBinding((ConstraintLayout) rootView, cardDetailsAccessCardNumber, cardDetailsAccessErrorFragmentBack, cardDetailsAccessFragmentAlert, cardDetailsAccessTitle);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
