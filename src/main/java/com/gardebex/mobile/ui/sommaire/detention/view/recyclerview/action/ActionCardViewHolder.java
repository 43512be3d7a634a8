/*
 * Holds an ActionCard for RecyclerView; the constructor casts its view, so it must be given an
 * ActionCard or it throws ClassCastException.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ActionCardViewHolder extends RecyclerView.ViewHolder {
        final ActionCard mActionCard;

        public ActionCardViewHolder(View v) {
            super(v);
            mActionCard = (ActionCard) v;
        }
    }
