/*
 * Gives subclasses a main-thread coroutine scope tied to the activity's life. It also unlocks
 * sensor rotation unless a resource flag forces portrait, and maps the toolbar home button to back
 * navigation. The scope's job is cancelled in onDestroy, so coroutines launched from it stop with
 * the activity.
 */
package com.gardebex.mobile.locator.presentation.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.gardebex.mobile.locator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity : AppCompatActivity(), CoroutineScope,
    FragmentManager.OnBackStackChangedListener {

    /**
     * This is the parent of every coroutine launched from this activity. Once it is cancelled, new
     * launches in this scope do not run.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When portrait_only is true, the orientation is left as declared elsewhere.
        if (!resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation  = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Only this overload triggers onBindView, and setContentView(View) does not.
        super.setContentView(layoutResID)
        onBindView()
    }

    private fun onBindView() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else             -> false
        }
    }

    override fun onBackStackChanged() {
        // This runs only if the activity is registered as a back stack listener. The up arrow
        // shows while any fragment entry is on the stack.
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
