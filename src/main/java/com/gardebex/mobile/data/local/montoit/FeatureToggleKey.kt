/*
 * Converts raw toggle key strings into a fixed set of enum constants, so callers can branch on
 * known features instead of string literals. Any null or unrecognized key becomes EMPTY.
 */
package com.gardebex.mobile.data.local.montoit

enum class FeatureToggleKey {
    MONTOIT_SECTION_MPM,
    MONTOIT_SECTION_MPM_PME_SECOND_HOME,
    MONTOIT_SECTION_MPM_PME_CHANGE_HOME,
    MONTOIT_SECTION_GRANT_CREDIT,
    MONTOIT_SECTION_INSURANCE,
    MONTOIT_CLICK_TO_CALL,
    MONTOIT_ADMIN_DEBUG_MENU,
    MONTOIT_SECTION_DGAG_ALERT_PROMOTION,
    EMPTY;

    companion object {
        /**
         * Matching is exact and case-sensitive, and a few incoming strings differ from the
         * constant names, e.g. "MONTOIT_SECTION_MPM_PME_SECONDAIRE" yields
         * MONTOIT_SECTION_MPM_PME_SECOND_HOME.
         */
        fun extractFeature(type: String?) = when (type) {
            "MONTOIT_SECTION_MPM" -> MONTOIT_SECTION_MPM
            "MONTOIT_SECTION_MPM_PME_SECONDAIRE" -> MONTOIT_SECTION_MPM_PME_SECOND_HOME
            "MONTOIT_SECTION_MPM_PME_REMPLACER" -> MONTOIT_SECTION_MPM_PME_CHANGE_HOME
            "MONTOIT_SECTION_GRANT_CREDIT" -> MONTOIT_SECTION_GRANT_CREDIT
            "MONTOIT_SECTION_INSURANCE" -> MONTOIT_SECTION_INSURANCE
            "MONTOIT_CLICK_TO_CALL" -> MONTOIT_CLICK_TO_CALL
            "MONTOIT_ADMIN_DEBUG_MENU" -> MONTOIT_ADMIN_DEBUG_MENU
            "MONTOIT_SECTION_DGAG_ALERTE2" -> MONTOIT_SECTION_DGAG_ALERT_PROMOTION
            else -> EMPTY
        }
    }
}
