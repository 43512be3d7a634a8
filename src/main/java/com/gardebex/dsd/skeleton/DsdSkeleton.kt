/*
 * Shows a placeholder card while a section loads, in a tile, section or list layout chosen by
 * _type. Each constructor inflates the matching layout into this vertical LinearLayout and wraps
 * it in a SkeletonBinding. In the LIST layout a RecyclerView is filled with _nbListItems
 * placeholder rows. The card gets a loading content description naming the section, and a loaded
 * message is announced once the view turns GONE.
 */
package com.gardebex.dsd.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdSkeletonListBinding
import com.gardebex.dsd.databinding.DsdSkeletonSectionBinding
import com.gardebex.dsd.databinding.DsdSkeletonTileBinding
import kotlin.random.Random

class DsdSkeleton : LinearLayout {

    private var _type: Int = TILE
    private var _nbListItems: Int = 3
    private var _sectionNameContentDescription: String = ""
    /**
     * Assigned in each constructor through getBinding and holds whichever layout matches _type.
     */
    private lateinit var binding: SkeletonBinding

    /**
     * Without attributes the default TILE layout is used and no content description is set.
     */
    constructor(context: Context) : super(context, null){
        orientation = VERTICAL
        binding = getBinding(_type)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        init(context, attrs)
    }

    /**
     * Called for changes to this view and to its ancestors; any change to GONE announces the
     * section as loaded, with an empty name when none was given.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if ( visibility == View.GONE ) {
            binding.skeletonParent?.announceForAccessibility(context.getString(R.string.dsd_skeleton_content_description_loaded_section, _sectionNameContentDescription))
        }
    }

    /**
     * Attributes must be read and recycled before getBinding, because the layout it inflates
     * depends on _type.
     */
    private fun init(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DsdSkeleton, 0, 0)
        _type = a.getInt(R.styleable.DsdSkeleton_dsdSkeletonType, TILE)
        _nbListItems = a.getInt(R.styleable.DsdSkeleton_dsdNbListItems, 3)
        _sectionNameContentDescription = a.getString(R.styleable.DsdSkeleton_dsdSectionName) ?: ""
        a.recycle()
        binding = getBinding(_type)

        // Only the LIST layout has a RecyclerView: a _nbListItems of 3 gives three rows, while 0
        // or less gives an empty range and no rows.
        if ( _type == LIST ) {
            binding.skeletonListRecyclerView?.layoutManager = LinearLayoutManager(context)
            val items: MutableList<SkeletonItemModel> = mutableListOf()
            (1.._nbListItems).forEach { items.add(SkeletonItemModel(id = Random.nextInt(0, 100))) }
            val adapter = SkeletonListItemAdapter(items)
            binding.skeletonListRecyclerView?.adapter = adapter
        }

        binding.skeletonParent?.contentDescription = context.getString(R.string.dsd_skeleton_content_description_loading_section, _sectionNameContentDescription)
    }

    /**
     * Any value other than TILE or LIST, including SECTION, inflates the section layout into this
     * view.
     */
    private fun getBinding(typeSkeleton: Int): SkeletonBinding {
        val inflater = LayoutInflater.from(context)
        return when (typeSkeleton) {
            TILE -> SkeletonBinding(DsdSkeletonTileBinding.inflate(inflater, this))
            LIST -> SkeletonBinding(DsdSkeletonListBinding.inflate(inflater, this))
            else -> SkeletonBinding(DsdSkeletonSectionBinding.inflate(inflater, this))
        }
    }

    companion object {
        const val TILE = 1
        const val SECTION = 2
        const val LIST = 3
    }

}
