/*
 * Builds the shared list of help-contact sections for a screen's menu, drives the pulsing hotspot
 * on the contact menu item, and decides what tapping that item does. setBottomSheetList must run
 * first for each menu: it refills the singleton bottomSheetList and may start the animation held
 * in scaleUp. showHelpBottomSheet later reads that same list, opening HelpContactFragment when the
 * list has entries and falling back to the contact-us URL when it is empty. A default-preferences
 * flag records the first tap on the hotspot, after which neither method starts or stops the
 * animation again.
 */
package com.gardebex.mobile.ui.helpcontact

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.gardebex.dsd.banners.DsdBanner
import com.gardebex.dsd.tools.extensions.ifTrueRun
import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

object HelpContactLogic {

    /**
     * Singleton state shared across screens; each setBottomSheetList call clears and rebuilds it,
     * so its contents reflect the most recent call.
     */
    private val bottomSheetList = mutableListOf<HelpContactSections>()
    private const val HELP_CONTACT_HOTSPOT_HAS_BEEN_SEEN = "HELP_CONTACT_HOTSPOT_HAS_BEEN_SEEN"
    /**
     * Kept between calls so stopHotspotAnimation can end the animation started by an earlier
     * setBottomSheetList.
     */
    private var scaleUp: ObjectAnimator? = null
    /**
     * Same value as CONTACT_US_ID in HelpContactItemsBindingViewHolder, which ties this row to its
     * analytics.
     */
    private const val NOUS_JOINDRE_ID = "nous_joindre"

    /**
     * Set bottom sheet data.
     *
     * This also creates the logic to display hotspot or not.
     * @param contactUsId The id representing the menu item to set the hotspot on
     * @param animationActive determines if the hotspot animation may be displayed.
     */
    fun setBottomSheetList(ctx: Context, menu: Menu, contactUsId: Int, animationActive: Boolean = false) {
        // Cleared first so that a failed availability check leaves the list empty, which selects
        // the fallback branches below and in showHelpBottomSheet.
        bottomSheetList.clear()
        if (checkHelpContactAvailability()) {
            // Only display the hotspot if it is enabled from the remote config
            if (RemoteConfigData.isHelpContactHotspotEnabled()) {
                // start the hotspot only if the animation is active and we have not yet seen the hotspot
                if (!getHelpContactHotspotHasBeenSeen(ctx) && animationActive) {
                    startHotspotAnimation(menu, contactUsId)

                    menu.findItem(contactUsId).setMenuItemContentDescription(ctx.getString(R.string.help_contact_hotspot_content_description))
                    HelpContactAnalytics.setHotspotAnalytics()
                }

                // The onboarding banner is added whenever the remote hotspot flag is on, even if
                // the hotspot was already seen; showHelpBottomSheet keys its banner analytics off
                // this entry.
                bottomSheetList.add(
                    HelpContactSections.HelpContactOnboardingBannerModel(
                        bannerStyle = DsdBanner.Type.INFORMATION,
                        bannerLabel = ctx.getString(R.string.help_contact_banner_label),
                        bannerTitle = ctx.getString(R.string.help_contact_banner_title),
                        bannerDescription = ctx.getText(R.string.help_contact_banner_description),
                        buttonCloseVisibility = false
                    )
                )
            }

            bottomSheetList.add(
                HelpContactSections.HelpContactItemModel(
                    id = MenuLogic.rendezVousFunctionId,
                    label = MenuLogic.rendezVousFunctionLabel,
                    url = MenuLogic.rendezVousFunctionUrl,
                    icon = MenuTypeItemEnum.RENDEZ_VOUS.resIconId
                )
            )

            bottomSheetList.add(
                HelpContactSections.HelpContactItemModel(
                    id = NOUS_JOINDRE_ID,
                    label = ctx.getString(R.string.nous_joindre_text),
                    url = ctx.getString(R.string.url_assistance_nous_joindre),
                    icon = R.drawable.ic_aletre_aide
                )
            )
        }

        // Empty means availability failed. Without animation, the item gets a phone icon and a
        // title; with animation, its action view gets the icon and a content description instead.
        if (bottomSheetList.isEmpty()) {
            if (!animationActive) {
                setContactUsMenu(menu, ctx, contactUsId)
            } else {
                setContactUsActionView(menu, ctx, contactUsId)
            }
        }
    }

