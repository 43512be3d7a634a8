/*
 * Home-screen alert card that shows a status, an icon, a coloured banner and an action button.
 * `setStatus` passes an integer status code to `adaptLayout`, which chooses the layout. That
 * layout can hide the card, show a loading state, show an alert or show a non-clickable error.
 * Clicks on the card or its button go to one `ActionInterface` callback. `setStatus` and
 * `setLoading` both change the progress bar and the enabled state, so whichever is called last
 * decides them.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MyhomeAlertCardBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.util.AlertStatus

class MyHomeAlertCard @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseItemCard(context, attrs, defStyleAttr) {

  /**
   * Passing `this` with attach set to true adds the inflated layout directly as this view's
   * children.
   */
  private val binding: MyhomeAlertCardBinding = MyhomeAlertCardBinding.inflate(
    LayoutInflater.from(context),
    this, true
  )

  private var mLinkUrl: String? = null
  private var mActionInterface: ActionInterface? = null
  private var mStatus = AlertStatus.LOADING.value


  init {
    binding.cardTitle.text =
      resources.getString(R.string.dgag_alert_card_title)
  }


  /**
   * The status is stored before the layout is applied. The same code can be sent again, and the
   * layout is rebuilt each time.
   */
  fun setStatus(status: Int) {
    mStatus = status
    adaptLayout(status)
  }

  /**
   * Only the progress bar and clickability change here; the text, icon and banner colour stay as
   * the last status set them.
   */
  fun setLoading(loading: Boolean) {
    if (loading) {
      binding.progressBar.visibility = VISIBLE
      enableCardClick(false)
    } else {
      binding.progressBar.visibility = GONE
      enableCardClick(true)
    }
  }

  fun setLinkUrl(linkUrl: String?) {
    mLinkUrl = linkUrl
  }

  fun hideIcons(isHidden: Boolean) {
    binding.alertIcon.visibility = if (isHidden) GONE else VISIBLE
  }

  /**
   * Both click listeners read `mActionInterface` when the click happens. Passing null keeps the
   * listeners attached, but clicks then do nothing.
   */
  fun setActionInterface(actionInterface: ActionInterface?) {
    mActionInterface = actionInterface
    binding.alertCard.setOnClickListener {
      mActionInterface?.onCardClicked()
    }
    binding.alertButton.setOnClickListener {
      mActionInterface?.onCardClicked()
    }
  }

  /**
   * Example: `ALARME_EAU` shows the water text, the details button, the water icon and the
   * `boite_erreur` banner colour, and it enables clicks. An unknown or null code reaches `else`.
   * That branch shows the same text and icon as `ERROR`, but the button and chevron stay visible
   * and clicks stay enabled.
   */
  private fun adaptLayout(status: Int?) {
    when (status) {
      // These statuses hide the whole card. showAlerte sets alertCard back to VISIBLE.
      AlertStatus.ADHESION.value,
      AlertStatus.DEMANDE_EN_COURS.value,
      AlertStatus.ADHESION_ACCEPTE.value,
      AlertStatus.DEMANDE_REFUSEE.value,
      AlertStatus.DEMANDE_SUSPENS.value,
      AlertStatus.DETECTEUR_LIVRE.value -> hideAdhesionAndTreatmentState()

      AlertStatus.AUCUN_DETECTEUR.value -> showAlerte(
        R.string.dgag_alert_card_no_sensor,
        R.string.dgag_alert_card_detector_install,
        R.drawable.ic_alerte_sans_capteur, R.color.pale_grey
      )

      AlertStatus.ALARME_EAU.value -> showAlerte(
        R.string.dgag_alert_card_water,
        R.string.dgag_alert_card_button_details,
        R.drawable.ic_alerte_eau, R.color.boite_erreur
      )

      AlertStatus.ALARME_TEMPERATURE.value -> showAlerte(
        R.string.dgag_alert_card_temperature,
        R.string.dgag_alert_card_button_details,
        R.drawable.ic_alerte_temperature, R.color.alert_orange
      )

      AlertStatus.ALARME_HUMIDITE.value -> showAlerte(
        R.string.dgag_alert_card_humidity,
        R.string.dgag_alert_card_button_details,
        R.drawable.ic_alerte_humidite, R.color.alert_orange
      )

      AlertStatus.PROBLEME_DETECTEUR.value -> showAlerte(
        R.string.dgag_alert_card_detector_problem,
        R.string.dgag_alert_card_button_details,
        R.drawable.ic_alerte_detecteur_probleme, R.color.alert_orange
      )

      AlertStatus.OK.value -> showAlerte(
        R.string.dgag_alert_card_ok,
        R.string.dgag_alert_card_button_details,
        R.drawable.ic_alerte_ok, R.color.light_sage
      )

      AlertStatus.ERROR.value -> showError(
        R.string.dgag_alert_card_service_unavailable,
        R.string.dgag_alert_card_button_details,
        R.drawable.ic_alerte_switch_off, R.color.pale_grey
      )

      AlertStatus.LOADING.value -> showLoading()

      else -> showAlerte(
        R.string.dgag_alert_card_service_unavailable,
        R.string.dgag_alert_card_button_details,
        R.drawable.ic_alerte_switch_off, R.color.pale_grey
      )
    }
  }

  /**
   * `showAlerte` turns clicks on and makes the button and chevron visible. That is why the click
   * disable and the hiding must come after it.
   */
  private fun showError(libelle: Int, button: Int, icon: Int, color: Int) {
    showAlerte(libelle, button, icon, color)
    enableCardClick(false)
    binding.alertButton.visibility = GONE
    binding.alertChevron.visibility = GONE
  }


  /**
   * Only the outer card is hidden; the inner views keep their state until the next `showAlerte` or
   * `showLoading` call sets them again.
   */
  private fun hideAdhesionAndTreatmentState() {
    binding.alertCard.visibility = GONE
    enableCardClick(false)
  }

  /**
   * The status text is hidden and a loading icon is shown on a grey banner. The alert chevron is
   * left as it was.
   */
  private fun showLoading() {
    binding.alertCard.visibility = VISIBLE
    binding.alertButton.visibility = GONE
    binding.progressBar.visibility = VISIBLE
    binding.adhesionLayout.visibility = GONE
    binding.statusLayout.visibility = VISIBLE
    binding.statusLayout.setBackgroundColor(
      ContextCompat.getColor(
        context,
        R.color.pale_grey
      )
    )
    binding.statusText.visibility = GONE
    binding.statusIcon.visibility = VISIBLE
    binding.statusIcon.setImageDrawable(
      ResourcesCompat.getDrawable(resources, R.drawable.ic_alerte_loading, null)
    )
    enableCardClick(false)
  }


  /**
   * Sets every view the loading and error states might have changed, so switching back from either
   * state fully restores the alert layout.
   */
  private fun showAlerte(libelle: Int, button: Int, icon: Int, color: Int) {
    binding.alertCard.visibility = VISIBLE
    binding.progressBar.visibility = GONE
    binding.adhesionLayout.visibility = GONE
    binding.statusLayout.visibility = VISIBLE
    binding.statusText.visibility = VISIBLE
    binding.statusIcon.visibility = VISIBLE
    binding.statusLayout.setBackgroundColor(
      ContextCompat.getColor(
        context, color
      )
    )
    binding.statusText.text = resources.getString(libelle)
    binding.alertButton.visibility = VISIBLE
    binding.alertButton.text = resources.getString(button)
    binding.statusIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, icon, null))
    binding.alertChevron.visibility = VISIBLE
    enableCardClick(true)
  }

  /**
   * A disabled view does not fire its click listener on touch, so this blocks the
   * `ActionInterface` callback without removing the listeners.
   */
  private fun enableCardClick(isEnabled: Boolean) {
    binding.alertCard.let { it.isEnabled = isEnabled }
    binding.alertButton.let { it.isEnabled = isEnabled }
  }


  interface ActionInterface {
    fun onCardClicked()
  }
}
