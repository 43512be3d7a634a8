package com.gardebex.mobile.ui.views.epoxy

import android.view.View
import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.gardebex.mobile.R

/**
 * Empty row of [height] (a dimension resource; 0 gives no space). The height is the view's
 * minimum height, so it holds whatever layout params an onBind listener gives the view.
 */
@EpoxyModelClass(layout = R.layout.itemview_space)
abstract class SpaceModel : EpoxyModelWithHolder<SpaceModel.Holder>() {

    @JvmField
    @EpoxyAttribute
    @DimenRes
    var height: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.minimumHeight = if (height != 0) {
            holder.view.resources.getDimensionPixelSize(height)
        } else {
            0
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var view: View

        override fun bindView(itemView: View) {
            view = itemView
        }
    }
}
