/*
 * Builds an app bar whose collapsing title and inner small toolbar show the same text, while
 * navigation icon, menu and click handlers are forwarded to that inner toolbar. Construction
 * inflates the binding into this view and binds the delegated properties to the inner toolbar. It
 * then reads the XML attributes and makes the background transparent. Icon, navigation and menu
 * writes go straight to the inner toolbar's properties, so its setters decide what zero or null
 * means.
 */
package com.gardebex.dsd.topnavbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem

import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat

import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdCollapsingTopNavBarBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class DsdCollapsingLargeTopNavBar constructor(
    /**
     * Dsd Top navigation bar. It renders a Collapsing Toolbar.
     * It is designed to be use with a CoordinatorLayout.
     * It contains a [DsdSmallToolbar] inside it.
     * Both of the Top Navigation will be updated at the same time when you call the necessary methods
     * to update the title for instance.
     * You can change the title text color by overriding the styleable properties [R.styleable.DsdCollapsingLargeTopNavBar]
     * @see [android.view.ViewGroup.LayoutParams];
     * @see [android.view.ViewGroup.MarginLayoutParams];
     */
    context: Context, attrs: AttributeSet? = null
) : AppBarLayout(context, attrs), DsdToolBarInterface {

    val collapsingToolbar: CollapsingToolbarLayout
        get() = binding.collapsingToolbar

    private val dsdToolbar: DsdSmallToolbar get() = binding.dsdToolbar
    /**
     * Inflated attached to this view. It must be declared before the delegates below, which read
     * it through dsdToolbar when the instance is built.
     */
    private val binding: DsdCollapsingTopNavBarBinding = DsdCollapsingTopNavBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The initial empty string skips the setter, so neither view is touched until a title is
     * assigned. The getter returns this stored copy, not either view's title.
     */
    override var toolbarTitle: CharSequence = ""
        set(value) {
            collapsingToolbar.title = value
            dsdToolbar.toolbarTitle = value
            field = value
        }

    override fun setOnLeftIconClicked(onLeftIconClickedLambda: () -> Unit) {
        dsdToolbar.onLeftIconClickedListener = onLeftIconClickedLambda
    }

    override fun setOnRightMenuClicked(onRightMenuClickedLambda: (item: MenuItem) -> Boolean) {
        dsdToolbar.onRightMenuClickedListener = onRightMenuClickedLambda
    }

    /**
     * Each delegate binds to the inner toolbar instance at construction, so reads and writes hit
     * that toolbar's properties.
     */
    override var leftIcon: Int by dsdToolbar::leftIcon
    override var leftNavigation: DsdSmallToolbar.DsdLeftNavEnum? by dsdToolbar::leftNavigation
    override var menuRes: Int by dsdToolbar::menuRes

    val collapsingToolbarLayout get() = collapsingToolbar

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        context.applyAttributes(
            attrs,
            R.styleable.DsdCollapsingLargeTopNavBar
        ) { attibutes ->
            attibutes.getText(R.styleable.DsdCollapsingLargeTopNavBar_dsdTitleNavBar)?.let {
                toolbarTitle = it
            }
            // 1 maps to BACK and 2 to CLOSE. The absent default 0, or any other value, clears both
            // the navigation and its icon.
            when (attibutes.getInt(R.styleable.DsdCollapsingLargeTopNavBar_dsdLeftNavigationIcon, 0)) {
                1 -> leftNavigation =
                    DsdSmallToolbar.DsdLeftNavEnum.BACK
                2 -> leftNavigation =
                    DsdSmallToolbar.DsdLeftNavEnum.CLOSE
                // if nothing is set, then we do not want a default navigation
                else -> leftNavigation = null
            }

            // -1 marks an absent attribute. Running after the enum lets a custom icon replace its
            // drawable: with navigation 1 plus a custom icon, leftNavigation stays BACK but the
            // custom drawable shows.
            attibutes.getResourceId(R.styleable.DsdCollapsingLargeTopNavBar_dsdLeftNavigationCustomIcon, -1)
                .takeIf { it != -1 }?.let {
                    leftIcon = it
                }
            // An absent menu yields 0, which the inner toolbar's setter ignores, so any menu it
            // inflated from its own attributes is kept.
            menuRes = attibutes.getResourceId(R.styleable.DsdCollapsingLargeTopNavBar_dsdMenu, 0)
            setCollapsedTitleTextAppearance(
                attibutes.getResourceId(R.styleable.DsdCollapsingLargeTopNavBar_dsdCollapsedTitleTextAppearance, 0)
            )

            setExpandedTitleTextAppearance(
                attibutes.getResourceId(R.styleable.DsdCollapsingLargeTopNavBar_dsdExpandedTitleTextAppearance, 0)
            )
        }
    }

    private fun Context.applyAttributes(
        attrs: AttributeSet?,
        styleables: IntArray,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        applyCallback: (TypedArray) -> Unit
    ) {
        // Recycled in finally, so the array is released even when the callback throws.
        val array = obtainStyledAttributes(attrs, styleables, defStyleAttr, defStyleRes)
        try {
            applyCallback(array)
        } finally {
            array.recycle()
        }
    }

    /**
     * Runs after the property initializers, so binding and the delegates exist before attributes
     * are written through them.
     */
    init {
        // declaring initial values
        parseAttributes(context, attrs)
        // Hack to make the Dsd_CollapsingLargeTopNavBar background transparent
        setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, context.theme))
    }

    /**
     * Zero, the value read for an absent attribute, is skipped and keeps the current appearance;
     * the expanded setter below does the same.
     */
    fun setCollapsedTitleTextAppearance(@StyleRes appearance: Int) {
        if (appearance != 0) {
            collapsingToolbar.setCollapsedTitleTextAppearance(appearance)
        }
    }

    fun setExpandedTitleTextAppearance(@StyleRes appearance: Int) {
        if (appearance != 0) {
            collapsingToolbar.setExpandedTitleTextAppearance(appearance)
        }
    }
}
