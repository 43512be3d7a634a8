/*
 * Creates the row view holder for TypeCaisseEnum types and exposes the enum's declaration order as
 * the view-type list that the generic adapter indexes.
 */
package com.gardebex.mobile.locator.presentation.view.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.mobile.locator.presentation.model.TypeCaisseEnum;
import com.gardebex.mobile.locator.presentation.util.recyclerview.ViewHolderFactory;
import com.gardebex.mobile.locator.presentation.view.CaisseListItem;

import java.util.Arrays;
import java.util.List;

/**
 * Permet de fabriquer un {@link RecyclerView.ViewHolder} pour un {@link CaisseListItem}.
 */
public class CaisseListItemViewHolderFactory implements ViewHolderFactory<TypeCaisseEnum> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, TypeCaisseEnum viewTypeEnum) {
        // The enum value is ignored, so every type gets the same ViewHolder around a new
        // CaisseListItem built from the parent's context.
        return new CaisseListItemViewItem.ViewHolder(new CaisseListItem(viewGroup.getContext()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List getViewTypes() {
        // values() returns the constants in declaration order, so reordering TypeCaisseEnum
        // changes each constant's integer view type.
        return Arrays.asList(TypeCaisseEnum.values());
    }

}
