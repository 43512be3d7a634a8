/*
 * Holds typed references to the four views of the
 * fragment_card_details_bonidollars_section_accessibility layout: two text views, a chevron image
 * and a separator. inflate builds the tree and passes its root to bind. bind checks the children
 * one by one by ID and constructs the holder only when all are present, otherwise throwing with
 * the missing name. FragmentCardDetailsHeaderAccessibilityBindingImpl calls bind on the section's
 * view inside the header layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentCardDetailsBonidollarsSectionAccessibilityBinding implements ViewBinding {
    public final TextView bonidollarsAmmount;
    public final ImageView bonidollarsChevron;
    public final View bonidollarsSeparator;
    public final TextView bonidollarsText;
    private final ConstraintLayout rootView;

    private FragmentCardDetailsBonidollarsSectionAccessibilityBinding(ConstraintLayout rootView, TextView bonidollarsAmmount, ImageView bonidollarsChevron, View bonidollarsSeparator, TextView bonidollarsText) {
        this.rootView = rootView;
        this.bonidollarsAmmount = bonidollarsAmmount;
        this.bonidollarsChevron = bonidollarsChevron;
        this.bonidollarsSeparator = bonidollarsSeparator;
        this.bonidollarsText = bonidollarsText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCardDetailsBonidollarsSectionAccessibilityBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without a parent, so a caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static FragmentCardDetailsBonidollarsSectionAccessibilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is this layout's root, which bind
        // needs. A requested attach is done afterwards, and it throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_card_details_bonidollars_section_accessibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCardDetailsBonidollarsSectionAccessibilityBinding bind(View rootView) {
        int id = R.id.bonidollars_ammount;
        TextView bonidollarsAmmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonidollars_ammount);
        if (bonidollarsAmmount != null) {
            id = R.id.bonidollars_chevron;
            ImageView bonidollarsChevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bonidollars_chevron);
            if (bonidollarsChevron != null) {
                id = R.id.bonidollars_separator;
                // The separator is kept as a plain View, so no cast is applied and any view type
                // with this ID is accepted.
                View bonidollarsSeparator = ViewBindings.findChildViewById(rootView, R.id.bonidollars_separator);
                if (bonidollarsSeparator != null) {
                    id = R.id.bonidollars_text;
                    TextView bonidollarsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonidollars_text);
                    if (bonidollarsText != null) {
                        return new FragmentCardDetailsBonidollarsSectionAccessibilityBinding((ConstraintLayout) rootView, bonidollarsAmmount, bonidollarsChevron, bonidollarsSeparator, bonidollarsText);
                    }
                }
            }
        }
        // id holds the last ID tried, which is the first one not found, because each branch
        // updates it before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
