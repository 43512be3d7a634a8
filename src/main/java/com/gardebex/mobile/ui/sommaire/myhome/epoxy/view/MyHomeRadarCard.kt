/*
 * Shows a radar status card whose look is chosen by an Int matched against RadarStatus values.
 * setStatus stores the value and hands it to adaptLayout, which calls one of showAdhesion,
 * showAlerte, showError or showLoading. Each of these rewrites the visibility of the progress bar,
 * status layout, text, icon, button and chevron, and turns clicks on or off. setLoading changes
 * only the progress bar and clickability, so whichever of setLoading or setStatus runs last
 * decides those two. Taps on the card and on its button both go to the same ActionInterface
 * callback.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyhomeRadarCardBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.util.RadarStatus

/**
 * View whose state is set using the RadarStatus enum.
 */
class MyHomeRadarCard
@JvmOverloads
constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : BaseItemCard(context, attr, defStyle) {

    // The click lambdas read this field when a tap happens, so they always reach the current
    // callback.
    private var mActionInterface: ActionInterface? = null
    private var mLinkUrl: String? = null
    // The starting value is LOADING, but init never calls adaptLayout, so the views keep their XML
    // state until setStatus is first called.
    private var mStatus = RadarStatus.LOADING.value
    // Inflating with attachToRoot set to true makes the layout's views children of this card.
    private val binding: MyhomeRadarCardBinding =
            MyhomeRadarCardBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        binding.cardTitle.text = resources.getString(R.string.dgag_radar_card_title)
    }

    // Stores the Int and applies it at once, so every call rebuilds the layout for that status.
    fun setStatus(status: Int) {
        mStatus = status
        adaptLayout(mStatus)
    }

    // The status text, icon and colours stay as they are. For example, setStatus(NO_EVENT)
    // followed by setLoading(true) keeps the light_sage layout, shows the spinner and disables the
    // card and button.
    fun setLoading (loading:Boolean) {
        if (loading) {
            binding.progressBar.visibility = View.VISIBLE
            enableCardClick(false)
        }else {
            binding.progressBar.visibility = View.GONE
            enableCardClick(true)
        }
    }

    fun setLinkUrl(linkUrl: String?) {
        mLinkUrl = linkUrl
    }

    // Only alertIcon is affected here; statusIcon is controlled by the show methods.
    fun hideIcons(isHidden: Boolean) {
        binding.alertIcon.visibility = if(isHidden) View.GONE else View.VISIBLE
    }

    // Passing null keeps both listeners in place, but each tap then does nothing.
    fun setActionInterface(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
        binding.alertCard.setOnClickListener { mActionInterface?.onCardClicked() }
        binding.alertButton.setOnClickListener { mActionInterface?.onCardClicked() }
    }

    // The status is compared with each enum's Int value. A null or unknown value falls to else,
    // which uses the ERROR texts and icon but, unlike showError, keeps the button, chevron and
    // clicks enabled.
    private fun adaptLayout(status: Int?) {
        when (status) {
            RadarStatus.ADHESION.value -> showAdhesion()
            RadarStatus.NO_EVENT.value -> showAlerte(
                    R.string.dgag_radar_card_ok,
                    R.string.dgag_radar_card_ok_button,
                    R.drawable.ic_radar_ok,
                    R.color.light_sage
            )
            RadarStatus.ONGOING_EVENT.value -> showAlerte(
                    R.string.dgag_radar_card_active_alert,
                    R.string.dgag_radar_card_ok_button,
                    R.drawable.ic_radar_avertissement,
                    R.color.alert_orange
            )
            RadarStatus.NO_LOCATION.value -> showAlerte(
                    R.string.dgag_radar_card_no_location,
                    R.string.dgag_radar_card_no_location_button,
                    R.drawable.ic_radar_aucun_lieu,
                    R.color.pale_grey
            )
            RadarStatus.ERROR.value -> showError(
                    R.string.dgag_alert_card_service_unavailable,
                    R.string.dgag_alert_card_button_details,
                    R.drawable.ic_radar_non_dispo,
                    R.color.pale_grey
            )
            RadarStatus.LOADING.value -> showLoading()
            else -> showAlerte(
                    R.string.dgag_alert_card_service_unavailable,
                    R.string.dgag_alert_card_button_details,
                    R.drawable.ic_radar_non_dispo,
                    R.color.pale_grey
            )

        }
    }

    // showAlerte runs first because it shows the button and chevron and enables clicks; the
    // following lines then undo those three.
    private fun showError(libelle: Int, buttonText: Int, icon: Int, color: Int) {
        showAlerte(libelle, buttonText, icon, color)
        enableCardClick(false)
        binding.alertButton.visibility = View.GONE
        binding.alertChevron.visibility = View.GONE
    }

    // The spinner and loading icon are shown on a pale grey background and clicks are off;
    // alertChevron keeps whatever state it had before.
    private fun showLoading() {
        binding.alertButton.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.adhesionLayout.visibility = View.GONE
        binding.statusLayout.visibility = View.VISIBLE
        binding.statusLayout.setBackgroundColor(ContextCompat.getColor(context, (R.color.pale_grey)))
        binding.statusText.visibility = View.GONE
        binding.statusIcon.visibility = View.VISIBLE
        binding.statusIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_alerte_loading, null))
        enableCardClick(false)

    }

    // Follows the same steps as showAlerte, but with fixed adhesion text, button label and promo
    // icon on a white background.
    private fun showAdhesion() {
        binding.progressBar.visibility = View.GONE
        binding.adhesionLayout.visibility = View.GONE
        binding.statusLayout.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE
        binding.statusIcon.visibility = View.VISIBLE
        binding.statusLayout.setBackgroundColor(ContextCompat.getColor(context, (R.color.white)))
        binding.statusText.text = resources.getString(R.string.dgag_radar_card_adhesion)
        binding.alertButton.visibility = View.VISIBLE
        binding.alertButton.text = resources.getString(R.string.dgag_radar_card_adhesion_button)
        binding.statusIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_radar_promo_card, null))
        binding.alertChevron.visibility = View.VISIBLE
        enableCardClick(true)
    }

    // The four arguments are resource ids: text string, button label string, drawable and colour.
    // This method shows the status views, hides the spinner and adhesion layout, and enables
    // clicks.
    private fun showAlerte(libelle: Int, buttonText: Int, icon: Int, color: Int) {
        binding.progressBar.visibility = View.GONE
        binding.adhesionLayout.visibility = View.GONE
        binding.statusLayout.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE
        binding.statusIcon.visibility = View.VISIBLE
        binding.statusLayout.setBackgroundColor(ContextCompat.getColor(context, (color)))
        binding.statusText.text = resources.getString(libelle)
        binding.alertButton.visibility = View.VISIBLE
        binding.alertButton.text = resources.getString(buttonText)
        binding.statusIcon.setImageDrawable(resources.getDrawable(icon, null))
        binding.alertChevron.visibility = View.VISIBLE
        enableCardClick(true)
    }

    // A disabled view does not fire its click listener, so turning both off stops onCardClicked
    // from every tap.
    private fun enableCardClick(isEnabled:Boolean){
        binding.alertCard.isEnabled = isEnabled
        binding.alertButton.isEnabled = isEnabled
    }

    interface ActionInterface {
        fun onCardClicked()
    }
}
