/*
 * Binds the fragment_interac_autodeposit_add_registration_confirmation layout, whose root must be
 * a ScrollView, to four required children: an alert, a button, a card and a divider. Both inflate
 * overloads end in bind, which looks up the children in a fixed order and throws a
 * NullPointerException naming the first absent id. Otherwise it returns a binding whose final
 * fields are set once by the private constructor.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentInteracAutodepositAddRegistrationConfirmationBinding implements ViewBinding {
    @NonNull
    public final DsdAlert alert;

    @NonNull
    public final MaterialButton autodepositConfirmationToListButton;

    @NonNull
    public final MaterialCardView confirmationCard;

    @NonNull
    public final View divider;

    /**
     * Returned by getRoot; set from the same rootView that bind searched, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    private FragmentInteracAutodepositAddRegistrationConfirmationBinding(@NonNull ScrollView rootView, @NonNull DsdAlert alert, @NonNull MaterialButton autodepositConfirmationToListButton, @NonNull MaterialCardView confirmationCard, @NonNull View divider) {
        this.rootView = rootView;
        this.alert = alert;
        this.autodepositConfirmationToListButton = autodepositConfirmationToListButton;
        this.confirmationCard = confirmationCard;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInteracAutodepositAddRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteracAutodepositAddRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so that the inflated root, not the parent, is handed
        // to bind.
        View root = inflater.inflate(R.layout.fragment_interac_autodeposit_add_registration_confirmation, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInteracAutodepositAddRegistrationConfirmationBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the thrown message names the view that
        // failed. For example, a missing confirmation_card leaves id at R.id.confirmation_card.
        int id = R.id.alert;
        DsdAlert alert = (DsdAlert) ViewBindings.findChildViewById(rootView, R.id.alert);
        if (alert != null) {
            id = R.id.autodeposit_confirmation_to_list_button;
            MaterialButton autodepositConfirmationToListButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.autodeposit_confirmation_to_list_button);
            if (autodepositConfirmationToListButton != null) {
                id = R.id.confirmation_card;
                MaterialCardView confirmationCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.confirmation_card);
                if (confirmationCard != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                    if (divider != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // ScrollView. The four children are checked first, so a missing child is
                        // reported before a wrong root type.
                        return new FragmentInteracAutodepositAddRegistrationConfirmationBinding((ScrollView) rootView, alert, autodepositConfirmationToListButton, confirmationCard, divider);
                    }
                }
            }
        }
        // Reached only if a lookup returned null; the message names the id as "package:id/name".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
