/*
 * Assigns each transaction category a numeric id and an icon drawable, and resolves an id back to
 * its constant. The companion builds a map keyed by id from every constant once, when the
 * companion is first initialized, after all entries exist. Lookups then read that map and fall
 * back to INVALID_CATEGORY, so a missing or unknown id still yields a constant. The two top-level
 * constants give that fallback its id and drawable.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import androidx.annotation.DrawableRes
import com.gardebex.mobile.R

/**
 * Enum representing the available transaction categories and their associated drawable resources.
 *
 * Each category has:
 * - A unique [id] used to map from transaction DTOs.
 * - A [drawableRes] icon used in the UI to represent the category.
 *
 * Use [mapByCategory] to resolve a category ID to its corresponding enum.
 */
enum class TransactionCategoryEnum(
    val id: Int,
    @DrawableRes val drawableRes: Int
) {
    /**
     * Uses the top-level constants, which are compile-time `const val` values inlined here, so the
     * entry does not depend on file initialization order. Its id of -1 is also a key in the index,
     * so mapByCategory(-1) returns this entry directly, the same result as a miss. Its drawable of
     * -1 is not a generated resource id, so code that loads drawableRes can compare it with
     * INVALID_DRAWABLE_ID first.
     */
    INVALID_CATEGORY(INVALID_CATEGORY_ID, INVALID_DRAWABLE_ID),
    /**
     * Only the id must be unique; drawables may repeat. Each group opens with a parent entry and
     * an `_OTHER` entry that share one icon. For example, FOOD (1) and FOOD_OTHER (2) both point
     * to the same food drawable.
     */
    FOOD(1, R.drawable.dsd_ic_produitstransactions_contour_alimentation),
    FOOD_OTHER(2, R.drawable.dsd_ic_produitstransactions_contour_alimentation),
    ALCOHOLIC_BEVERAGES(3, R.drawable.dsd_ic_produitstransactions_contour_boissons_alcoolisees),
    GROCERIES(4, R.drawable.dsd_ic_produitsachats_contour_epicerie),
    RESTAURANTS(5, R.drawable.dsd_ic_produitsachats_contour_restaurant),
    ANIMALS(6, R.drawable.dsd_ic_produitstransactions_contour_animaux),
    ANIMALS_OTHER(7, R.drawable.dsd_ic_produitstransactions_contour_animaux),
    FOOD_ACCESSORIES(8, R.drawable.dsd_ic_produitstransactions_contour_animaux),
    VETERINARY_CARE(9, R.drawable.dsd_ic_produitstransactions_contour_animaux),
    INSURANCE(10, R.drawable.dsd_ic_produits_contour_assurances),
    INSURANCE_OTHER(11, R.drawable.dsd_ic_produits_contour_assurances),
    AUTO_INSURANCE(12, R.drawable.dsd_ic_produitstransactions_contour_assurance_auto),
    HOME_INSURANCE(13, R.drawable.dsd_ic_produitstransactions_contour_assurance_habitation),
    LIFE_INSURANCE(14, R.drawable.dsd_ic_produits_contour_assurance_vie),
    MISCELLANEOUS(15, R.drawable.dsd_ic_contenus_contour_etiquette),
    MISCELLANEOUS_OTHER(16, R.drawable.dsd_ic_contenus_contour_etiquette),
    DONATIONS(17, R.drawable.dsd_ic_produits_contour_dons_commandites),
    PROFESSIONAL_SERVICES(18, R.drawable.dsd_ic_contenus_contour_conseiller_homme),
    EDUCATION(19, R.drawable.dsd_ic_produits_contour_etudiants),
    EDUCATION_OTHER(20, R.drawable.dsd_ic_produits_contour_etudiants),
    SCHOOL_SUPPLIES(21, R.drawable.dsd_ic_produitstransactions_contour_fourniture_scolaire),
    SCHOOLING_TRAINING(22, R.drawable.dsd_ic_produits_contour_parts_permanentes),
    CHILDREN(23, R.drawable.dsd_ic_contenus_contour_famille),
    CHILDREN_OTHER(24, R.drawable.dsd_ic_contenus_contour_famille),
    ACTIVITIES(25, R.drawable.dsd_ic_produitstransactions_contour_activites),
    DAYCARE_CAMP_EXPENSES(26, R.drawable.dsd_ic_produitstransactions_contour_frais_garde),
    SAVINGS(27, R.drawable.dsd_ic_produits_contour_epargne_a_terme),
    SAVINGS_OTHER(28, R.drawable.dsd_ic_produits_contour_epargne_a_terme),
    /**
     * Every entry in the savings group, ids 27 through 32, reuses the same term-savings icon.
     * Different ids can therefore render identically even though they resolve to distinct
     * constants.
     */
    TFSA(29, R.drawable.dsd_ic_produits_contour_epargne_a_terme),
    EMERGENCY_FUND(30, R.drawable.dsd_ic_produits_contour_epargne_a_terme),
    RRSP(31, R.drawable.dsd_ic_produits_contour_epargne_a_terme),
    RESP(32, R.drawable.dsd_ic_produits_contour_epargne_a_terme),
    FINANCIAL_SERVICES(33, R.drawable.dsd_ic_produits_contour_interinstitutions),
    FINANCIAL_SERVICES_OTHER(34, R.drawable.dsd_ic_produits_contour_interinstitutions),
    SERVICE_FEES(35, R.drawable.dsd_ic_contenus_contour_factures),
    CREDIT_CARD_FEES(36, R.drawable.dsd_ic_produits_contour_carte_credit),
    HOME(37, R.drawable.dsd_ic_produits_contour_habitation),
    HOME_OTHER(38, R.drawable.dsd_ic_produits_contour_habitation),
    ELECTRICITY_HEATING(39, R.drawable.dsd_ic_produitstransactions_contour_electricite),
    UPKEEP_AND_RENOVATIONS(40, R.drawable.dsd_ic_produitstransactions_contour_renovations),
    RENT_MORTGAGE(41, R.drawable.dsd_ic_produitstransactions_contour_loyer),
    FURNITURE_AND_DECORATION(42, R.drawable.dsd_ic_produitstransactions_contour_mobilier),
    MUNICIPAL_SCHOOL_TAXES(43, R.drawable.dsd_ic_produitstransactions_contour_taxes),
    LEISURE(44, R.drawable.dsd_ic_produitsachats_contour_divertissement),
    LEISURE_OTHER(45, R.drawable.dsd_ic_produitsachats_contour_divertissement),
    PHYSICAL_ACTIVITIES_SPORTS(46, R.drawable.dsd_ic_produitstransactions_contour_activites_physiques),
    MOVIE_THEATRE_SHOWS(47, R.drawable.dsd_ic_produitstransactions_contour_spectacles),
    BOOKS_MOVIES_MUSIC(48, R.drawable.dsd_ic_produitstransactions_contour_livres),
    VACATIONS(49, R.drawable.dsd_ic_produits_contour_voyage),
    RETAIL_STORES(50, R.drawable.dsd_ic_produitstransactions_contour_magasins),
    RETAIL_STORES_OTHER(51, R.drawable.dsd_ic_produitstransactions_contour_magasins),
    APPLIANCES(52, R.drawable.dsd_ic_produitstransactions_contour_electromenagers),
    ELECTRONICS_TECHNOLOGY(53, R.drawable.dsd_ic_contenus_contour_ordinateur),
    CLOTHING(54, R.drawable.dsd_ic_produitstransactions_contour_vetements),
    /**
     * Ids jump from 54 to 57, so 55 and 56 have no entry. mapByCategory(55) misses the index and
     * returns INVALID_CATEGORY. A new category with one of those ids needs its own constant here.
     */
    WITHDRAWALS_PARENT(57, R.drawable.dsd_ic_actions_contour_payer),
    WITHDRAWALS(58, R.drawable.dsd_ic_actions_contour_payer),
    CHEQUES_CASH(59, R.drawable.dsd_ic_contenus_contour_cheque),
    TRANSFERS(60, R.drawable.dsd_ic_actions_contour_virer),
    INCOME(61, R.drawable.dsd_ic_contenus_contour_depot),
    INCOME_OTHER(62, R.drawable.dsd_ic_contenus_contour_depot),
    BONUS_DOLLARS(63, R.drawable.dsd_ic_produits_contour_bonidollars),
    MEMBER_DIVIDENDS(64, R.drawable.dsd_ic_produits_contour_ristournes),
    GOVERNMENT_BENEFITS(65, R.drawable.dsd_ic_produits_contour_remises_gouvernement),
    SALARY(66, R.drawable.dsd_ic_contenus_contour_depot),
    INVESTMENTS_INTEREST(67, R.drawable.dsd_ic_produits_contour_placements),
    HEALTH(68, R.drawable.dsd_ic_produitstransactions_contour_sante),
    HEALTH_CARE_OTHER(69, R.drawable.dsd_ic_produitstransactions_contour_sante),
    PHARMACY_MEDICATION(70, R.drawable.dsd_ic_produitstransactions_contour_pharmacie),
    DENTAL_CARE(71, R.drawable.dsd_ic_produitstransactions_contour_soins_dentaires),
    MEDICAL_CARE(72, R.drawable.dsd_ic_produitstransactions_contour_soins_medicaux),
    TELECOMMUNICATIONS(73, R.drawable.dsd_ic_contenus_contour_mobile),
    TELECOM_SERVICES_OTHER(74, R.drawable.dsd_ic_contenus_contour_mobile),
    INTERNET(75, R.drawable.dsd_ic_contenus_contour_en_ligne),
    TELEVISION(76, R.drawable.dsd_ic_contenus_contour_ecran),
    PHONE(77, R.drawable.dsd_ic_contenus_contour_par_telephone),
    TRANSPORTATION(78, R.drawable.dsd_ic_produits_contour_auto),
    TRANSPORTATION_OTHER(79, R.drawable.dsd_ic_produits_contour_auto),
    FUEL(80, R.drawable.dsd_ic_produitstransactions_contour_carburant),
    MAINTENANCE(81, R.drawable.dsd_ic_produitstransactions_contour_entretien),
    VEHICLE_PAYMENTS(82, R.drawable.dsd_ic_produitstransactions_contour_paiement_auto),
    /**
     * The semicolon after the last entry is required by Kotlin because the enum body goes on to
     * declare members. Without it, the companion object would not compile.
     */
    PUBLIC_TRANSPORTATION(83, R.drawable.dsd_ic_produitsachats_contour_transport);

    companion object {
        /**
         * associateBy keeps the last constant for a repeated key. If two entries ever shared an
         * id, the earlier one could no longer be reached through mapByCategory. The index is built
         * once, so each lookup is a single hash read rather than a scan of values(). A null key
         * never matches, because no entry has a null id, so mapByCategory(null) takes the
         * fallback. Example: mapByCategory(57) gives WITHDRAWALS_PARENT, while mapByCategory(null)
         * gives INVALID_CATEGORY.
         */
        private val mapIndex: Map<Int, TransactionCategoryEnum> = values().associateBy(TransactionCategoryEnum::id)

        /**
         * Maps a transaction [categoryId] to its corresponding [TransactionCategoryEnum].
         *
         * Returns [TransactionCategoryEnum.INVALID_CATEGORY] if no match is found or if the ID is null.
         *
         * @param categoryId The nullable category ID from a transaction DTO.
         * @return The matching enum or a fallback unknown category.
         */
        fun mapByCategory(categoryId: Int?): TransactionCategoryEnum = mapIndex[categoryId] ?: INVALID_CATEGORY
    }
}

// Fallback values for unknown categories
const val INVALID_CATEGORY_ID = -1
/**
 * Both fallback values are -1. Changing INVALID_CATEGORY_ID to a real category id would collide in
 * the index. Because associateBy keeps the later constant, the real category would then replace
 * INVALID_CATEGORY under that key.
 */
const val INVALID_DRAWABLE_ID = -1
