/*
 * Wraps a list-item layout whose root is a custom OtherSectionCard view, and exposes that root
 * only through getRoot. Both inflate overloads load the layout, attach it only when asked, and
 * finish in bind. bind rejects a null view and casts the root to OtherSectionCard.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.favoris.view.recyclerview.section.OtherSectionCard;

public final class ListItemOtherSectionCardBinding implements ViewBinding {
    @NonNull
    private final OtherSectionCard rootView;

    private ListItemOtherSectionCardBinding(@NonNull OtherSectionCard rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public OtherSectionCard getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOtherSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOtherSectionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int rootId = R.layout.list_item_other_section_card;
        // attach is always false at inflation. The addView below does the attach, so parent must
        // be non-null when attachToParent is true.
        @NonNull final View root = inflater.inflate(rootId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root );
    }

    @NonNull
    public static ListItemOtherSectionCardBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check makes a null view fail at once.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ListItemOtherSectionCardBinding((OtherSectionCard) rootView);
    }
}
