/*
 * Binds a list of Bien items to recycled rows, each showing a name, an optional type icon and a
 * set of action buttons. A tap on a whole row is pushed into a PublishSubject, which callers
 * observe through clickObservable. A tap on an action button goes to the single Listener set with
 * setListener instead. Each bind clears and rebuilds the row's buttons.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.util.application.AccessibilityUtil

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BienAdapter
constructor(
    var bienList : List<Bien>,
    val context: Context
) : RecyclerView.Adapter<BienAdapter.ViewHolder>(){

    // Holds one listener at a time; if none is set, action clicks are dropped.
    private var mListener: Listener? = null
    // Has no replay, so row clicks reach only the subscribers present when the click happens.
    private val mOnClickSubject = PublishSubject.create<Bien>()

    interface Listener {
        fun onBienActionClicked(action: Action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.base_insurance_bien_item_view, parent, false))

    override fun getItemCount(): Int {
       return bienList.size
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bien = bienList[position]
        val actions = bien.actions
        // In the accessible layout the icon is hidden and the name may use up to four lines;
        // otherwise the icon comes from the item's type.
        if (AccessibilityUtil.showAccessibleLayout(context.resources)) {
            holder.icon.visibility = View.GONE
            holder.textView.maxLines = 4
        } else {
            holder.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    bien.typeBien.insuranceTypeIcon
                )
            )
        }
        holder.textView.text = bien.nom
        // Rows are recycled, so both button containers are emptied first; without this, buttons
        // from earlier binds would pile up.
        holder.buttonLayout.removeAllViews()
        holder.plusButtonLayout.removeAllViews()
        holder.itemView.setOnClickListener {
            // Reads the list at the position captured when the row was bound, not at click time.
            mOnClickSubject.onNext(bienList[position])
        }
        if (actions.isEmpty()) {
            holder.buttonLayout.visibility = View.GONE
        } else {
            holder.buttonLayout.visibility = View.VISIBLE
            actions.forEach { action ->
                val button = BaseActionButton(context)
                button.setAction(action)
                button.setOnClickListener {
                    mListener?.onBienActionClicked(action)
                }

                // Actions without sub-actions go in the main row, and those with sub-actions go in
                // the separate plus container; buttonLayout visibility depends only on whether any
                // actions exist at all.
                if (action.subActions.isEmpty()) {
                    holder.buttonLayout.addView(button)
                } else {
                    holder.plusButtonLayout.addView(button)
                }
            }
        }
    }

    // Exposes the subject only as an Observable, so callers can subscribe but cannot emit.
    val clickObservable: Observable<Bien> get() {
        return mOnClickSubject
    }
    // Looks up the four row views once per holder so binds do not search the layout again.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.insuranceItemText)
        val buttonLayout: LinearLayout = view.findViewById(R.id.insuranceItemButtonLayout)
        val plusButtonLayout: LinearLayout = view.findViewById(R.id.insuranceItemPlusButtonLayout)
        val icon: ImageView = view.findViewById(R.id.insuranceItemIcon)
    }
}
