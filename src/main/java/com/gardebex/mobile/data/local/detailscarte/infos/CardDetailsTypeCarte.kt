/*
 * Lists the four card kinds a card-details record can take.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

enum class CardDetailsTypeCarte {
    PREPAYEE,
    AFFAIRE,
    PRIVATIVE,
    ORDINAIRE
}
