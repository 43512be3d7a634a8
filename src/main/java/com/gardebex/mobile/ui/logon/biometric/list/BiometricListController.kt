/*
 * Builds one item model per BiometricData entry, choosing an icon from the entry's business site
 * and connecting each item's callbacks to the listener with that same entry. Drag reordering works
 * only after the owner sets mRecyclerView and mHelper. A press on an item's handle calls onTouch,
 * which finds that item's ViewHolder and starts an ItemTouchHelper drag. modificationEnabled is
 * read while models are built, so a change shows only after the next build.
 */
package com.gardebex.mobile.ui.logon.biometric.list

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.ui.util.epoxy.BaseTypedEpoxyController

class BiometricListController(
    private var biometricSelectionActionListener: BiometricSelectionActionListener
) : BaseTypedEpoxyController<List<BiometricData>>() {

    interface BiometricSelectionActionListener {

        fun onConfigurationSelected(data: BiometricData)
        fun onConfigurationRemove(data: BiometricData)
        fun onConfigurationDescriptionChanged(data: BiometricData)
    }


    private val onTouchListener = object : BiometricConfigurationItemView.OnTouchListener {


        // parentView is the item card, which is a direct child of the RecyclerView, so its holder
        // can be looked up. Nothing happens until both mRecyclerView and mHelper have been set.
        override fun onTouch(view: View, parentView: View) {
            mRecyclerView?.let {
                val holder = it.getChildViewHolder(parentView)
                if (holder != null) {
                    mHelper?.startDrag(holder)
                }
            }
        }

    }

    var modificationEnabled: Boolean = false

    var mRecyclerView: RecyclerView? = null
    var mHelper: ItemTouchHelper? = null


    override fun buildModels(data: List<BiometricData>) {
        data.forEach { biometryConfigurationData ->
            BiometricConfigurationItemViewModel_()
                .id(biometryConfigurationData.userId)
                .title(biometryConfigurationData.maskedNumber)
                .icon(
                    when (biometryConfigurationData.businessSite) {
                        // The site string is matched against the enum names. Any other value,
                        // including null, gets the generic card icon.
                        BusinessSite.ADP.toString() -> R.drawable.ic_particuliers_biometrie
                        BusinessSite.ADA.toString() -> R.drawable.ic_entreprises_biometrie
                        else -> R.drawable.ic_carte_generique_biometrie
                    }
                )
                .description(biometryConfigurationData.description)
                .showDragAndDrop(data.count() > 1)
                .isModifiable(modificationEnabled)
                .touchListener(onTouchListener)
                .actionInterface(object : BiometricConfigurationItemView.ActionInterface {
                    override fun onConfigurationSelected() {
                        biometricSelectionActionListener.onConfigurationSelected(
                            biometryConfigurationData
                        )
                    }

                    override fun onConfigurationRemove() {
                        biometricSelectionActionListener.onConfigurationRemove(biometryConfigurationData)
                    }

                    override fun onConfigurationChanged(description: String) {
                        // The entry is changed in place before the listener is notified, so the
                        // listener receives the updated object.
                        biometryConfigurationData.description = description
                        biometricSelectionActionListener.onConfigurationDescriptionChanged(biometryConfigurationData)
                    }

                })
                .addTo(this)
        }
    }
}
