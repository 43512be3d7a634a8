package com.gardebex.mobile.data.local.detailscompte.model.transactionDetail

/**
 * Defines the types of accounts
 * @property value compared against the given account type in [isJointAccount].
 */
enum class TransactionAccountType(private val value: String) {

    JOINT("Conjoint"),
    PARENT_FOR_CHILD("ParentPourEnfant");

    fun getValue(): String = value

    companion object {
        /**
         * Matches any value of this enum, so both "Conjoint" and "ParentPourEnfant" return true;
         * null or differently cased text returns false.
         */
        fun isJointAccount(accountType: String?): Boolean {
            values().forEach {
                if (it.getValue() == accountType) {
                    return true
                }
            }
            return false
        }
    }
}
