/*
 * Wraps whichever of the three skeleton bindings was inflated, so callers can reach the card and
 * the list view without checking the type. Each secondary constructor passes exactly one binding.
 */
package com.gardebex.dsd.skeleton

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.dsd.databinding.DsdSkeletonListBinding
import com.gardebex.dsd.databinding.DsdSkeletonSectionBinding
import com.gardebex.dsd.databinding.DsdSkeletonTileBinding

class SkeletonBinding(
    skeletonTile: DsdSkeletonTileBinding?,
    skeletonList: DsdSkeletonListBinding?,
    skeletonSection: DsdSkeletonSectionBinding?
) {
    val skeletonListRecyclerView: RecyclerView? = skeletonList?.skeletonListRv
    /**
     * Tile is tried first, then section, then list; the result is null only when no binding was
     * given.
     */
    val skeletonParent: CardView? = skeletonTile?.skeletonParent
        ?: skeletonSection?.skeletonParent
        ?: skeletonList?.skeletonParent

    constructor(skeletonTile: DsdSkeletonTileBinding) : this(skeletonTile, null, null)

    constructor(skeletonList: DsdSkeletonListBinding) : this(null, skeletonList, null)

    constructor(skeletonSection: DsdSkeletonSectionBinding) : this(null, null, skeletonSection)
}
