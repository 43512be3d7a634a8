/*
 * Holds typed references to the two views of the fragment_card_details_error layout, an alert and
 * a back button. inflate creates the tree from the layout and passes its root to bind. bind
 * requires both children and a ConstraintLayout root before building the holder.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCardDetailsErrorBinding implements ViewBinding {
    public final DsdAlert cardDetailsErrorFragmentAlert;
    public final MaterialButton cardDetailsErrorFragmentBack;
    private final ConstraintLayout rootView;

    private FragmentCardDetailsErrorBinding(ConstraintLayout rootView, DsdAlert cardDetailsErrorFragmentAlert, MaterialButton cardDetailsErrorFragmentBack) {
        this.rootView = rootView;
        this.cardDetailsErrorFragmentAlert = cardDetailsErrorFragmentAlert;
        this.cardDetailsErrorFragmentBack = cardDetailsErrorFragmentBack;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCardDetailsErrorBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentCardDetailsErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, so the returned view is the layout root. Attachment
        // follows only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_card_details_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCardDetailsErrorBinding bind(View rootView) {
        // id is set before each lookup so the exception names the view that was missing: the alert
        // if it is absent, otherwise the back button.
        int id = R.id.cardDetailsErrorFragment_alert;
        DsdAlert cardDetailsErrorFragmentAlert = (DsdAlert) ViewBindings.findChildViewById(rootView, R.id.cardDetailsErrorFragment_alert);
        if (cardDetailsErrorFragmentAlert != null) {
            id = R.id.cardDetailsErrorFragment_back;
            MaterialButton cardDetailsErrorFragmentBack = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cardDetailsErrorFragment_back);
            if (cardDetailsErrorFragmentBack != null) {
                return new FragmentCardDetailsErrorBinding((ConstraintLayout) rootView, cardDetailsErrorFragmentAlert, cardDetailsErrorFragmentBack);
            }
        }
        // The numeric ID is turned into its resource name for the message, and the
        // NullPointerException propagates to whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
