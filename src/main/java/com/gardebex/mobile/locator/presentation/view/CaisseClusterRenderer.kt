package com.gardebex.mobile.locator.presentation.view

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class CaisseClusterRenderer(
    context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<CaissePresentation>
) : DefaultClusterRenderer<CaissePresentation>(context, map, clusterManager), ClusterRenderer<CaissePresentation> {

    /**
     * Resolved once at construction so getColor does no resource lookup per cluster.
     */
    private val mCLusterColor =
        ResourcesCompat.getColor(context.resources, R.color.accent, null);

    /**
     * Détermine si le groupe d'éléments doit être affiché comme un cluster
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CaissePresentation>): Boolean {
        // Strictly greater: 10 caisses stay as separate markers, 11 become one cluster.
        return cluster.size > 10 // Regroupe dès que le nombre d'éléments dépasse 10
    }

    /**
     * Couleur du cluster, la même quel que soit le nombre d'éléments
     */
    override fun getColor(clusterSize: Int): Int {
        // clusterSize is ignored, so every cluster has the same color.
        return mCLusterColor;
    }
}
