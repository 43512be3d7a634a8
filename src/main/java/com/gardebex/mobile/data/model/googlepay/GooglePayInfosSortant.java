/*
 * Serializable holder for two activation codes, one of them named separately for Visa.
 */
package com.gardebex.mobile.data.model.googlepay;

import java.io.Serializable;

public class GooglePayInfosSortant implements Serializable {
    public String activationCode;
    public String activationCodeVisa;
}
