/*
 * The order of getViewTypes fixes the adapter's integer view types, and createViewHolder builds
 * one holder for each enum type.
 */
package com.gardebex.mobile.fondations.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ViewHolderFactory<T extends Enum> {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, T viewType);

    List<T> getViewTypes();
}
