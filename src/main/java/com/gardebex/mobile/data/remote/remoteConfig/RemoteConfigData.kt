/*
 * Reads feature flags and string settings from Firebase Remote Config, each accessor looking up
 * one fixed key on a shared lazily created instance. Nothing here fetches or activates values, so
 * every read returns whatever the shared instance currently has active, or the library's default
 * when the key is absent. Nested objects group related keys and use the same private instance.
 */
package com.gardebex.mobile.data.remote.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigData {

    /**
     * Created on first access; because getInstance uses the default Firebase app, that app must be
     * initialized before any accessor here is called.
     */
    private val config: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /** Active l’authentification biométrique GIA */
    fun isGiaBiometricAuthActive(): Boolean =
        config.getBoolean("gia_biometric_auth_enabled")

    /**
     * The key is hoisted into a local only for readability; the result is the raw boolean read.
     */
    fun isFunctionRadarActive() : Boolean {
        val booleanString = "dgag_radar_enabled"
        val isEnable = config.getBoolean(booleanString)
        return isEnable
    }

    fun isFunctionAlerteActive() : Boolean {
        val booleanString = "dgag_alerte_enabled"
        val isEnable = config.getBoolean(booleanString)
        return isEnable
    }

    fun isFunctionAjustoActive() : Boolean {
        val booleanString = "dgag_ajusto_enabled"
        val isEnable = config.getBoolean(booleanString)
        return isEnable
    }

    fun isFunctionDgagPbeActive() : Boolean {
        val booleanString = "dgag_pbe_enabled"
        val isEnable = config.getBoolean(booleanString)
        return isEnable
    }

    fun getAppelsSecondairesEnabled() : Boolean {
        val enabled = config.getBoolean("appels_secondaires_enabled")
        return enabled
    }

    fun isPromoActive() : Boolean {
        val promoEnabled = config.getBoolean("promotion_enabled")
        return promoEnabled
    }

    /**
     * Returned as the raw configured string; interpreting the promotion type is left to callers.
     */
    fun getPromoType() : String {
        val promoType = config.getString("promotion_type")
        return promoType
    }

    fun isADAInteracTransferActive() : Boolean {
        val booleanString = "interac_ada_enabled"
        val isEnable = config.getBoolean(booleanString)
        return isEnable
    }

    fun isDgagNextActive(): Boolean = config.getBoolean("dgag_next_enabled")

    fun isAppareilConfianceEnabled(): Boolean{
        // The trailing digit is part of the key, so changing it here reads a different parameter.
        val isEnable = config.getBoolean("enregistrement_appareils_confiance_actif3")
        return isEnable
    }

    fun isMySecurityOnBoardingEnabled(): Boolean {
        val isEnable = config.getBoolean("my_security_onboarding_enabled")
        return isEnable
    }

    fun isPayerCarteOnBoardingEnabled(): Boolean = config.getBoolean("onboarding_payer_carte_enabled")

    fun isCardDetailOnBoardingEnabled(): Boolean = config.getBoolean("onboarding_credit_card_detail_enabled")

    fun isExagensAuthEnabled(): Boolean {
        val isEnable = config.getBoolean("exagens_auth_enabled")
        return isEnable
    }

    fun isMyVoteQuickAccessEnabled(): Boolean {
        val isEnable = config.getBoolean("my_vote_quick_access_enabled")
        return isEnable
    }

    fun isDepositGuaranteeEnabled(): Boolean {
        val isEnable = config.getBoolean("deposit_guarantee_logo_enabled")
        return isEnable
    }

    fun isNewHomePageEnabled(): Boolean {
        // Key carries a numeric suffix as well; it must match the console name exactly.
        return config.getBoolean("new_homepage_enabled2")
    }

    fun isCanaryEnabled(): Boolean {
        val isEnable = config.getBoolean("canary_enabled")
        return isEnable
    }

    fun isClick2ChatEnabled(): Boolean {
        val isEnable = config.getBoolean("clavardage_enabled")
        return isEnable
    }

    /**
     * Raw route configuration string; any parsing or validation happens in callers.
     */
    fun getClick2chatConfig(): String {
        return config.getString("clavardage_routes")
    }



    fun isOnboardingEnabled(): Boolean {
        val isEnable = config.getBoolean("si_onboarding_enabled")
        return isEnable
    }

    fun isHelpContactHotspotEnabled(): Boolean{
        val isEnable = config.getBoolean("help_contact_hotspot_enabled")
        return isEnable
    }


    fun getSummaryOnboardingPageCode(): String{
        // Page code returned unparsed, as is the detail code below.
        val code= config.getString("summary_onboarding_page_code")
        return code
    }
    fun getDetailEopOnboardingPageCode(): String{
        val code= config.getString("detail_eop_onboarding_page_code")
        return code
    }

    fun getRegexList():String{
        // Returns the regex configuration as one unparsed string under a versioned key; splitting
        // and compiling patterns is up to the caller.
        val params=config.getString("data_anonymization_regex_v2")
        return params
    }

    fun isExagensServiceEnabled(): Boolean {
        val isEnable = config.getBoolean("exagens_enabled")
        return isEnable
    }

    fun isNativeInteracReceptionEnabled(): Boolean {
        val isEnable = config.getBoolean("interac_reception_natif_enabled")
        return isEnable
    }

    fun isNativeInteracRecreditEnabled(): Boolean {
        val isEnable = config.getBoolean("interac_recredit_transfer_natif_enabled")
        return isEnable
    }

    fun isOnBoardingInteracEnabled(): Boolean{
        val isEnable = config.getBoolean("onboarding_interac_enabled")
        return isEnable
    }

    fun isMinimumVersionShowBannerEnabled(): Boolean {
        val isEnable = config.getBoolean("minimum_version_show_banner_enabled")
        return isEnable
    }

    fun isGpapSwitchActive(): Boolean {
        val isEnable = config.getBoolean("new_gpap_service_enabled")
        return isEnable
    }

    // Identifiants des messages à cacher
    fun getMessageIdentifiersToHide():String{
        // Returned as a single string; how identifiers are separated is decided by the code that
        // reads it.
        val params=config.getString("message_identifiers_to_hide")
        return params
    }

    // Consentement aux témoins de navigation
    fun isConsentCookieEnabled(): Boolean {
        // Gates whether the cookie consent flow is used at all, independently of the analytics
        // default below.
        val isEnable = config.getBoolean("user_consent_cookies_enabled")
        return isEnable
    }

    // Valeur par défaut du consentement aux témoins de navigation Analytique
    fun getConsentCookiesAnalyticsDefaultValue(): Boolean {
        // Supplies only the starting value for analytics consent; it does not say whether consent
        // is shown.
        return config.getBoolean("user_consent_cookies_analytics_default_value")
    }

    fun getCanaryLastUpdate(): String {
        // Update marker kept as a plain string, with no parsing done here.
        return config.getString("canary_last_updated")
    }

    fun isCuecDisplayActive(): Boolean {
        return config.getBoolean("display_cuec_refinancing")
    }



    // Feature flag pour l'affichage du carousel d'acquisition
    fun isAccountsShowAcquisitionCarouselSwitchActive(): Boolean {
        // Key spells carrousel with a double r, unlike the function name; the key text is what
        // gets looked up.
        val isEnable = config.getBoolean("accounts_show_acquisition_carrousel")
        return isEnable
    }

    /**
     * Groups the on/off flag and the raw parameter string for the same feature under one
     * namespace.
     */
    object ASO {
        fun isASOEnabled() = config.getBoolean("aso_sollicitation_enabled")
        fun getAsoParameters(): String = config.getString("aso_sollicitation_parameters")
    }

    object Firebase {
        /**
         * Reads a remote flag; acting on it, such as enabling collection, happens outside this
         * object.
         */
        fun isFirebasePerformanceEnabled() = config.getBoolean("firebase_performance_enabled")
    }

    object Dynatrace {
        /**
         * Returns a constant without reading config, so no remote parameter can change this
         * result.
         */
        fun isDynatraceEnabled() = false
    }

    object MeltaTec {
        /**
         * Same single-key boolean read as the other nested groups.
         */
        fun isMeltatecEnabled() = config.getBoolean("meltatec_enabled")
    }


    /**
     * Holds the on/off switch, three identifier strings and an accumulation flag for one
     * integration, each read on every call rather than cached.
     */
    object Tnr {
        fun isEnabled() = config.getBoolean("tnr_enabled")
        fun getBrandId(): String = config.getString("tnr_brand_id")
        fun getProjectId(): String = config.getString("tnr_project_id")
        fun getInterceptId(): String = config.getString("tnr_intercept_id")
        fun getEventAccumulationEnabled() = config.getBoolean("tnr_event_accumulation_enabled")
    }
}