    /**
     * Start hotspot animation
     */
    private fun startHotspotAnimation(menu: Menu, contactUsId: Int) {
        (menu.findItem(contactUsId)).actionView?.findViewById<ImageView>(R.id.hotspot_animation)
            ?.setImageResource(R.drawable.help_contact_blue_selector)

        (menu.findItem(contactUsId)).actionView?.findViewById<ImageView>(R.id.hotspot_animation_outer_line)
            ?.visible()

        val startAnimation =
            (menu.findItem(contactUsId)).actionView?.findViewById<ImageView>(R.id.hotspot_animation_outer_line)
        scaleUp = ObjectAnimator.ofPropertyValuesHolder(
            startAnimation,
            PropertyValuesHolder.ofFloat("scaleX", 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        )
        // Repeat count 5 gives six runs of 833 ms, alternating up and down, for about 5 s in
        // total: three pulses that end back at the starting scale.
        scaleUp?.duration = 833
        scaleUp?.repeatMode = ObjectAnimator.REVERSE
        scaleUp?.repeatCount = 5
        scaleUp?.start()
    }

    /**
     * Stop hotspot animation
     */
    private fun stopHotspotAnimation(item: MenuItem) {
        // Only ends an animation that was started; the ring is hidden right after, so its final
        // scale does not show.
        if (scaleUp?.isStarted == true) {
            scaleUp?.end()
        }

        item.actionView?.findViewById<ImageView>(R.id.hotspot_animation)
            ?.setImageResource(R.drawable.help_contact_white_selector)

        item.actionView?.findViewById<ImageView>(R.id.hotspot_animation_outer_line)
            ?.gone()
    }

    /**
     * Validates if the help contact function will be displayed.
     */
    fun checkHelpContactAvailability(): Boolean =
        MenuLogic.rendezVousFunctionActive &&
            !MenuLogic.rendezVousFunctionId.isNullOrBlank() &&
            !MenuLogic.rendezVousFunctionLabel.isNullOrBlank() &&
            !MenuLogic.rendezVousFunctionUrl.isNullOrBlank()

    /**
     * Set up help contact behavior when [item] is clicked.
     */
    fun showHelpBottomSheet(
        item: MenuItem,
        contactUsId: Int,
        ctx: Context,
        supportFragmentManager: FragmentManager,
        screenName: String,
        animationActive: Boolean = false
    ) {
        // Clicks on other menu items are ignored, so callers can forward every selection here.
        if (item.itemId == contactUsId) {
            if (bottomSheetList.isNotEmpty()) {
                HelpContactFragment
                    .newInstance(bottomSheetList, screenName)
                    .show(supportFragmentManager, HelpContactFragment.TAG)
                // Logged with an empty suffix, whereas row taps pass their own suffix.
                HelpContactAnalytics.setBottomSheetAnalytics(screenName, "")
                // remove the animation and save that we have seen the hotspot
                if (RemoteConfigData.isHelpContactHotspotEnabled() && !getHelpContactHotspotHasBeenSeen(ctx) && animationActive) {
                    // Same three conditions that start the pulse in setBottomSheetList, so only a
                    // screen that could have started it stops it. Saving the flag afterwards keeps
                    // later screens from starting it again.
                    stopHotspotAnimation(item)

                    // Replaces the hotspot description set in setBottomSheetList with the normal
                    // one.
                    item.setMenuItemContentDescription(ctx.getString(R.string.aide_contact_titre))

                    HelpContactAnalytics.setHotSpotClickAnalytics(screenName)
                    setHelpContactHotspotHasBeenSeen(ctx)
                }

                // The banner is in the list only when the remote hotspot flag was on at the last
                // setBottomSheetList call.
                bottomSheetList.filterIsInstance<HelpContactSections.HelpContactOnboardingBannerModel>().isNotEmpty().ifTrueRun {
                    HelpContactAnalytics.setBannerShownAnalytics()
                }
            } else {
                // An empty list means the feature is unavailable, so the tap goes straight to the
                // contact-us page.
                val uri = Uri.parse(ctx.getString(R.string.url_assistance_nous_joindre))
                Navigate.toFureteurTransactionnel(ctx, uri)
            }
        }
    }

    /**
     * Get if the help contact hotspot has been seen or not
     */
    private fun getHelpContactHotspotHasBeenSeen(context: Context) =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(HELP_CONTACT_HOTSPOT_HAS_BEEN_SEEN, false)

    /**
     * Save that the help contact hotspot has been seen
     */
    private fun setHelpContactHotspotHasBeenSeen(context: Context) =
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean(HELP_CONTACT_HOTSPOT_HAS_BEEN_SEEN, true)
            .apply()

    /**
     * Used only when animationActive is false, where the item shows a plain icon and title rather
     * than an action view.
     */
    private fun setContactUsMenu(menu: Menu, context: Context, contactUsId: Int) {
        menu.findItem(contactUsId).apply {
            setIcon(R.drawable.dsd_ic_contenus_contour_par_telephone)
            title = context.getString(R.string.sommaire_nous_joindre)
        }
    }

    /**
     * Each lookup is null-safe, so a menu item without this action view layout is left unchanged.
     */
    private fun setContactUsActionView(menu: Menu, context: Context, contactUsId: Int) {
        menu.findItem(contactUsId).actionView?.apply {
            findViewById<ConstraintLayout>(R.id.aide_contact_hotspot_layout)?.apply {
                contentDescription = context.getString(R.string.sommaire_nous_joindre)
            }
            findViewById<ImageView>(R.id.item_icon)?.setImageResource(R.drawable.dsd_ic_contenus_contour_par_telephone)
        }
    }

    /**
     * Does nothing when the item has no action view or the action view lacks the hotspot layout.
     */
    private fun MenuItem.setMenuItemContentDescription(contentDescription: String) {
        actionView?.findViewById<ConstraintLayout>(R.id.aide_contact_hotspot_layout)
            ?.apply {
                this.contentDescription = contentDescription
            }
    }
}
