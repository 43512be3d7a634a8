/*
 * Compound view that inflates a photo frame into itself and switches between a hint state (icon,
 * circle, label) and a captured picture. The label text comes from the first attribute of the
 * PictureContainerView styleable, with a recto string resource as the fallback. setOnError tints
 * the frame and hints with the error colour and halves their opacity. setPicture shows a decoded
 * image and clears that error look, and removePicture brings the hints back. Each setter returns
 * this, so calls can be chained, and clicks are routed to the inner frame.
 */
package com.gardebex.mobile.ui.rdc.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.PictureContainerViewLayoutBinding

class PictureContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {
    private val binding: PictureContainerViewLayoutBinding =
        PictureContainerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.also {
            val typedArrayStyle =
                context.obtainStyledAttributes(attrs, R.styleable.PictureContainerView, 0, 0)
            try {
                binding.hintLibelle.text = resources.getText(
                    typedArrayStyle.getResourceId(
                        0, R.string.rdc_depot_saisi_section_photo_recto
                    )
                )
            } finally {
                // Recycled in finally so the TypedArray is released even if the resource lookup
                // throws.
                typedArrayStyle.recycle()
            }
        }
    }

    fun setOnError(onError: Boolean): PictureContainerView {
        // Passing a null tint in the non-error case removes the tint, so the drawables return to
        // their own colours.
        context.getColorStateList(R.color.erreur).also {
            binding.rdcPictureLayout.backgroundTintList =
                if (onError) it else null
            binding.hintCircle.imageTintList =
                if (onError) it else null
            binding.hintIcon.imageTintList =
                if (onError) it else null
            binding.hintLibelle.setTextColor(
                context.getColor(
                    if (onError) R.color.erreur else R.color.jungle_green
                )
            )
            if (onError) {
                binding.hintCircle.alpha = .5f
                binding.hintIcon.alpha = .5f
                binding.hintLibelle.alpha = .5f
            } else {
                binding.hintCircle.alpha = 1f
                binding.hintIcon.alpha = 1f
                binding.hintLibelle.alpha = 1f
            }
        }
        return this
    }

    fun setPicture(image: ByteArray): PictureContainerView {
        // If the bytes cannot be decoded, decodeByteArray returns null, and the frame shows no
        // image while the hints are still hidden.
        binding.picture.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.size))
        binding.picture.visibility = View.VISIBLE
        binding.hintsLayout.visibility = View.GONE
        setOnError(false)
        return this
    }

    fun removePicture(): PictureContainerView {
        // The icon is reset to the camera drawable, and the circle and label are made visible
        // again in case they were hidden elsewhere.
        binding.hintIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.ic_camera
            )
        )
        binding.hintCircle.visibility = View.VISIBLE
        binding.hintLibelle.visibility = View.VISIBLE
        binding.picture.visibility = View.GONE
        binding.hintsLayout.visibility = View.VISIBLE
        return this
    }

    /**
     * The listener goes to the inner frame layout rather than to this view, so this view's own
     * click listener stays unset.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.rdcPictureLayout.setOnClickListener(onClickListener)
    }
}
