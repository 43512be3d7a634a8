/*
 * Converts the remote home-screen response into the local MyHomeData model in one pass. Links are
 * indexed by their extracted tag and toggles by their extracted key. The current goals are then
 * resolved against the link index, so links must be filled before goals. Null flags default to
 * false, and null collections leave their maps or lists empty.
 */
package com.gardebex.mobile.domain.montoit

import com.gardebex.mobile.data.local.montoit.FeatureToggleKey
import com.gardebex.mobile.data.local.montoit.LinkTag
import com.gardebex.mobile.data.local.montoit.model.Insurance
import com.gardebex.mobile.data.local.montoit.model.LineOfCredit
import com.gardebex.mobile.data.local.montoit.model.Link
import com.gardebex.mobile.data.local.montoit.model.Mortgage
import com.gardebex.mobile.data.local.montoit.model.MyHomeData
import com.gardebex.mobile.data.local.montoit.model.Service
import com.gardebex.mobile.data.remote.montoit.model.MyHomeResponseDto
import kotlin.Pair

object MyHomeDataLogic {

    internal fun transformMyHomeDataFromPaas(response: MyHomeResponseDto): MyHomeData {

        val linkHashMap = HashMap<LinkTag, Link>()
        val linkOrderList = ArrayList<Pair<LinkTag, Link>>()
        val togglesHashMap = HashMap<FeatureToggleKey, Boolean>()

        response.links?.forEach {
            val tag = LinkTag.extractLink(it.type)
            // When two links map to the same tag, the later one overwrites the earlier. Null URLs
            // become empty strings, while a null description stays null.
            linkHashMap[tag] = Link(
                urlFr = it.urlFr ?: "",
                urlEn = it.urlEn ?: "",
                description = it.description,
                type = tag
            )
        }

        response.toggles?.forEach {
            val featureToggleKey = FeatureToggleKey.extractFeature(it.key)
            // A toggle with a null value counts as off, and duplicate keys keep the last value
            // seen.
            togglesHashMap[featureToggleKey] = (it.value ?: false)

        }

        // Goals keep the response order; a goal without a matching link gets an empty one
        response.currentGoals?.forEach {
            val tag = LinkTag.extractLink(it)
            val link = linkHashMap[tag] ?: Link("", "", null, tag)
            linkOrderList.add(Pair(tag, link))
        }

        // Mortgages, lines of credit, insurances and radars are always returned empty by this
        // method.
        val myHomeData = MyHomeData(
            links = linkHashMap,
            currentGoals = linkOrderList,
            toggles = togglesHashMap,
            mortgages = ArrayList<Mortgage>(),
            linesOfCredit = ArrayList<LineOfCredit>(),
            insurances = ArrayList<Insurance>(),
            radars = ArrayList<Service>(),
            eligibleForRHN = response.eligibleForRHN ?: false,
            eligibleForInsurance = response.eligibleForInsurance ?: false,
        )
        return myHomeData
    }
}
