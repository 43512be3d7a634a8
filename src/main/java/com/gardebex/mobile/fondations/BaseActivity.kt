/*
 * Base screen that serves as a main-thread coroutine scope tied to its own lifecycle. It unlocks
 * rotation on tablets, forces light mode, and can drive the toolbar up arrow from the fragment
 * back stack.
 */
package com.gardebex.mobile.fondations

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseActivity : AppCompatActivity(), FragmentManager.OnBackStackChangedListener,
    CoroutineScope {
    private lateinit var job: Job

    /**
     * Reads the lateinit job, so launching from this scope before onCreate throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        if (resources.getBoolean(R.bool.application_value_est_tablette)) {
            unlockScreenOrientation()
        }
        // This setting applies to the whole app, so every activity stays in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    open fun unlockScreenOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    fun enableAutomaticHomeButton() {
        supportFragmentManager.addOnBackStackChangedListener(this)
        // Runs once right away so the arrow matches any back stack already present.
        this.onBackStackChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId ==
            android.R.id.home
        ) {
            (onBackPressed())
            true
        } else {
            false
        }
    }

    override fun onBackStackChanged() {
        if (supportActionBar != null) {
            val backStackCount = supportFragmentManager.backStackEntryCount
            // Example: one entry shows the arrow, zero hides it.
            supportActionBar?.setDisplayHomeAsUpEnabled(backStackCount > 0)
        }
    }

    override fun onDestroy() {
        // Cancels every coroutine launched from this scope before the activity is torn down.
        job.cancel()
        super.onDestroy()
    }
}
