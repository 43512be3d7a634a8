/*
 * Defines the closed set of outcomes for the auto-deposit flow, so a receiver can switch on them
 * with a when expression. Outcomes that carry no data are singleton objects matched by identity.
 * Failures hold an optional Errors value, and successes hold the loaded profile or legal name.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import com.gardebex.mobile.data.local.interac.autodeposit.InteracAutoDepositProfile
import com.gardebex.mobile.fondations.util.coroutine.Errors

sealed class AutoDepositEvent {
    object Initializing: AutoDepositEvent()
    /**
     * Nested sealed groups let a receiver match every outcome of one accounts or profile request
     * together, or pick a single case as the info page does.
     */
    sealed class GetReceptionAccounts: AutoDepositEvent() {
        object Success: GetReceptionAccounts()
        object NoEligibleAccounts : GetReceptionAccounts()
        class Failure(val piseError: Errors?) : GetReceptionAccounts()
    }
    sealed class GetProfileInterac: AutoDepositEvent() {
        object Success: GetProfileInterac()
        class Failure(val piseError: Errors?) : GetProfileInterac()
    }
    object Initialized : AutoDepositEvent()
    /**
     * The error defaults to null, so this failure can be raised without any error detail.
     */
    class GetAutoDepositProfileAfterCreateFailure(val piseError: Errors? = null) : AutoDepositEvent()
    object GetAutoDepositProfileSuccess : AutoDepositEvent()
    class GetAutoDepositProfileAfterCreateSuccess(val interacAutoDepositProfile: InteracAutoDepositProfile) : AutoDepositEvent()
    class GetAutoDepositProfileFailure(val piseError: Errors? = null) : AutoDepositEvent()
    class GetEditRegistrationInfoSuccess(val legalName: String, val interacAutoDepositProfile: InteracAutoDepositProfile) : AutoDepositEvent()
    class GetEditRegistrationInfoFailure(val piseError: Errors? = null) : AutoDepositEvent()
    object UpdateRegistrationSuccess : AutoDepositEvent()
    object UpdateRegistrationForAddingRegistrationSuccess : AutoDepositEvent()
    object DeleteRegistrationSuccess : AutoDepositEvent()
    class UpdateRegistrationForAddingRegistrationFailure(val piseError: Errors? = null) : AutoDepositEvent()
    class CreateRegistrationFailure(val piseError: Errors? = null): AutoDepositEvent()
    class ManageRegistrationFailure(val piseError: Errors? = null): AutoDepositEvent()
}
