/*
 * Card view showing one favorite with a title, an optional label and a state area that holds a
 * loading view, a caller-supplied view or an icon. Each constructor inflates the binding and
 * applies the same corner radius, elevation, ripple foreground and click handler. Callers set the
 * label, colors, stateIcon, customView and isLoading, then call onBind to rebuild the state area.
 * A click on the card is forwarded to the OnActionListener if one is set.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FavoriteDagCardLayoutBinding
import com.gardebex.mobile.ui.util.view.sp

class FavoriteDagHubCard : CardView {

    private val binding: FavoriteDagCardLayoutBinding

    /**
     * Nullable, so clicks before a listener is set, or after it is cleared with null, do nothing.
     */
    private var actionListener: OnActionListener? = null

    /**
     * The same setup is repeated in all three constructors; a change to one must also be made to
     * the other two.
     */
    constructor(context: Context) : super(context) {
        binding = FavoriteDagCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        radius = resources.getDimension(R.dimen.spacing_small)
        elevation = resources.getDimension(R.dimen.spacing_tiny)
        setOnClickListener { actionListener?.onFavoriteClicked() }
        foreground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.foreground_ripple,
            context.theme
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FavoriteDagCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        radius = resources.getDimension(R.dimen.spacing_small)
        elevation = resources.getDimension(R.dimen.spacing_tiny)
        setOnClickListener { actionListener?.onFavoriteClicked() }
        foreground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.foreground_ripple,
            context.theme
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FavoriteDagCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        radius = resources.getDimension(R.dimen.spacing_small)
        elevation = resources.getDimension(R.dimen.spacing_tiny)
        setOnClickListener { actionListener?.onFavoriteClicked() }
        foreground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.foreground_ripple,
            context.theme
        )
    }

    fun setHeaderTitle(favoriteTitle: CharSequence) {
        binding.favoriteCardAccountTitle.text = favoriteTitle
    }

    fun setOnActionListener(listener: OnActionListener?) {
        actionListener = listener
    }

    /**
     * Read only by onBind: 0 means no icon; any other value is a drawable resource id passed to
     * setImageResource.
     */
    var stateIcon: Int = 0;
    var customView: View? = null
    var isLoading: Boolean = false;

    /**
     * The label is set before lineCount is read, so the padding choice follows the new text. More
     * than one line gets spacing_small at the bottom; a single line gets spacing_medium.
     */
    fun setLabel(label: CharSequence?) {
        val spacingSmall = resources.getDimensionPixelSize(R.dimen.spacing_small)
        val spacingMedium = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        this.binding.favoriteCardDescription.text = label
        if (this.binding.favoriteCardDescription.lineCount > 1) {
            this.binding.favoriteCardDescription.setPadding(spacingSmall,
                0,
                spacingSmall,
                spacingSmall)
        } else {
            this.binding.favoriteCardDescription.setPadding(spacingSmall,
                0,
                spacingSmall,
                spacingMedium)
        }
    }

    /**
     * color is a color resource id, and 0 leaves the tint unchanged. SRC_IN keeps the background's
     * shape and fills it with that color; nothing happens if the card has no background.
     */
    fun setStateBackgroundColor(color: Int) {
        if(color != 0) {
            binding.favoriteCard.background?.let {
                it.colorFilter = PorterDuffColorFilter(
                        this@FavoriteDagHubCard.resources.getColor(color, null), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    fun setTextColor(color:Int) {
        if(color != 0) {
            binding.favoriteCardDescription.setTextColor(resources.getColor(color, null))
        }
    }


    /**
     * Empties the state container first so that repeated binds don't stack views. Loading takes
     * precedence over customView, which takes precedence over stateIcon; with none of them set,
     * the area stays empty. The description stays visible while loading even when its text is
     * empty.
     */
    fun onBind() {
        val customView = customView
        binding.favoriteCardStateContent.removeAllViews()
        if (binding.favoriteCardDescription.text.isNullOrEmpty() && !isLoading) {
            binding.favoriteCardDescription.visibility = View.GONE
        } else {
            binding.favoriteCardDescription.visibility = View.VISIBLE
        }
        if(isLoading) {
            inflate(context, R.layout.favorite_dag_loading_view, binding.favoriteCardStateContent)
        } else if (customView != null) {
            (customView.parent as? ViewGroup)?.removeView(customView)
            customView.layoutParams = createStateIconLayoutParams()
            binding.favoriteCardStateContent.addView(customView)
        } else if (stateIcon != 0) {
            val icon = ImageView(context)
            icon.layoutParams = createStateIconLayoutParams();
            icon.scaleType = ImageView.ScaleType.FIT_CENTER
            icon.setImageResource(stateIcon)
            binding.favoriteCardStateContent.addView(icon)
        }
    }

    private fun createStateIconLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(STATE_ICON_SIZE, STATE_ICON_SIZE).also {
            it.gravity = Gravity.CENTER
        }
    }

    companion object {
        /**
         * Computed once, when the companion is first used, and applied as both the width and the
         * height.
         */
        private val STATE_ICON_SIZE: Int = sp(40f).toInt()
    }

    interface OnActionListener {
        fun onFavoriteClicked()
    }
}
