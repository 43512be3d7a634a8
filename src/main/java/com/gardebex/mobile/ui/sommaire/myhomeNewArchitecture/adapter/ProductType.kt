/*
 * The two product kinds: mortgage and home insurance.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

enum class ProductType {
    MORTGAGE,
    HOME_INSURANCE
}
