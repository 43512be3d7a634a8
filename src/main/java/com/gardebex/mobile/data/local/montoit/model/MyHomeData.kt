/*
 * Groups tag-keyed links and boolean toggles, ordered goal pairs, product and service lists, and
 * two eligibility flags in one value.
 */
package com.gardebex.mobile.data.local.montoit.model

import com.gardebex.mobile.data.local.montoit.FeatureToggleKey
import com.gardebex.mobile.data.local.montoit.LinkTag
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every nested element type is also
 * serializable.
 */
data class MyHomeData(
    val links: HashMap<LinkTag, Link>,
    val currentGoals: List<Pair<LinkTag, Link>>,
    val toggles: HashMap<FeatureToggleKey, Boolean>,
    val mortgages: List<Mortgage>,
    val linesOfCredit: List<LineOfCredit>,
    val insurances: List<Insurance>,
    val radars: List<Service>,
    val eligibleForRHN: Boolean,
    val eligibleForInsurance: Boolean
) : Serializable
