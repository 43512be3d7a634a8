/*
 * Binds the fragment_interac_autodeposit_add_registration_failure layout, whose root must be a
 * ScrollView, to fourteen required children. These include two DsdAlerts, two ConstraintLayout
 * Groups, a button, a card and several text views. Both inflate overloads end in bind, which looks
 * up each child by id in one fixed order, keeps the id being searched in a local, and throws a
 * NullPointerException naming the first id not found. When all are present, the private
 * constructor stores each view once in a final field, and getRoot returns the ScrollView.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInteracAutodepositAddRegistrationFailureBinding implements ViewBinding {
    /**
     * Typed as DsdAlert, the same as maxRegistrationFailureAlert; bind tells the two apart only by
     * id.
     */
    @NonNull
    public final DsdAlert alreadyRegisteredAlert;

    /**
     * A ConstraintLayout Group is a helper view that applies its visibility to the views it
     * references. Here it is bound like any other child and must be present.
     */
    @NonNull
    public final Group alreadyRegisteredGroup;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView contactInfo;

    @NonNull
    public final TextView contactInfoLabel;

    /**
     * Bound as an ImageButton; a view of another class with the contact_us_icon id fails the cast
     * in bind.
     */
    @NonNull
    public final ImageButton contactUsIcon;

    @NonNull
    public final TextView contactUsLink;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView editDescription;

    @NonNull
    public final TextView getIntouchDescription;

    @NonNull
    public final TextView getIntouchLabel;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final DsdAlert maxRegistrationFailureAlert;

    @NonNull
    public final Group maxRegistrationReachedGroup;

    /**
     * Returned by getRoot; the same object bind searched, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Private, reached only from bind after every lookup succeeded. Many parameters share a type
     * (TextView, DsdAlert, Group), so the argument order in bind must match this order exactly or
     * views would land in the wrong fields without any compile error.
     */
    private FragmentInteracAutodepositAddRegistrationFailureBinding(@NonNull ScrollView rootView, @NonNull DsdAlert alreadyRegisteredAlert, @NonNull Group alreadyRegisteredGroup, @NonNull MaterialButton button, @NonNull TextView contactInfo, @NonNull TextView contactInfoLabel, @NonNull ImageButton contactUsIcon, @NonNull TextView contactUsLink, @NonNull View divider, @NonNull TextView editDescription, @NonNull TextView getIntouchDescription, @NonNull TextView getIntouchLabel, @NonNull CardView infoCard, @NonNull DsdAlert maxRegistrationFailureAlert, @NonNull Group maxRegistrationReachedGroup) {
        this.rootView = rootView;
        this.alreadyRegisteredAlert = alreadyRegisteredAlert;
        this.alreadyRegisteredGroup = alreadyRegisteredGroup;
        this.button = button;
        this.contactInfo = contactInfo;
        this.contactInfoLabel = contactInfoLabel;
        this.contactUsIcon = contactUsIcon;
        this.contactUsLink = contactUsLink;
        this.divider = divider;
        this.editDescription = editDescription;
        this.getIntouchDescription = getIntouchDescription;
        this.getIntouchLabel = getIntouchLabel;
        this.infoCard = infoCard;
        this.maxRegistrationFailureAlert = maxRegistrationFailureAlert;
        this.maxRegistrationReachedGroup = maxRegistrationReachedGroup;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInteracAutodepositAddRegistrationFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the result is detached and its root LayoutParams are
        // not built against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteracAutodepositAddRegistrationFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here so that the inflater returns the inflated root itself;
        // attaching, when asked, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_interac_autodeposit_add_registration_failure, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInteracAutodepositAddRegistrationFailureBinding bind(@NonNull View rootView) {
        // The lookup order below matches the constructor's parameter order, and it decides which
        // id is reported when several are missing. For example, if both button and info_card are
        // absent, only button is named, because the search stops at the first null.
        int id = R.id.already_registered_alert;
        DsdAlert alreadyRegisteredAlert = (DsdAlert) ViewBindings.findChildViewById(rootView, R.id.already_registered_alert);
        if (alreadyRegisteredAlert != null) {
            id = R.id.already_registered_group;
            Group alreadyRegisteredGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.already_registered_group);
            if (alreadyRegisteredGroup != null) {
                id = R.id.button;
                // The cast requires a MaterialButton; a plain Button with this id throws
                // ClassCastException.
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
                if (button != null) {
                    id = R.id.contact_info;
                    TextView contactInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact_info);
                    if (contactInfo != null) {
                        id = R.id.contact_info_label;
                        TextView contactInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact_info_label);
                        if (contactInfoLabel != null) {
                            id = R.id.contact_us_icon;
                            ImageButton contactUsIcon = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.contact_us_icon);
                            if (contactUsIcon != null) {
                                id = R.id.contact_us_link;
                                TextView contactUsLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact_us_link);
                                if (contactUsLink != null) {
                                    id = R.id.divider;
                                    // Left as a plain View, so the divider id may be on any view
                                    // class.
                                    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                    if (divider != null) {
                                        id = R.id.edit_description;
                                        TextView editDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.edit_description);
                                        if (editDescription != null) {
                                            id = R.id.get_intouch_description;
                                            TextView getIntouchDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.get_intouch_description);
                                            if (getIntouchDescription != null) {
                                                id = R.id.get_intouch_label;
                                                TextView getIntouchLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.get_intouch_label);
                                                if (getIntouchLabel != null) {
                                                    id = R.id.info_card;
                                                    // Typed as androidx CardView; the view with this id
                                                    // must be that class or a subclass of it.
                                                    CardView infoCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.info_card);
                                                    if (infoCard != null) {
                                                        id = R.id.max_registration_failure_alert;
                                                        DsdAlert maxRegistrationFailureAlert = (DsdAlert) ViewBindings.findChildViewById(rootView, R.id.max_registration_failure_alert);
                                                        if (maxRegistrationFailureAlert != null) {
                                                            id = R.id.max_registration_reached_group;
                                                            // Last lookup; success here means every field for
                                                            // the constructor is non-null.
                                                            Group maxRegistrationReachedGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.max_registration_reached_group);
                                                            if (maxRegistrationReachedGroup != null) {
                                                                // Casts the root to ScrollView, which throws
                                                                // ClassCastException if the layout's root is another
                                                                // type.
                                                                return new FragmentInteracAutodepositAddRegistrationFailureBinding((ScrollView) rootView, alreadyRegisteredAlert, alreadyRegisteredGroup, button, contactInfo, contactInfoLabel, contactUsIcon, contactUsLink, divider, editDescription, getIntouchDescription, getIntouchLabel, infoCard, maxRegistrationFailureAlert, maxRegistrationReachedGroup);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the int id into
        // "package:id/name" for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
