/*
 * Displays a list of Bien items as text rows in a RecyclerView and republishes row taps as a
 * stream. Each bound row shows the item's nom. Tapping a row pushes that list entry into a
 * PublishSubject, which callers observe through clickObservable. A PublishSubject only delivers
 * taps made after subscription, so subscribe before the user can tap.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VehicleBienAdapter(private var vehicleBienList: List<Bien>) : RecyclerView.Adapter<VehicleBienAdapter.ViewHolder>() {
    private val mOnClickSubject: PublishSubject<Bien> = PublishSubject.create()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.base_insurance_bien_item_view, parent, false)
        )

    override fun getItemCount(): Int {
        return vehicleBienList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val bien = vehicleBienList[position]
        holder.textView.text = bien.nom
        // The listener reads the list at the position captured during binding, so a row reports
        // whichever entry it was last bound to.
        holder.itemView.setOnClickListener { mOnClickSubject.onNext(vehicleBienList[position]) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.insuranceItemText)
    }

    val clickObservable: Observable<Bien> get() = mOnClickSubject
}
