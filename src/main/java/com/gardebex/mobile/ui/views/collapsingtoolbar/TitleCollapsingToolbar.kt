/*
 * An app bar that inflates a collapsing-toolbar layout into itself and exposes that layout's
 * title, background image and CollapsingToolbarLayout. Both constructors call init, which reads
 * the title from XML attributes and then sets a transparent background. The title is not stored
 * here: reads and writes go straight to the inflated CollapsingToolbarLayout.
 */
package com.gardebex.mobile.ui.views.collapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewTitleCollapsingToolbarBinding
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class TitleCollapsingToolbar : AppBarLayout {
    /**
     * This runs as a property initializer, before either constructor body, so the binding already
     * exists when init sets the title.
     */
    private val binding = ViewTitleCollapsingToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence?
        get() = binding.collapsingToolbar.title
        set(value) {
            binding.collapsingToolbar.title = value
        }

    val collapsingToolbarBackground: ImageView get() = binding.collapsingToolbarBackground

    val collapsingToolbar: CollapsingToolbarLayout get() = binding.collapsingToolbar

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        parseAttributes(context, attrs)

        // This runs after the super constructor has applied the XML attributes, so it replaces any
        // background declared in the layout.
        setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, context.theme))
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        // If the attribute is absent, getString returns null and the title is cleared.
        context.applyAttributes(attrs, R.styleable.TitleCollapsingToolbar) {
            // First attribute of the styleable holds the title
            title = it.getString(0)
        }
    }

    companion object {
        @LayoutRes
        private val LAYOUT = R.layout.view_title_collapsing_toolbar
    }
}
