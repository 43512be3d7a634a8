/*
 * Callbacks for reloading life insurance data and for receiving an updated count.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

interface OnLifeInsuranceAction {

    fun refreshLifeInsurance()

    fun onLifeInsuranceCountUpdated(count: Int)
}
