/*
 * Click2Chat's default analytics events, sent through the app's AnalyticHelper adapter.
 */
package com.gardebex.mobile.ui.clicktochat

import com.gardebex.click2chat.data.AnalyticsDefault

class AnalyticsClick2Chat(helper: AnalyticHelper) : AnalyticsDefault(helper)
