/*
 * Gives typed access to five required views on a scrolling screen: an add button, a limit info
 * text, a RecyclerView and two DsdAlert views. The inflate overloads inflate the layout, using a
 * parent only for layout params, and pass the root to bind. bind resolves each id in turn and
 * either returns a binding holding all five or throws, naming the first id it could not find. The
 * root must be a NestedScrollView, because bind casts it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInteracAutodepositRegistrationListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton addRegistrationButton;

    @NonNull
    public final DsdAlert deletionSuccessAlert;

    @NonNull
    public final TextView registrationLimitInfo;

    @NonNull
    public final RecyclerView registrationList;

    @NonNull
    public final DsdAlert updateSuccessAlert;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private FragmentInteracAutodepositRegistrationListBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton addRegistrationButton, @NonNull DsdAlert deletionSuccessAlert,
            @NonNull TextView registrationLimitInfo, @NonNull RecyclerView registrationList,
            @NonNull DsdAlert updateSuccessAlert) {
        this.rootView = rootView;
        this.addRegistrationButton = addRegistrationButton;
        this.deletionSuccessAlert = deletionSuccessAlert;
        this.registrationLimitInfo = registrationLimitInfo;
        this.registrationList = registrationList;
        this.updateSuccessAlert = updateSuccessAlert;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes a null parent, so the root's layout attributes get no
     * parent to apply against.
     */
    @NonNull
    public static FragmentInteracAutodepositRegistrationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteracAutodepositRegistrationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate; the root is attached with addView
        // afterwards, so parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.fragment_interac_autodeposit_registration_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInteracAutodepositRegistrationListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so when a nested check fails and control reaches the
        // break, id names that missing view. For example, if the button and the deletion alert are
        // found but registration_limit_info is not, the message names registration_limit_info.
        missingId: {
            id = R.id.add_registration_button;
            MaterialButton addRegistrationButton = ViewBindings.findChildViewById(rootView, id);
            if (addRegistrationButton != null) {
                id = R.id.deletion_success_alert;
                DsdAlert deletionSuccessAlert = ViewBindings.findChildViewById(rootView, id);
                if (deletionSuccessAlert != null) {
                    id = R.id.registration_limit_info;
                    TextView registrationLimitInfo = ViewBindings.findChildViewById(rootView, id);
                    if (registrationLimitInfo != null) {
                        id = R.id.registration_list;
                        RecyclerView registrationList = ViewBindings.findChildViewById(rootView, id);
                        if (registrationList != null) {
                            id = R.id.update_success_alert;
                            DsdAlert updateSuccessAlert = ViewBindings.findChildViewById(rootView, id);
                            if (updateSuccessAlert != null) {
                                return new FragmentInteracAutodepositRegistrationListBinding(
                                        (NestedScrollView) rootView, addRegistrationButton, deletionSuccessAlert,
                                        registrationLimitInfo, registrationList, updateSuccessAlert);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
