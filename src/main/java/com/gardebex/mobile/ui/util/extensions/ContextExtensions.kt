package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.gardebex.mobile.data.local.PrefsManager
import java.util.Locale

/**
 * Comes from the saved app preference, not the system configuration.
 */
val Context.locale get() : Locale = PrefsManager.getLocale(this)

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Helper function that allows to apply attributes when creating a custom view,
 * saving some boilerplate code. The TypedArray is always recycled afterwards.
 *
 * Usual usage:
 *
 * E.g. In a custom view, apply any attributes that should be changed. Here it will be changing the title and icon.
 * @example
 * context.applyAttributes(attrs, R.styleable.SearchBarItem) {
 *      title = it.extractString(R.styleable.SearchBarItem_itemTitle, context)
 *      icon = it.extractDrawable(R.styleable.SearchBarItem_icon, context)
 * }
 *
 * @param attrs:
 * The AttributeSet of the view being created, may be null.
 *
 * @param styleable:
 * All attributes elements, usually name R.styleable.[insert custom view name].
 *
 * E.g. **R.styleable.SearchBarItem** will return an array object with all attributes of SearchBarItem custom view.
 *
 * @param defStyleAttr:
 * By default, it is set to **0**.
 *
 * Theme attribute referring to a style that supplies default values.
 *
 * @param defStyleRes:
 * By default, it is set to **0**.
 *
 * Style resource supplying default values, used only if **defStyleAttr** is 0 or not found in the theme.
 *
 * @param applyCallback:
 * The block of code that reads the obtained TypedArray.
 *
 */

fun Context.applyAttributes(attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int = 0, defStyleRes: Int = 0, applyCallback: TypedArray.(TypedArray) -> Unit) {
    // recycle runs in finally, so the TypedArray is released even if the callback throws.
    this.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes).apply {
        try {
            applyCallback(this, this)
        } finally {
            recycle()
        }
    }
}

fun Context.resolveAttribute(attr: Int): TypedValue {
    return TypedValue().apply {
        // true follows references to the final value. If the attribute is missing, the TypedValue
        // stays empty.
        theme.resolveAttribute(attr, this, true)
    }
}

/**
 * False when resources or configuration is null. Only the night bits of uiMode are compared.
 */
fun Context.isDarkModeEnabled() = resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * args are inserted before HTML parsing, so markup inside args is parsed too.
 */
fun Context.getTextWithArguments(@StringRes id: Int, vararg args: Any): CharSequence =
    HtmlCompat.fromHtml(String.format(getString(id), *args), HtmlCompat.FROM_HTML_MODE_COMPACT)

@Suppress("DEPRECATION")
fun Context.getFragmentManager(): FragmentManager? {
    // AppCompatActivity must be checked first because it is also a ContextThemeWrapper. Wrappers
    // are unwrapped recursively, and any other context gives null.
    return when(this) {
        is AppCompatActivity -> supportFragmentManager
        is ContextThemeWrapper -> baseContext.getFragmentManager()
        else -> null
    }
}
