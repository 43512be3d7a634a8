/*
 * Connects a list of items to a RecyclerView. Each item reports its own enum type, and that type's
 * position in the factory's list becomes the integer view type. The factory turns that integer
 * back into the enum to build a holder. Binding records the item's position, lets the item fill
 * the holder and attaches the item's click listener.
 */
package com.gardebex.mobile.fondations.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewAdapter<T extends Enum> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerViewItem> mItemList;
    private final ViewHolderFactory<T> mViewHolderFactory;

    public RecyclerViewAdapter(final List<RecyclerViewItem> itemList,
                               final ViewHolderFactory<T> viewHolderFactory) {
        mItemList = itemList;
        mViewHolderFactory = viewHolderFactory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mViewHolderFactory.createViewHolder(parent, mViewHolderFactory.getViewTypes().get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItem item = mItemList.get(position);

        item.setIndex(position);

        item.bind(holder);

        // Runs on every bind, so a recycled holder drops the listener left by its previous item
        // and takes the current one.
        holder.itemView.setOnClickListener(item.getOnClickListener());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    /**
     * Each item's type must appear in the factory's list; otherwise indexOf returns -1, and the
     * lookup in onCreateViewHolder would fail.
     */
    @Override
    public int getItemViewType(int position) {
        RecyclerViewItem item = mItemList.get(position);

        // Get all possible view types.
        // Find index of current item view type in all possible view types.
        // Use this index as this view type.
        return mViewHolderFactory.getViewTypes().indexOf(item.getEntityListItemType());

    }

    public T getViewType(int index) {
        return mViewHolderFactory.getViewTypes().get(getItemViewType(index));
    }
}
