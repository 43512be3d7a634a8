/*
 * Hides the advice banner whenever the flow emits true; a later false never makes the banner
 * visible again.
 */
package com.gardebex.mobile.ui.sommaire.hub

import android.view.View
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HubFragment.observeUserAdviceBannerHide() =
    userAdviceViewModel.shouldHideUserAdviceBanner.collectLatest { shouldHideBanner ->
        if (shouldHideBanner) binding.userAdviceBanner.visibility = View.GONE
    }
