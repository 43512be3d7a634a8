/*
 * Holds typed references to the views of the fragment_card_details_bonidollars_section layout,
 * using the same four IDs and field types as the accessibility variant of this section. inflate
 * creates the tree and delegates to bind. bind resolves the amount text, chevron, separator and
 * label text in that order, and constructs the holder only if none is missing. The fields are
 * final and set once, so each new view tree needs a new holder.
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

public final class FragmentCardDetailsBonidollarsSectionBinding implements ViewBinding {
    public final TextView bonidollarsAmmount;
    public final ImageView bonidollarsChevron;
    public final View bonidollarsSeparator;
    public final TextView bonidollarsText;
    private final ConstraintLayout rootView;

    private FragmentCardDetailsBonidollarsSectionBinding(ConstraintLayout rootView, TextView bonidollarsAmmount, ImageView bonidollarsChevron, View bonidollarsSeparator, TextView bonidollarsText) {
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

    public static FragmentCardDetailsBonidollarsSectionBinding inflate(LayoutInflater inflater) {
        // Overload for callers with no container: nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    public static FragmentCardDetailsBonidollarsSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the layout root handed to bind. When
        // attachToParent is true the view is added to parent here, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_card_details_bonidollars_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCardDetailsBonidollarsSectionBinding bind(View rootView) {
        // Lookups run in a fixed order and stop at the first null. For example, with the amount
        // and chevron present but no separator, id ends as bonidollars_separator and that name is
        // reported.
        int id = R.id.bonidollars_ammount;
        TextView bonidollarsAmmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonidollars_ammount);
        if (bonidollarsAmmount != null) {
            id = R.id.bonidollars_chevron;
            ImageView bonidollarsChevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bonidollars_chevron);
            if (bonidollarsChevron != null) {
                id = R.id.bonidollars_separator;
                View bonidollarsSeparator = ViewBindings.findChildViewById(rootView, R.id.bonidollars_separator);
                if (bonidollarsSeparator != null) {
                    id = R.id.bonidollars_text;
                    TextView bonidollarsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonidollars_text);
                    if (bonidollarsText != null) {
                        // Casting the root to ConstraintLayout makes bind fail with
                        // ClassCastException for a view tree whose root is another type.
                        return new FragmentCardDetailsBonidollarsSectionBinding((ConstraintLayout) rootView, bonidollarsAmmount, bonidollarsChevron, bonidollarsSeparator, bonidollarsText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
