package com.meltatec.client.android.sdk.contract

/**
 * Options given to MeltaTecClient.start.
 */
class ExtendedOptions {
    /** Hybrid solution: the app's web pages capture too, in the same customer session. */
    internal var isHybridSolutionEnabled = false
        private set

    fun setEnableHybridSolution(enable: Boolean) {
        isHybridSolutionEnabled = enable
    }
}
