/*
 * Gson model for the app configuration download. The top-level JSON array becomes this list, and
 * each element pairs a name with a Source. A Source holds host values, cookie strings, query
 * strings, credentials, delays and feature flags, and callers read its public fields directly. The
 * one derived value is the authentication host, taken from GIA_AUTH0_BASE_URL by
 * getGiaAuth0BaseUrlHost.
 */
package com.gardebex.mobile.data.model.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.util.ArrayList;

/**
 * Extending ArrayList lets Gson read a bare JSON array straight into this type, taking the element
 * type from the generic superclass, so there is no wrapper object around the entries.
 */
public class AppConfigurationResponse extends ArrayList<AppConfigurationResponse.AppConfiguration> {

    public static class Source {
        @SerializedName("accesd_particulier_host")
        @Expose
        public String ACCESD_PARTICULIER_HOST;
        @SerializedName("accesd_cloud_host")
        @Expose
        public String ACCESD_CLOUD_HOST;
        public final String ACCESD_CLOUD_CLIENT_ID = "app-mobile-gardebex";
        @SerializedName("accesd_cloud_envsoa")
        @Expose
        public String ACCESD_CLOUD_ENV_SOA;
        @SerializedName("accesd_affaire_host")
        @Expose
        public String ACCESD_AFFAIRE_HOST;
        @SerializedName("accesd_api_key")
        @Expose
        public String ACCESD_API_KEY;
        @SerializedName("accesd_api_host")
        @Expose
        public String ACCESD_API_HOST;
        @SerializedName("cookies_adp")
        @Expose
        public String ACCESD_PARTICULIER_COOKIE;
        @SerializedName("cookies_ada")
        @Expose
        public String ACCESD_AFFAIRE_COOKIE;
        @SerializedName("cookies_cloud")
        @Expose
        public String ACCESD_CLOUD_COOKIE;
        @SerializedName("accesweb_host")
        @Expose
        public String ACCESWEB_HOST;
        @SerializedName("cookies_accweb")
        @Expose
        public String ACCESWEB_COOKIE;
        @SerializedName("dragon_host")
        @Expose
        public String DRAGON_HOST;
        @SerializedName("cookies_dragon")
        @Expose
        public String DRAGON_COOKIE;
        @SerializedName("informationnel_utilisateur")
        @Expose
        public String INFORMATIONNEL_UTILISATEUR;
        @SerializedName("informationnel_mot_de_passe")
        @Expose
        public String INFORMATIONNEL_MOT_DE_PASSE;
        @SerializedName("informationnel_host")
        @Expose
        public String INFORMATIONNEL_HOST;
        /**
         * Unlike the flags given a false default below, this Boolean has no initializer, so a
         * missing key leaves it null and unboxing it without a check throws NullPointerException.
         */
        @SerializedName("informationnel_identification_active")
        @Expose
        public Boolean INFORMATIONNEL_IDENTIFICATION_ACTIVE;
        @SerializedName("api_rest_host")
        @Expose
        public String API_REST_HOST;
        @SerializedName("cookies_fctoel")
        @Expose
        public String API_REST_COOKIE;
        @SerializedName("proxy_host")
        @Expose
        public String PROXY_HOST;
        /**
         * The port arrives as a string, so any numeric use needs parsing by the caller.
         */
        @SerializedName("proxy_port")
        @Expose
        public String PROXY_PORT;
        @SerializedName("api_rest_chaine_requete")
        @Expose
        public String API_REST_CHAINE_REQUETE;
        @SerializedName("accesweb_chaine_requete")
        @Expose
        public String ACCESWEB_CHAINE_REQUETE;
        @SerializedName("accesd_particulier_chaine_requete")
        @Expose
        public String ACCESD_PARTICULIER_CHAINE_REQUETE;
        @SerializedName("accesd_affaire_chaine_requete")
        @Expose
        public String ACCESD_AFFAIRE_CHAINE_REQUETE;
        @SerializedName("service_accueil_host")
        @Expose
        public String SERVICE_ACCUEIL_HOST;
        @SerializedName("dragon_chaine_requete")
        @Expose
        public String DRAGON_CHAINE_REQUETE;
        /**
         * Defaults to false so an absent key reads as disabled, but an explicit JSON null still
         * overwrites it with null because the field is a boxed Boolean.
         */
        @SerializedName("meltatec_enabled")
        @Expose
        public Boolean MELTATEC_ENABLED = false;
        @SerializedName("cookies_proxy")
        @Expose
        public String MITM_PROXY_COOKIES;
        /**
         * The delays are boxed Integers with no default and no unit fixed here, so they are null
         * when the key is absent.
         */
        @SerializedName("service_accueil_delai_nouvel_appel")
        @Expose
        public Integer SERVICE_ACCUEIL_DELAI_NOUVEL_APPEL;
        @SerializedName("maj_forcee_host")
        @Expose
        public String MAJ_FORCEE_HOST;
        @SerializedName("maj_forcee_delai_nouvel_appel")
        @Expose
        public Integer MAJ_FORCEE_DELAI_NOUVEL_APPEL;
        @SerializedName("service_home_menu_host")
        @Expose
        public String SERVICE_HOME_MENU_HOST;
        @SerializedName("service_home_menu_host_v2")
        @Expose
        public String SERVICE_HOME_MENU_HOST_V2;
        @SerializedName("service_home_marketing_host")
        @Expose
        public String SERVICE_HOME_MARKETING_HOST;
        @SerializedName("service_home_marketing_host_on")
        @Expose
        public String SERVICE_HOME_MARKETING_HOST_ON;

        @SerializedName("gia_auth0_host")
        @Expose
        public String GIA_AUTH0_BASE_URL;
        @SerializedName("gia_auth0_connection")
        @Expose
        public String GIA_AUTH0_CONNECTION;
        @SerializedName("gia_auth0_client_identifier")
        @Expose
        public String GIA_AUTH0_CLIENT_IDENTIFIER;
        public String GIA_AUTH0_AUDIENCE = "pise-mc";
        @SerializedName("gia_mode_authentification_seuil_url")
        @Expose
        public String GIA_MODE_AUTHENTIFICATION_SEUIL_URL;
        /**
         * Same false default as MELTATEC_ENABLED, so an absent key reads as disabled.
         */
        @SerializedName("mon_toit_mock_enabled")
        @Expose
        public Boolean MON_TOIT_MOCK_ENABLED = false;
        @SerializedName("firebase_test_tool_enabled")
        @Expose
        public Boolean FIREBASE_TEST_TOOL_ENABLED = false;
        @SerializedName("firebase_test_tool_endpoint")
        @Expose
        public String FIREBASE_TEST_TOOL_ENDPOINT;
        @SerializedName("firebase_test_tool_device_name")
        @Expose
        public String FIREBASE_TEST_TOOL_DEVICE_NAME;


        /*
        L'url d'authentification n'est pas le BASE_URL, mais seulement son HOST.
        Si l'url ne peut etre analysee, le BASE_URL est retourne tel quel.
         */
        public String getGiaAuth0BaseUrlHost() {
            try {
                return URI.create(GIA_AUTH0_BASE_URL).getHost();
            } catch (Exception e) {
                // The fallback returns the raw value, which is itself null when the field was
                // never set.
                return GIA_AUTH0_BASE_URL;
            }
        }
    }

    /**
     * One named entry of the array. Its source is null if the entry has no "source" key.
     */
    public static class AppConfiguration {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("source")
        @Expose
        public Source source;

    }
}
