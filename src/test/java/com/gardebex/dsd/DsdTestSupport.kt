package com.gardebex.dsd

import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric

/** An activity of the app (theme AppTheme) that hosts the widget under test. */
internal fun themedActivity(): AppCompatActivity =
    Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** The XML attributes of a widget's tag, as its layout would give them. */
internal fun attrs(vararg attributes: Pair<Int, String>): AttributeSet =
    Robolectric.buildAttributeSet().apply {
        attributes.forEach { (attr, value) -> addAttribute(attr, value) }
    }.build()
