/*
 * Wraps the platform Toolbar so that title, navigation icon, menu and click handlers are set
 * through plain properties and declared XML attributes. The init block parses attributes first and
 * then installs one navigation listener and one menu listener. Each listener calls whatever lambda
 * the matching field holds at click time, so swapping the lambda later needs no re-registration.
 * Setting leftNavigation funnels into leftIcon, which in turn sets or clears the navigation icon.
 */
package com.gardebex.dsd.topnavbar

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.gardebex.dsd.R
import com.gardebex.dsd.tools.extensions.applyAttributes

@Suppress("unused")
/**
 * Only the toolbar on top of the page.
 * The Dsd Top navigation bar. A Toolbar with the dsd style.
 *
 * To add menu only declare the `app:menu="@menu/your_menu"` in your .xml layout
 *
 * You can change the title text color by overriding the styleable properties [R.styleable.DsdSmallToolbar]
 *
 * It can be used without Coordinator Layout.
 */
class DsdSmallToolbar constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs), DsdToolBarInterface {
    companion object {
        const val LEFT_NAV_BACK_STYLE = 1
        const val LEFT_NAV_CLOSE_STYLE = 2

        private const val LARGE_FONT = 1
    }

    override var toolbarTitle: CharSequence
        get() = title
        set(value) {
            title = value
        }

    var onLeftIconClickedListener: () -> Unit = {}
    /**
     * The default reports every menu click as handled.
     */
    var onRightMenuClickedListener: ((item: MenuItem) -> Boolean) = { true }

    /**
     * Positive values are set as the navigation icon, while 0 or negative removes it. The raw
     * value is stored either way.
     */
    override var leftIcon: Int = 0
        set(value) {
            when {
                value > 0 -> setNavigationIcon(value)
                else -> setNavigationIcon(null)
            }

            field = value
        }

    /**
     * Null maps to icon 0 and so clears the navigation icon. BACK or CLOSE installs that entry's
     * drawable through leftIcon.
     */
    override var leftNavigation: DsdLeftNavEnum? = null
        set(value) {
            leftIcon = value?.icon ?: 0
            field = value
        }

    /**
     * 0 is ignored and keeps both the current menu and the stored value. Any other id clears the
     * existing items before inflating, so repeated sets do not stack menus.
     */
    override var menuRes: Int = 0
        set(value) {
            if (value != 0) {
                invalidateMenu()
                menu.clear()
                inflateMenu(value)
                field = value
            }
        }

    override fun setOnLeftIconClicked(onLeftIconClickedLambda: () -> Unit) {
        onLeftIconClickedListener = onLeftIconClickedLambda
    }

    override fun setOnRightMenuClicked(onRightMenuClickedLambda: (item: MenuItem) -> Boolean) {
        onRightMenuClickedListener = onRightMenuClickedLambda
    }

    init {
        parseAttributes(context, attrs)
        setNavigationOnClickListener {
            onLeftIconClickedListener()
        }

        setOnMenuItemClickListener {
            onRightMenuClickedListener(it)
        }
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        context.applyAttributes(
            attrs,
            R.styleable.DsdSmallToolbar
        ) { attibutes ->
            if (attibutes.getInt(R.styleable.DsdSmallToolbar_dsdTextSize, 0) == LARGE_FONT) {
                setTitleTextAppearance(context, R.style.Dsd_DsdSmallToolbar_Title_Large)
            } else {
                setTitleTextAppearance(context, R.style.Dsd_DsdSmallToolbar_Title_Standard)
            }
            attibutes.getText(R.styleable.DsdSmallToolbar_dsdTitleNavBar)?.let {
                toolbarTitle = it
            }
            when (attibutes.getInt(R.styleable.DsdSmallToolbar_dsdLeftNavigationIcon, 0)) {
                1 -> leftNavigation =
                    DsdLeftNavEnum.BACK
                2 -> leftNavigation =
                    DsdLeftNavEnum.CLOSE
                // if nothing is set, then we do not want a default navigation
                else -> leftNavigation = null
            }

            // Read after the navigation enum, so a custom icon replaces its drawable while
            // leftNavigation keeps the enum value.
            attibutes.getResourceId(R.styleable.DsdSmallToolbar_dsdLeftNavigationCustomIcon, -1)
                .takeIf { it != -1 }?.let {
                    leftIcon = it
                }

            menuRes = attibutes.getResourceId(R.styleable.DsdSmallToolbar_dsdMenu, 0)
        }
    }

    enum class DsdLeftNavEnum(val icon: Int) {
        BACK(R.drawable.dsd_ic_navigations_contour_fleche_gauche),
        CLOSE(R.drawable.dsd_ic_navigations_contour_fermer)

    }
}
