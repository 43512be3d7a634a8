/*
 * Lists the transfer kinds, DA and QR, that TransactionDetails carries under transferType.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

enum class TransferType {
    DA,

    QR
}
