/*
 * Currency codes a balance tile can carry; Tuile falls back to CAD.
 */
package com.gardebex.mobile.commun.model.devise;

public enum TypeDevise {
    CAD, USD, EUR, AUD, CHF, DKK, GBP, HKD, JPY, MXN, NOK, NZD, SEK, SGD, CNY, ZAR;
}
