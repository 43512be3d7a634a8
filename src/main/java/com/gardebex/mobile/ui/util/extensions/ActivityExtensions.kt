/*
 * Extension helpers for Android activities and fragments: launching activities, running fragment
 * transactions, reading display metrics, setting up the action bar and clearing input focus. The
 * launch helpers build an explicit Intent for the reified class T through newIntent, let the
 * caller fill it in through the init lambda, and then start it. Each fragment helper opens a new
 * transaction on supportFragmentManager, queues an add, remove or replace, optionally pushes it to
 * the back stack, and commits it. The "safe" variants use commitAllowingStateLoss, so they do not
 * throw after the activity has saved its state, but that change can be lost if the activity is
 * later restored. The functions keep no state between calls.
 */
package com.gardebex.mobile.ui.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gardebex.mobile.R

/**
 * False once finish() has been called or the activity has been destroyed.
 */
fun Activity.isActive() = !isDestroyed && !isFinishing

/**
 * The default requestCode of -1 is negative, so Android returns no result and the call behaves
 * like a plain startActivity.
 */
inline fun <reified T : Any> Activity.launchActivityForResult(
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {},
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T : Any> Activity.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {},
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T : Any> Activity.launchActivityPendingTransition(
    options: Bundle? = null,
    init: Intent.() -> Unit = {},
    enterAnim: Int = 0,
    exitAnim: Int = 0,
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
    // This must follow startActivity directly to apply to that transition; an animation value of 0
    // means no animation on that side.
    overridePendingTransition(enterAnim, exitAnim)
}

inline fun <reified T : Any> newIntent(context: Context): Intent {
    return Intent(context, T::class.java)
}

/**
 * The action must return the transaction, as FragmentTransaction builder methods do, but apply
 * discards that value. The commit runs asynchronously and throws IllegalStateException if it is
 * made after the state has been saved.
 */
fun FragmentManager.inTransaction(action: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().apply { action() }.commit()
}

fun FragmentManager.inSafeTransaction(action: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().apply { action() }.commitAllowingStateLoss()
}

fun FragmentActivity.addFragment(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null,
    shouldAddToBackStack: Boolean = true,
) {
    supportFragmentManager.run {
        beginTransaction().run {
            add(frameId, fragment, tag)
            if (shouldAddToBackStack) {
                addToBackStack(tag)
            }
            commit()
        }
    }
}

fun FragmentActivity.safeAddFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    supportFragmentManager.run {
        beginTransaction().run {
            add(frameId, fragment, tag)
            addToBackStack(tag)
            commitAllowingStateLoss()
        }
    }
}

fun FragmentActivity.addFragmentWithAnimations(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null,
) {
    supportFragmentManager.run {
        beginTransaction().run {
            // The order is enter, exit, popEnter and popExit. The pop pair plays when this
            // back-stack entry is popped.
            setCustomAnimations(
                R.anim.trans_droite_vers_centre,
                R.anim.trans_centre_vers_gauche,
                R.anim.trans_gauche_vers_centre,
                R.anim.trans_centre_vers_droite,
            )
            add(frameId, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }
}

fun FragmentActivity.safeAddFragmentByTagWithAnimation(fragment: Fragment, frameId: Int, tag: String? = null) {
    supportFragmentManager.run {
        beginTransaction().run {
            setCustomAnimations(
                R.anim.trans_droite_vers_centre,
                R.anim.trans_centre_vers_gauche,
                R.anim.trans_gauche_vers_centre,
                R.anim.trans_centre_vers_droite,
            )

            add(frameId, fragment, tag)
            addToBackStack(tag)
            commitAllowingStateLoss()
        }
    }
}

fun FragmentActivity.removeFragment(fragment: Fragment) {
    supportFragmentManager.run {
        beginTransaction().run {
            remove(fragment)
            commit()
        }
    }
}

fun FragmentActivity.removeFragmentByTag(tag: String) {
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    if (fragment != null) {
        supportFragmentManager.run {
            beginTransaction().run {
                remove(fragment)
                commit()
            }
        }
    }
}

fun FragmentActivity.safeRemoveFragmentByTag(tag: String) {
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    if (fragment != null) {
        supportFragmentManager.run {
            beginTransaction().run {
                remove(fragment)
                commitAllowingStateLoss()
            }
        }
    }
}

/**
 * The tag is used both to find the fragment and to name the back-stack entry; a null tag leaves
 * both unnamed.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    supportFragmentManager.run {
        beginTransaction().run {
            replace(frameId, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }
}

/**
 * Unlike replaceFragment, this does not add the change to the back stack, so Back will not bring
 * the replaced fragment back.
 */
fun FragmentActivity.safeReplaceFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    supportFragmentManager.run {
        beginTransaction().run {
            replace(frameId, fragment, tag)
            commitAllowingStateLoss()
        }
    }
}

fun FragmentActivity.replaceFragmentWithAnimations(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null,
    addToBackStack: Boolean = true,
) {
    supportFragmentManager.run {
        beginTransaction().run {
            setCustomAnimations(
                R.anim.trans_droite_vers_centre,
                R.anim.trans_centre_vers_gauche,
                R.anim.trans_gauche_vers_centre,
                R.anim.trans_centre_vers_droite,
            )
            // Calling this before replace is fine, because the back stack records the whole
            // transaction and not a single operation.
            if (addToBackStack) {
                addToBackStack(tag)
            }
            replace(frameId, fragment, tag)
            commit()
        }
    }
}

@Suppress("DEPRECATION")
fun Activity.getMetrics(displayMetrics: DisplayMetrics) {
    // On API 30 and later, getRealMetrics includes the system bars, while the older getMetrics
    // path leaves out system decorations, so the sizes can differ between versions. If display is
    // null, displayMetrics is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        display?.getRealMetrics(displayMetrics)
    } else {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
}

fun Activity.setDisplayHomeAsUpEnabled(value: Boolean) =
    (this as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(value)

/**
 * The lambda receives the same ActionBar as both receiver and argument. Nothing runs for a
 * non-AppCompat activity or when there is no support action bar.
 */
fun Activity.setupActionBar(lambda: (ActionBar).(ActionBar) -> Unit) {
    (this as? AppCompatActivity)?.supportActionBar?.let { it.lambda(it) }
}

fun FragmentActivity.isFragmentVisible(fragmentTag: String) : Boolean {
    val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
    // Returns false when no fragment has this tag, as well as when the fragment is added but not
    // visible.
    return fragment?.isVisible ?: false
}

fun Activity.clearFocus() {
    currentFocus?.let {
        // Focus is cleared only from an EditText; any other focused view keeps its focus.
        if (it is EditText) {
            it.clearFocus()
            it.hideKeyboard()
        }
    }
}
