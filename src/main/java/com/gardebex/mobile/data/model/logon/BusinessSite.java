/*
 * Fixed set of three business-site values, where NOT_APPLICABLE stands for having no site.
 */
package com.gardebex.mobile.data.model.logon;

public enum BusinessSite {
    ADP, ADA, NOT_APPLICABLE
}
