package com.gardebex.mobile.ui.util.bindingadapter

import androidx.databinding.BindingAdapter
import com.gardebex.mobile.ui.views.selectionview.SelectionView

@BindingAdapter("indexSelected")
fun setIndexSelected(selectionView: SelectionView, index: Int) {
    // The index is handed to selectedIndex with no range check here.
    selectionView.selectedIndex = index
}
