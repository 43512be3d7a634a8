/*
 * Holds constant category, action and label strings for advice analytics events. Six labels are
 * built by prefixing EVENT_ACTION_SHOW_BANNER to " - " and a suffix, for example EVENT_LABEL_SHOW
 * resolves to "assistant accesd - afficher plus", so editing that prefix renames all six.
 */
package com.gardebex.mobile.domain.conseilpersonalise.analytics

internal object UserAdviceAnalyticsTags {
    const val EVENT_CATEGORY_USER_ADVICE = "Conseils"

    const val EVENT_ACTION_SHOW = "Affichage"
    const val EVENT_ACTION_CLICK = "Clic"

    const val EVENT_ACTION_SHOW_BANNER = "assistant accesd"

    const val EVENT_LABEL_BANNER_CLOSE_BUTTON_CLICKED = "$EVENT_ACTION_SHOW_BANNER - fermer"
    const val EVENT_LABEL_BOTTOMSHEET_CLOSE_BUTTON_CLICKED = "$EVENT_ACTION_SHOW_BANNER - fermer afficher plus"
    const val EVENT_LABEL_SHOW = "$EVENT_ACTION_SHOW_BANNER - afficher plus"
    const val EVENT_LABEL_PRIMARY_BUTTON_CLICKED = "$EVENT_ACTION_SHOW_BANNER - btn primaire"
    const val EVENT_LABEL_SECONDARY_BUTTON_CLICKED = "$EVENT_ACTION_SHOW_BANNER - btn secondaire"
    const val EVENT_LABEL_LINK_BUTTON_CLICKED = "$EVENT_ACTION_SHOW_BANNER - btn lienAction"

    const val REDIRECT_LINK_WEB_KEY = "navigMW"
    const val REDIRECT_LINK_WEB_VALUE = "aad"
}
