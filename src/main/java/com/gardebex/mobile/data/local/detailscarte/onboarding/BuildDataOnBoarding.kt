/*
 * Builds the ordered list of lightbox pages for an onboarding sequence: three fixed pages, plus a
 * fourth only when benefits are available. Each page comes from its own LightboxData.Builder chain
 * of type NOVELTY with an image, subtitle, description and button labels, all read from resources
 * through the given Context.
 */
package com.gardebex.mobile.data.local.detailscarte.onboarding

import android.content.Context
import com.gardebex.dsd.lightbox.LightboxData
import com.gardebex.dsd.lightbox.LightboxData.Builder.Type.NOVELTY
import com.gardebex.mobile.R

object BuildDataOnBoarding {
    /**
     * Text is resolved at call time, so the pages carry strings for the Context's current
     * configuration; the result holds 3 pages when isBenefitsAvailable is false and 4 when it is
     * true.
     */
    fun buildListToDisplay(context: Context, isBenefitsAvailable: Boolean): List<LightboxData> {
        // The list is mutable so the optional page can be appended. The first page passes its
        // description as a resource id to the bullet setter and has no secondary button. The next
        // two pages use getText, which keeps any styling in the string resource.
        val listToDisplay = mutableListOf<LightboxData>(
            LightboxData.Builder()
                .setType(NOVELTY)
                .setImageResId(R.drawable.lightbox_dcc_01)
                .setSubtitle(false, context.getString(R.string.lightbox_first_page_subtitle))
                .setDescriptionAsBullet(true, R.string.lightbox_first_page_description)
                .setPrimaryButtonText(context.getString(R.string.lightbox_first_page_primary_button_text))
                .build(),

            LightboxData.Builder()
                .setType(NOVELTY)
                .setImageResId(R.drawable.lightbox_dcc_02)
                .setSubtitle(false, context.getString(R.string.lightbox_second_page_subtitle))
                .setDescription(context.getText(R.string.lightbox_second_page_description))
                .setPrimaryButtonText(context.getString(R.string.lightbox_second_page_primary_button_text))
                .setSecondaryButtonText(context.getString(R.string.lightbox_second_page_secondary_button_text))
                .build(),

            LightboxData.Builder()
                .setType(NOVELTY)
                .setImageResId(R.drawable.lightbox_dcc_03)
                .setSubtitle(false, context.getString(R.string.lightbox_third_page_subtitle))
                .setDescription(context.getText(R.string.lightbox_third_page_description))
                .setPrimaryButtonText(context.getString(R.string.lightbox_third_page_primary_button_text))
                .setSecondaryButtonText(context.getString(R.string.lightbox_third_page_secondary_button_text))
                .build()
        )

        // on ajoute ce 4ieme element seulement si les avantages sont disponibles
        if (isBenefitsAvailable) {
            val onboardingNom = LightboxData.Builder()
                .setType(NOVELTY)
                .setImageResId(R.drawable.lightbox_dcc_04)
                .setSubtitle(false, context.getString(R.string.lightbox_last_page_subtitle))
                .setDescription(context.getText(R.string.lightbox_last_page_description))
                .setPrimaryButtonText(context.getString(R.string.lightbox_last_page_primary_button_text))
                .setSecondaryButtonText(context.getString(R.string.lightbox_last_page_secondary_button_text))
                .build()

            // Added after the three fixed pages, so it is always last.
            listToDisplay.add(onboardingNom)
        }

        return listToDisplay
    }
}
