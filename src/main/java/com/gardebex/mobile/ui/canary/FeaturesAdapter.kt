/*
 * Binds each FeatureModel to a row that shows its formatted creation date, its name, its
 * description and a feedback button. The owner assigns features and itemClickListener directly and
 * must call a notify method after replacing the list, since the property setter triggers no
 * redraw. Each button's click passes the feature bound to that row to the listener read at click
 * time.
 */
package com.gardebex.mobile.ui.canary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.ItemFeaturesBinding
import com.gardebex.mobile.ui.util.DateFormatter
import com.google.android.material.button.MaterialButton
import android.view.View

class FeaturesAdapter(
    var features: List<FeatureModel> = emptyList()
) : RecyclerView.Adapter<FeaturesAdapter.FeaturesViewHolder>() {

    var itemClickListener: ((FeatureModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesViewHolder {
        return FeaturesViewHolder(
            LayoutInflater.from(parent.context).inflate(LAYOUT, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        val feature = features[position]
        // French language settings give a day-first pattern, and any other language gives a
        // month-first pattern with a comma before the year.
        val dateFormat: String =
            if (PrefsManager.isLangueFrancais(holder.itemView.context)) "d MMMM yyyy" else "MMMM d, yyyy"
        holder.dateCreationView.text =
            DateFormatter.formatDate(
                holder.itemView.context,
                feature.date_creation,
                dateFormat
            )
        holder.nameView.text = feature.nom
        holder.descriptionView.text = feature.description
        // The talkback text has {featureName} replaced by the name; with a null name the content
        // description becomes null.
        holder.shareFeedbackView.contentDescription = feature.nom?.let {
            holder.itemView.context.getString(R.string.talkback_canary_share_feedback)
                .replace(FEATURE_NAME, it)
        }
        // Rebinding a recycled holder replaces this listener, so a click always reports the row's
        // current feature.
        holder.shareFeedbackView.setOnClickListener {
            itemClickListener?.invoke(feature)
        }
    }

    companion object {
        private val LAYOUT = R.layout.item_features
        private const val FEATURE_NAME = "{featureName}"
    }

    class FeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val binding = ItemFeaturesBinding.bind(itemView)
        val dateCreationView: TextView = binding.tvDate
        val nameView: TextView = binding.tvTitle
        val descriptionView: TextView = binding.tvBody
        val shareFeedbackView: MaterialButton = binding.btnShareFeedback
    }
}
