/*
 * Declares a singleton holding only compile-time string constants: screen names, event labels and
 * actions, one event category, error tags and one format template. Because they are const vals,
 * each value is copied into the code that references it, so callers must be recompiled to pick up
 * a changed value.
 */
package com.gardebex.click2chat.data

object ClickToChatAnalyticsTags {
    /**
     * Several screen-name constants share this same text but are separate constants, so editing
     * one leaves the others unchanged.
     */
    const val CLICKTOCHAT_SCREENVIEW_START_CHAT_SCREEN_NAME: String = "Clavardage - Accueil"
    const val CLICKTOCHAT_BOUTON_CHAT_SCREEN_NAME: String = "Renouveler votre prêt hypothécaire | Exemple Finance"
    const val CLICKTOCHAT_BOUTON_CHAT_EVENT_LABEL: String = "fenetre clavardage"
    const val CLICKTOCHAT_BOUTON_CHAT_EVENT_ACTION: String = "Ouverture"
    const val CLICKTOCHAT_CHAT_WINDOW_OPEN_SCREEN_NAME: String = "Clavardage - Accueil"
    const val CLICKTOCHAT_CHAT_WINDOW_OPEN_EVENT_LABEL: String = "service ouvert"
    const val CLICKTOCHAT_CHAT_WINDOW_OPEN_ERROR_SCREEN_NAME_CLAVARDAGE_ACCUEIL: String = "Clavardage - Accueil"
    /**
     * Same text as the other "Conversation" screen names; each must be edited on its own.
     */
    const val CLICKTOCHAT_CHAT_WINDOW_OPEN_ERROR_SCREEN_NAME_CLAVARDAGE_CONVERSATION: String = "Clavardage - Conversation"
    const val CLICKTOCHAT_CHAT_WINDOW_OPEN_ERROR_EVENT_LABEL: String = "service indisponible"
    const val CLICKTOCHAT_CHAT_WINDOW_CLOSE_EVENT_LABEL: String = "service ferme"
    const val CLICKTOCHAT_CHAT_WINDOW_CLOSE_SCREEN_NAME: String = "Clavardage - Accueil"
    const val CLICKTOCHAT_CHAT_WINDOW_CLOSE_BEFORE_AGENT_SCREEN_NAME: String = "Clavardage - Conversation"
    const val CLICKTOCHAT_CHAT_WINDOW_CLOSE_BEFORE_AGENT_EVENT_LABEL: String = "service annuler"
    const val CLICKTOCHAT_CHAT_WINDOW_BEFORE_AGENT_SCREEN_NAME: String = "Clavardage - Conversation"
    const val CLICKTOCHAT_CHAT_WINDOW_BEFORE_AGENT_EVENT_LABEL: String = "service debute"
    const val CLICKTOCHAT_CHAT_WINDOW_CLOSE_AGENT_SCREEN_NAME: String = "Clavardage - Conversation"
    const val CLICKTOCHAT_CHAT_WINDOW_CLOSE_AGENT_EVENT_LABEL: String = "service complete"
    const val CLICKTOCHAT_DISPLAY_CHAT_SCREEN_NAME: String = "Clavardage - Conversation"
    const val CLICKTOCHAT_EVENT_CATEGORY: String = "clavarder"
    const val CLICKTOCHAT_EVENT_ACTION: String = "message"
    /**
     * The error tags below hold plain text only, with no format placeholders.
     */
    const val CLICKTOCHAT_START_SESSION_ERROR_TAG: String = "demarrage session"
    const val CLICKTOCHAT_PREAVAILABILITY_ERROR_TAG: String = "disponibilite"
    const val CLICKTOCHAT_REFRESH_ERROR_TAG: String = "rafraichissement"
    const val CLICKTOCHAT_REFRESH_NON_FATAL_ERROR_TAG: String = "rafraichissement non erreur fatale"
    const val CLICKTOCHAT_REFRESH_FATAL_ERROR_TAG: String = "rafraichissement erreur fatale"
    const val CLICKTOCHAT_SEND_MESSAGE_ERROR_TAG: String = "message non envoye"
    /**
     * Takes exactly three string arguments, for example String.format(template, "a", "b", "c")
     * gives "a - b | c". Passing fewer than three makes String.format throw.
     */
    const val CLICKTOCHAT_ERROR_MESSAGE_TEMPLATE: String = "%s - %s | %s"
}
