/*
 * A card view that shows one CaissePresentation with its name, address, type caption, icon and an
 * optional distance. setCaisse fills the views and keeps the caisse. The click handlers wired in
 * init forward it to the Listener. A click does nothing until both setCaisse and setListener have
 * been called.
 */
package com.gardebex.mobile.locator.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.locator.databinding.ViewCaisseListItemBinding
import com.gardebex.mobile.locator.presentation.listener.CaisseSelectionListener
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.google.android.gms.maps.model.LatLng

class CaisseListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mCaisse : CaissePresentation? = null
    private var mListener : Listener? = null
    /**
     * Attaches the inflated layout directly to this FrameLayout.
     */
    private val binding =
        ViewCaisseListItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Initializers run in declaration order, so binding already exists here.
     */
    init {
        setupListeners()
    }

    fun setListener(listener : Listener) {
        mListener = listener
    }

    /**
     * A null position hides the direction block, which also removes navigation. Otherwise a
     * distance of 3.14159 shows as "3.14 km", with the default locale's decimal separator.
     */
    fun setCaisse(caisse : CaissePresentation, position: LatLng?){
        mCaisse = caisse

        binding.caisseCardName.text = caisse.nom_caisse
        binding.caisseCardAddress.text = caisse.adresseComplete()
        // Acculink counters get the HTML-styled caption.
        binding.caisseCardCaption.text = if(caisse.estGuichetAcculink()) {
            caisse.typeNameHtml(context)
        } else {
            caisse.typeName(context)
        }
        if(position != null) {
            binding.caisseCardContentDirection.visibility = View.VISIBLE
            binding.caisseCardDistance.text = "%.2f km".format(caisse.distanceFrom(position))
        } else {
            binding.caisseCardContentDirection.visibility = View.GONE
        }
        binding.caisseCardImgCaisseType.setImageDrawable(ResourcesCompat.getDrawable(resources, caisse.typeCaisse().icone, null))
    }

    private fun setupListeners(){
        binding.caisseCardContent.setOnClickListener {
            mCaisse?.let { caisse -> mListener?.onCaisseSelected(caisse) }
        }
        binding.caisseCardContentDirection.setOnClickListener {
            // Navigation receives the full address text, not coordinates.
            mCaisse?.let { caisse -> mListener?.onStartNavigation(caisse.adresseComplete()) }
        }
    }

    interface Listener : CaisseSelectionListener {
        /***
         * @param fullAddress address to navigate to
         */
        fun onStartNavigation(fullAddress : String)
    }

}
