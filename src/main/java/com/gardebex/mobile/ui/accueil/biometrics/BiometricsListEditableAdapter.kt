/*
 * Shows each biometrics entry as a row with its number, an editable description, a delete button
 * and a drag handle, and forwards user actions to the single AdapterListeners set through
 * setListener. Delete clicks pass the bound item, and description edits pass its userId with the
 * text once typing pauses. Drag moves come in through swapItems, which reports the move and then
 * reorders list so later binds read the new order. Each ViewHolder keeps the watcher it was last
 * given, so a rebind can detach it before reusing the row.
 */
package com.gardebex.mobile.ui.accueil.biometrics

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ItemviewModifierBiometricsBinding
import com.gardebex.mobile.ui.accueil.BiometricsListModel

import java.util.Timer
import java.util.TimerTask

/**
 * Adapter for the editable biometrics list. Clicks, description edits and moves are reported
 * through AdapterListeners; only a move is also applied to list here.
 */
class BiometricsListEditableAdapter(var list: List<BiometricsListModel>) : RecyclerView.Adapter<BiometricsListEditableAdapter.ViewHolder>() {

    private var mListener: AdapterListeners? = null

    class ViewHolder(
        binding: ItemviewModifierBiometricsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val descriptionCompteView: EditText = binding.descriptionCompte
        val numCompteView: TextView = binding.numCompte
        val deleteAccount: ImageButton = binding.deleteAccount
        val dragnDrop: ImageView = binding.dragnDrop
        /**
         * Holds the watcher added by the latest bind, so the next bind of this recycled row can
         * remove it instead of stacking a second one.
         */
        var descriptionWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemviewModifierBiometricsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setListener(listener: AdapterListeners) {
        this.mListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        val biometricsCount = list.size
        // Remove drag and drop icon if there's only 1 element
        if(biometricsCount == 1) {
            holder.dragnDrop.visibility = View.GONE
        }
        holder.itemView.apply {

            holder.numCompteView.text = item.numCompte
            // The old watcher is detached before setText, so filling the field for a new item
            // neither fires editDescription nor reports under the previous row's userId.
            holder.descriptionWatcher?.let { holder.descriptionCompteView.removeTextChangedListener(it) }
            // An empty description clears the field.
            if(item.descriptionCompte.isNotEmpty()){
                holder.descriptionCompteView.setText(item.descriptionCompte)
            } else {
                holder.descriptionCompteView.setText("")
            }
            holder.deleteAccount.apply {
                setOnClickListener {
                    mListener?.onDeleteClick(item)
                }
                // The spoken label joins the delete string with numCompte from its sixth character
                // on.
                contentDescription= (holder.itemView.context.getString(R.string.talkback_delete_username) + item.numCompte.substring(5))
            }
            holder.descriptionCompteView.addTextChangedListener(object : TextWatcher {
                private var timer = Timer()
                val DELAY: Long = 500
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // User is typing or maybe deleting.
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // User is typing or maybe deleting.
                }
                override fun afterTextChanged(editable: Editable) {
                    val newDescription = editable.toString()
                    // Debounce: each keystroke cancels the pending timer and starts a new one. For
                    // example, typing "a" then "b" 200 ms apart sends only "b"'s text, 500 ms
                    // after the last key. Timer.cancel cannot be reused, so a fresh Timer is
                    // needed.
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // user is done typing
                                Handler(Looper.getMainLooper()).post {
                                    mListener?.editDescription(item.userId, newDescription)
                                }
                            }
                        },
                        DELAY
                    )
                }
            }.also { holder.descriptionWatcher = it })
        }
    }

    interface AdapterListeners {
        fun onSwipePosition(oldIndex: Int, newIndex: Int)
        fun onDeleteClick(data: BiometricsListModel)
        fun editDescription(userId: String, newDescription: String)
    }

    /**
     * The listener learns the new order, and list follows it as the rows do.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        mListener?.onSwipePosition(fromPosition, toPosition)
        // Example: for [A, B, C] moving 0 to 2, removeAt(0) gives A and leaves [B, C], then add(2,
        // A) gives [B, C, A]. The listener hears the move before list changes.
        list = list.toMutableList().apply { add(toPosition, removeAt(fromPosition)) }
        notifyItemMoved(fromPosition, toPosition)
    }
}
