/*
 * Panel that lists opening hours in a RecyclerView and lets the caller show or hide that section.
 * setOpeningHours builds a new adapter over the given list and attaches a LinearLayoutManager.
 * showOpeningHours and hideOpeningHours toggle the same five views together: two spacers, the
 * divider line, the title and the list.
 */
package com.gardebex.click2chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.click2chat.data.ChatAvailability
import com.gardebex.click2chat.databinding.ChatUnavailableBinding
import com.gardebex.click2chat.databinding.ItemHeureOuvertureBinding
import java.util.ArrayList

class Click2ChatUnavailableView constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){

    private val binding: ChatUnavailableBinding = ChatUnavailableBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Keeps a reference to the caller's list and reads it by position. No notify call is made, so
     * later edits to that list are not signalled to the RecyclerView.
     */
    class OpeningHoursAdapter(private val openingHoursList: ArrayList<ChatAvailability.OpeningHours>) :
        RecyclerView.Adapter<OpeningHoursAdapter.ViewHolder>() {

        inner class ViewHolder(private val binding: ItemHeureOuvertureBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(openingHours: ChatAvailability.OpeningHours, isLastItem:Boolean) {
                binding.weekday.text = openingHours.dayOfTheWeek
                binding.hoursOpen.text = openingHours.openingClosingHours
                // The last row drops its bottom spacer, so no gap trails the list.
                if (isLastItem) binding.bottomSpace.visibility = View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemHeureOuvertureBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val openingHours = openingHoursList[position]
            // position+1 == itemCount marks the last row. With three entries, position 2 gives 3
            // == 3.
            holder.bind(openingHours,position+1 == itemCount)
        }

        override fun getItemCount(): Int = openingHoursList.size
    }

    fun setOpeningHours(openingHoursList: ArrayList<ChatAvailability.OpeningHours>) {
        // Each call replaces any previous adapter with a fresh one over the new list.
        binding.hoursList.adapter = OpeningHoursAdapter(openingHoursList)
        // A LinearLayoutManager built from only a context lays the rows out vertically.
        binding.hoursList.layoutManager = LinearLayoutManager(context)
    }

    fun showOpeningHours() {
        binding.space1.visibility = VISIBLE
        binding.ligne.visibility = VISIBLE
        binding.space2.visibility = VISIBLE
        binding.openingHoursTitle.visibility = VISIBLE
        binding.hoursList.visibility = VISIBLE
    }

    fun hideOpeningHours(){
        // GONE rather than INVISIBLE, so the hidden section takes no space.
        binding.space1.visibility = GONE
        binding.ligne.visibility = GONE
        binding.space2.visibility = GONE
        binding.openingHoursTitle.visibility = GONE
        binding.hoursList.visibility = GONE
    }
}
