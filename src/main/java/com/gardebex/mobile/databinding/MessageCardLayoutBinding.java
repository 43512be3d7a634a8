/*
 * Gives typed access to a message card whose views are inflated straight into a container the
 * caller supplies. For that reason the binding's root is that container, not a view of its own.
 * The icon and label are required, and bind throws, naming the first one missing. The two Space
 * fields are looked up without a check and are null when the layout has no such view.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MessageCardLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @Nullable
    public final Space leftSpace;

    @NonNull
    public final ImageView messageCardIcon;

    @NonNull
    public final TextView messageCardLabel;

    @Nullable
    public final Space rightSpace;

    private MessageCardLayoutBinding(@NonNull View rootView, @Nullable Space leftSpace,
            @NonNull ImageView messageCardIcon, @NonNull TextView messageCardLabel,
            @Nullable Space rightSpace) {
        this.rootView = rootView;
        this.leftSpace = leftSpace;
        this.messageCardIcon = messageCardIcon;
        this.messageCardLabel = messageCardLabel;
        this.rightSpace = rightSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // There is no overload without a parent, because the layout's views must be added into an
        // existing container. A null parent is rejected by name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. The returned view is not
        // kept.
        inflater.inflate(R.layout.message_card_layout, parent);
        // bind runs on parent, so every child lookup searches the container that now holds the
        // inflated views.
        return bind(parent);
    }

    @NonNull
    public static MessageCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The spaces are optional in this layout
            Space leftSpace = ViewBindings.findChildViewById(rootView, R.id.leftSpace);

            // id is set only before the required lookups. The space lookups pass their ids
            // directly, so a missing space can never reach the error path.
            id = R.id.message_card_icon;
            ImageView messageCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageCardIcon == null) {
                break missingId;
            }

            id = R.id.message_card_label;
            TextView messageCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (messageCardLabel == null) {
                break missingId;
            }

            // Checked after the required views. A null result is stored in the binding as it is.
            Space rightSpace = ViewBindings.findChildViewById(rootView, R.id.rightSpace);

            // The root is passed without a cast, because it may be any View, such as the container
            // passed to inflate.
            return new MessageCardLayoutBinding(rootView, leftSpace, messageCardIcon,
                    messageCardLabel, rightSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
