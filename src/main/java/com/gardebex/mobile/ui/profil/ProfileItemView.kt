/*
 * A RelativeLayout row that inflates its own binding with a title and a clickable layout.
 * ProfileFragment sets each row's title, disabled state and click action through these setters.
 */
package com.gardebex.mobile.ui.profil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.StringRes

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ProfilItemViewBinding

class ProfileItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the row layout becomes a child of this view.
     */
    private val binding = ProfilItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: CharSequence) {
        binding.profilItemTitle.text = title
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload.
     */
    fun setTitle(@StringRes titleRes: Int) {
        setTitle(resources.getString(titleRes))
    }

    /**
     * A disabled layout does not deliver clicks to the listener installed by setOnClickAction.
     */
    fun setDisabled(disabled: Boolean) {
        binding.profilItemLayout.apply {
            isEnabled = !disabled
        }
        if (disabled) {
            binding.profilItemTitle.setTextColor(
                resources.getColorStateList(R.color.background_light_grey, context.theme))
        }
    }

    /**
     * A listener is installed even for a null callback, so the layout stays clickable but does
     * nothing.
     */
    fun setOnClickAction(actionCallback: (() -> Unit)?) {
        binding.profilItemLayout.setOnClickListener {
            actionCallback?.let { it() }
        }
    }
}
