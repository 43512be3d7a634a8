/*
 * Lists the Interac order states and maps each one to a position index. It can also look a state
 * up by its exact name.
 */
package com.gardebex.mobile.data.local.interac

enum class InteracOrderStatus(private val positionInArray: Int) {
    ONGOING(0),
    SUCCESSFULLY_AUTHENTICATED(0),
    INITIATED(0),
    FAILED(1),
    FAILED_DIRECT_DEPOSIT(1),
    DECLINED(2),
    EXPIRED(3),
    CANCELED(4),
    COMPLETED(5);

    companion object {
        /**
         * Lookup is by the exact constant name and is case-sensitive. For example, "FAILED"
         * resolves, while "failed" or an unknown value returns null.
         */
        fun fromStatus(status: String): InteracOrderStatus? = map[status]
        private val map = values().associateBy(InteracOrderStatus::name)
    }

    /**
     * Several states share an index. ONGOING, SUCCESSFULLY_AUTHENTICATED and INITIATED all give 0,
     * and both failure states give 1.
     */
    fun getPositionInArray(): Int {
        return positionInArray
    }

    fun isOnGoingTransfer(): Boolean {
        return this == ONGOING || this == SUCCESSFULLY_AUTHENTICATED || this == INITIATED
    }
}
