/*
 * Navigation that also names the BusinessSite its destination targets.
 */
package com.gardebex.mobile.domain.navigation

import com.gardebex.mobile.data.model.logon.BusinessSite

interface NavigationAuth : Navigation {

    val siteMetierCible: BusinessSite
}
