/*
 * Binds a list of BiometricsListModel entries to account cards in a RecyclerView.
 * onCreateViewHolder inflates the card layout, and the ViewHolder keeps its views.
 * onBindViewHolder then fills in the account number, an optional description, an icon chosen from
 * icone, and spoken descriptions for screen readers. A tap on a card hands that row's model to
 * itemClickListener.
 */
package com.gardebex.mobile.ui.accueil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.ActiviteAccueilComponentUserAccountBinding

class AccountsListAdapter(var list: List<BiometricsListModel>) :
    RecyclerView.Adapter<AccountsListAdapter.ViewHolder>() {
    /**
     * Read at tap time, so a listener assigned after binding still gets clicks; while it is null,
     * taps do nothing.
     */
    var itemClickListener: ((BiometricsListModel) -> Unit)? = null

    /**
     * Holds the card's views, taken once from the binding, so each bind reuses them without
     * looking them up again.
     */
    class ViewHolder(binding: ActiviteAccueilComponentUserAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        val descriptionCompteView: TextView = binding.descriptionCompte
        val numCompteView: TextView = binding.numCompte
        val typeCompteView: ImageView = binding.typeCompte
        val itemBiometrics: CardView = binding.itemBiometrics
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ActiviteAccueilComponentUserAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.numCompteView.text = item.numCompte
        // Screen readers get the number from its sixth character on, so "ABCDE123" is read as
        // "123"; a number shorter than five characters makes substring throw.
        holder.numCompteView.contentDescription = item.numCompte.substring(5)

        // An empty description hides the view.
        if (item.descriptionCompte.isNotEmpty()) {
            holder.descriptionCompteView.text = item.descriptionCompte
            holder.descriptionCompteView.visibility = View.VISIBLE
        } else {
            holder.descriptionCompteView.visibility = View.GONE
        }

        when {
            (item.icone == BusinessSite.ADP.toString()) -> {
                // The icon and the card description depend on icone matching the ADP or ADA name
                // of BusinessSite; for any other value, both branches are skipped and the image
                // and description are left as they were.
                holder.typeCompteView.setImageResource(R.drawable.ic_particulier_accueil)
                // The spoken text joins the biometric-enabled string, the ADP username string and
                // the same shortened number, with no separator added.
                holder.itemBiometrics.contentDescription =
                    holder.itemView.context.getString(R.string.talkback_home_biometric_enabled) +
                            holder.itemView.context.getString(R.string.talkback_home_username_adp) +
                            item.numCompte.substring(5)
            }
            (item.icone == BusinessSite.ADA.toString()) -> {
                holder.typeCompteView.setImageResource(R.drawable.ic_entreprises_biometrie)
                holder.itemBiometrics.contentDescription =
                    holder.itemView.context.getString(R.string.talkback_home_biometric_enabled) +
                            holder.itemView.context.getString(R.string.talkback_home_username_ada) +
                    item.numCompte.substring(5)
            }
        }

        holder.itemBiometrics.setOnClickListener { itemClickListener?.invoke(item) }
    }
}
