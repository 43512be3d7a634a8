/*
 * A list header item built on Base1OptionItem. It sets a fixed warning icon, option label and
 * title from string resources. It then registers itself as a lifecycle observer when its context
 * is a LifecycleOwner, and otherwise only logs a warning. The nullable weather property can be set
 * by callers.
 */
package com.gardebex.mobile.ui.sommaire.myhome

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.dragon.Weather
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem

import timber.log.Timber

class MyHomeRadarHeaderViewModel : Base1OptionItem, LifecycleObserver {

    var weather: Weather? = null

    /**
     * All three constructors repeat the same setup after their superclass call. A change to the
     * icon, the texts or the observer registration must therefore be made in each one.
     */
    constructor(context: Context) : super(context) {
        setImageResource(R.drawable.ic_avertissement)
        setOptionLabel(context.getString(R.string.dgag_radar_card_active_alertcard_text))
        setTitle(context.getString(R.string.dgag_radar_card_active_alertcard_title))
        // The as? cast yields null for a context that is not a LifecycleOwner, for example an
        // application context. In that case the view still builds, but it is not added as an
        // observer.
        val lifecycleOwner = context as? LifecycleOwner
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.addObserver(this)
        } else {
            Timber.w("HomeRadarHeader has no LifecycleOwner.")
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setImageResource(R.drawable.ic_avertissement)
        setOptionLabel(context.getString(R.string.dgag_radar_card_active_alertcard_text))
        setTitle(context.getString(R.string.dgag_radar_card_active_alertcard_title))
        val lifecycleOwner = context as? LifecycleOwner
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.addObserver(this)
        } else {
            Timber.w("HomeRadarHeader has no LifecycleOwner.")
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setImageResource(R.drawable.ic_avertissement)
        setOptionLabel(context.getString(R.string.dgag_radar_card_active_alertcard_text))
        setTitle(context.getString(R.string.dgag_radar_card_active_alertcard_title))
        val lifecycleOwner = context as? LifecycleOwner
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.addObserver(this)
        } else {
            Timber.w("HomeRadarHeader has no LifecycleOwner.")
        }
    }
}
