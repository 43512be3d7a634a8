/*
 * Groups the optional sectionComptes, sectionCartesPretsMarges and sectionEpargnePlacements
 * sections with a link list; each defaults to null.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import com.gardebex.mobile.data.model.sommaire.common.Link

data class UserAdviceDetention(

    val sectionComptes: UserSectionComptes? = null,
    val sectionCartesPretsMarges: UserSectionCartesPretsMarges? = null,
    val sectionEpargnePlacements: UserSectionEpargnePlacements? = null,
    val links: List<Link>? = null

)
