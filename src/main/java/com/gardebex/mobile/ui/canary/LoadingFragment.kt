/*
 * Fragment that only shows the loading layout; newInstance takes no arguments.
 */
package com.gardebex.mobile.ui.canary

import android.os.Bundle

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.SMDBaseFragment

class LoadingFragment: SMDBaseFragment() {

    companion object {
        private val LAYOUT = R.layout.layout_loading

        fun newInstance() = LoadingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LAYOUT)
    }
}
