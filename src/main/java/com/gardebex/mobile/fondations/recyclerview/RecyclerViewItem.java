/*
 * Base for one row shown by RecyclerViewAdapter. Subclasses fill a holder in bind and report an
 * enum type, which the adapter maps to an integer view type. The adapter writes the position into
 * mIndex before each bind and reads the click listener after it.
 */
package com.gardebex.mobile.fondations.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewItem<V extends RecyclerView.ViewHolder> {
    protected View.OnClickListener mOnClickListener;
    protected boolean mSelected;
    protected int mIndex;

    {
        mSelected = false;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    protected abstract void bind(V holder);

    protected abstract Enum getEntityListItemType();
}
