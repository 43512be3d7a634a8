/*
 * Holds direct references to a footer list item's FrameLayout root and its single TextView, built
 * either by inflating the layout or by wrapping an existing view. Both inflate overloads end in
 * bind. bind looks up the text view by id and throws with the missing id's resource name if it is
 * absent.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class InteracReceptionFooterListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView receptionEligibleAccountText;

    private InteracReceptionFooterListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView receptionEligibleAccountText) {
        this.rootView = rootView;
        this.receptionEligibleAccountText = receptionEligibleAccountText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InteracReceptionFooterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the item is inflated on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteracReceptionFooterListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added here instead, so the
        // method returns the item's root rather than the parent. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.interac_reception_footer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InteracReceptionFooterListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path, while success
        // returns from inside the block.
        missingId: {
            id = R.id.reception_eligible_account_text;
            TextView receptionEligibleAccountText = ViewBindings.findChildViewById(rootView, id);
            if (receptionEligibleAccountText == null) {
                break missingId;
            }

            // The root passed in must be a FrameLayout, or this cast throws.
            return new InteracReceptionFooterListItemBinding((FrameLayout) rootView, receptionEligibleAccountText);
        }
        // The resource name makes the exception message point at the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
