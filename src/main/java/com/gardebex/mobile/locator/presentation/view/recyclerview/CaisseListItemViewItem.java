package com.gardebex.mobile.locator.presentation.view.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.mobile.locator.presentation.model.CaissePresentation;
import com.gardebex.mobile.locator.presentation.util.recyclerview.RecyclerViewItem;
import com.gardebex.mobile.locator.presentation.view.CaisseListItem;
import com.google.android.gms.maps.model.LatLng;

/**
 * Permet de contenir une {@link CaissePresentation} pour un certain point géographique avec une référence
 * à un {@link CaisseListItem} pour affichage.
 */
public class CaisseListItemViewItem extends RecyclerViewItem<CaisseListItemViewItem.ViewHolder> implements Comparable {

    /**
     * The caisse to show, and the point its distance is measured from.
     */
    private CaissePresentation mCaisse;
    private LatLng mPosition;

    private CaisseListItem.Listener mListener;

    /**
     * Initialise une composition de {@link CaisseListItemViewItem} pour une caisse
     * presentation à un point géographique pour affichage complet dans le RecyclerView
     * ScrollView de l'écran principal.
     * @param listener      Le listener transmis au {@link CaisseListItem}.
     * @param caisse        Le model de prresentation d'une caisse.
     * @param referencePoint Le point géographique associé à la caisse pour le calcul de la distance.
     */
    public CaisseListItemViewItem(CaisseListItem.Listener listener, CaissePresentation caisse, LatLng referencePoint){
        mListener = listener;
        mCaisse = caisse;
        mPosition = referencePoint;
    }

    @Override
    public Enum getEntityListItemType() {
        // Drives the adapter's view type. It must be one of the values the factory lists.
        return mCaisse.typeCaisse();
    }

    @Override
    public void bind(CaisseListItemViewItem.ViewHolder viewHolder) {
        viewHolder.caisseListItem.setListener(mListener);
        // The listener is set before the caisse data.
        viewHolder.caisseListItem.setCaisse(mCaisse, mPosition);
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Both distances are measured from this item's reference point. The order is consistent
        // only when all items share that point. Comparing with another type throws
        // ClassCastException.
        return Double.compare(
                mCaisse.distanceFrom(mPosition),
                    ((CaisseListItemViewItem) o).mCaisse.distanceFrom(mPosition));
    }

    /**
     * ViewHolder pour les {@link CaisseListItem}.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        CaisseListItem caisseListItem;

        /**
         * Construit le viewholder de tyoe {@link CaisseListItem}.
         * @param itemView La vue de l'item, un {@link CaisseListItem}.
         */
        ViewHolder(View itemView) {
            super(itemView);
            // The factory always passes a CaisseListItem, so this cast holds for holders it
            // creates.
            this.caisseListItem = (CaisseListItem) itemView;
        }
    }
}
