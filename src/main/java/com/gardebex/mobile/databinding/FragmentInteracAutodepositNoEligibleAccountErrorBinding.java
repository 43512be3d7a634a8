/*
 * Wraps a layout whose root is a ConstraintLayout holding one required MaterialButton, and gives
 * typed access to that button. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks the button up once and throws if it is absent, so a built instance always holds
 * both views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInteracAutodepositNoEligibleAccountErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    private FragmentInteracAutodepositNoEligibleAccountErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes have no
     * parent to be resolved against.
     */
    @NonNull
    public static FragmentInteracAutodepositNoEligibleAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteracAutodepositNoEligibleAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, and the view is added by hand below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_interac_autodeposit_no_eligible_account_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInteracAutodepositNoEligibleAccountErrorBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id set to the view that was not found, and the
        // exception below reports it by resource name.
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new FragmentInteracAutodepositNoEligibleAccountErrorBinding((ConstraintLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
