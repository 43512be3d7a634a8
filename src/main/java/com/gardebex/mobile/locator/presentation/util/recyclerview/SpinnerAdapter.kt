/*
 * Fills a spinner with every CaisseFiltreEnum value, showing each value's title resource in a
 * plain text row.
 */
package com.gardebex.mobile.locator.presentation.util.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum

/**
 *  Permet de remplir un spinner avec les objets de type [CaisseFiltreEnum]
 */
class SpinnerAdapter(context: Context) : ArrayAdapter<CaisseFiltreEnum>(context, 0, CaisseFiltreEnum.values()) {

    /**
     * Resource id 0 is given to ArrayAdapter, so both overrides inflate their own layout instead.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as a TextView; otherwise android.R.layout.simple_list_item_1
        // is inflated, whose root is a TextView.
        return (convertView as TextView?
                ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)
            .apply {
                getItem(position)?.let { text = context.resources.getString(it.resIdTitre) }
            }
    }

    /**
     * Same rendering as getView, so the open list matches the closed spinner.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (convertView as TextView?
                ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)
            .apply {
                getItem(position)?.let { text = context.resources.getString(it.resIdTitre) }
            }
    }
}
