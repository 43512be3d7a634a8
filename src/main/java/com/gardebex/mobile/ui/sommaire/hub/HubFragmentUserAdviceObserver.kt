/*
 * Collects user-advice UI states and turns each into one fragment action: progress, advice
 * content, redirect, error, or closing the advice bottom sheet. With collectLatest, a newer state
 * cancels work still running for the previous one.
 */
package com.gardebex.mobile.ui.sommaire.hub

import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceResource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HubFragment.observeUserAdvice() =
    userAdviceViewModel.userAdvice.collectLatest { userAdviceUiState ->
        when {
            userAdviceUiState == UserAdviceResource.Loading -> {
                showUserAdviceProgress()
            }
            userAdviceUiState is UserAdviceResource.OnSuccess -> {
                val bannerUiState = userAdviceUiState.bannerUiState
                // The success state carries its own banner state, and its shouldShowBanner flag
                // decides whether the advice goes into the banner.
                showUserAdvice(
                    showInBanner = bannerUiState.shouldShowBanner,
                    bannerUiState = bannerUiState,
                    payload = userAdviceUiState.payload,
                )
            }
            userAdviceUiState is UserAdviceResource.OnRedirectLink -> {
                shouldOpenUserAdviceBottomSheetFrag = true
                navigateToUserAdviceLink(userAdviceUiState.redirectionLink, true)
                // Only a sheet that exists and is visible gets dismissed; a null or hidden sheet
                // is left alone.
                userAdviceBottomSheetFrag?.apply {
                    if (isVisible) dismiss()
                }
            }
            userAdviceUiState is UserAdviceResource.OnException -> {
                showUserAdviceUiError()
            }
            // The when is a statement, so any state matching none of these branches is ignored.
            userAdviceUiState == UserAdviceResource.EmptyOrUnknownUserAdviceUiState -> {
                userAdviceBottomSheetFrag?.apply {
                    if (isVisible) dismiss()
                }
            }
        }
    }
