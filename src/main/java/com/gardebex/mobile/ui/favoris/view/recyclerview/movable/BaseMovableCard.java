/*
 * Provides a card view that adds an item to favorites or removes it, and that can be dragged by a
 * handle. Subclasses inflate the layout and supply the icon and drag-handle views. The constructor
 * builds the card, sets the add state and wires the listeners. A click reports the current add or
 * remove state to the action listener. Pressing the handle passes the handle and the card to the
 * touch listener so a parent can start a drag. The position setters swap the background to match
 * where the card sits in a list.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.util.extensions.ContextExtensionsKt;

public abstract class BaseMovableCard extends CardView {
    private OnActionListener mOnActionListener;
    private OnTouchListener mOnTouchListener;
    /**
     * The intent reported on click: true means add to favorites, false means remove.
     */
    private boolean mIsAdd = true;

    public BaseMovableCard(Context context) {
        this(context, null);
    }

    public BaseMovableCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMovableCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This must run first, because setActionType and setListeners below call the abstract view
        // getters, which need the inflated layout. It runs inside the superclass constructor, so
        // the subclass's field initializers have not run yet.
        inflate();

        setBackgroundColor(Color.TRANSPARENT);
        setActionType(true);
        setListeners();

        // Resolves the theme's borderless selectable background and draws it as the foreground,
        // which gives touch feedback over the card.
        TypedValue outValue = ContextExtensionsKt.resolveAttribute(context, R.attr.selectableItemBackgroundBorderless);
        setForeground(ResourcesCompat.getDrawable(
                getResources(), outValue.resourceId, context.getTheme()
        ));
    }

    protected abstract void inflate();

    private void setListeners() {
        setOnClickListener(view -> {
            if (mOnActionListener != null) {
                mOnActionListener.onAction(mIsAdd);
            }
        });

        getDragHandleImageView().setOnTouchListener((view, event) -> {
            // Only the initial press notifies the listener. Returning false leaves the event
            // unconsumed, so the handle's normal touch handling continues.
            if (event.getAction() == MotionEvent.ACTION_DOWN && mOnTouchListener != null) {
                mOnTouchListener.onTouch(view, this);
            }

            return false;
        });
    }

    protected abstract ImageView getDragHandleImageView();

    protected abstract ImageView getIconImageView();

    public final void setActionType(boolean isAddOrDelete) {
        mIsAdd = isAddOrDelete;

        ImageView icon = getIconImageView();
        // Add shows the outline icon, while remove shows the filled icon tinted with the
        // confirmation color.
        if (mIsAdd) {
            icon.setImageResource(R.drawable.dsd_ic_contenus_contour_favoris_comptes);
        } else {
            icon.setImageResource(R.drawable.dsd_ic_contenus_rempli_favoris_comptes);
            icon.setColorFilter(getContext().getResources().getColor(R.color.dsd_confirmation_4, null));
        }
    }

    /**
     * Passing false leaves the current background unchanged, so each of these setters only applies
     * its own style.
     */
    public void setLastItem(boolean lastItem){
        if(lastItem){
            this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.other_card_last_item_background));
        }
    }

    public void setFirstItem(boolean firstItem){
        if(firstItem){
            this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.other_card_first_item_background));
        }
    }

    public void setOnlyItem(boolean onlyItem){
        if(onlyItem){
            this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.other_card_only_item_background));
        }
    }

    public void setFavorisItem(boolean favorisItem){
        if(favorisItem){
            this.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }
    }

    public void setOtherItem(boolean otherItem){
        if(otherItem){
            this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dsd_white));
        }
    }

    public void setDragHandleVisibility(boolean visible) {
        getDragHandleImageView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    /**
     * Overloads View's setter with the card's own listener type, which is notified from the drag
     * handle rather than from the card.
     */
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    public interface OnActionListener {
        /**
         * Executes the action
         * @param isAdd true if the intention is to add a card to favorites otherwise
         *              the call is trying to remove the card from favorites
         */
        void onAction(boolean isAdd);
    }

    public interface OnTouchListener {
        /**
         * Called when the drag handle of the card is pressed by the user
         * Use this to control your card from your parental views
         * @param movableCardIconView a view used to refer a touch
         * @param movableCardBaseView the movable card itself
         */
        void onTouch(View movableCardIconView, View movableCardBaseView);
    }
}
