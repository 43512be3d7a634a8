/*
 * Shows a lightbox as a fragment: newInstance stores a LightboxData in the arguments bundle,
 * onCreateView inflates the view binding, and onViewCreated fills the image, texts, description
 * and buttons, then rearranges the buttons and wires their clicks. Every view getter reads through
 * the nullable binding, so once onDestroyView clears it, the setters and async image callbacks
 * quietly do nothing. Button clicks are forwarded to a LightboxListener that callers attach
 * separately with setLightboxListener.
 */
package com.gardebex.dsd.lightbox

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.request.ImageRequest
import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewLightboxCoreBinding
import com.gardebex.dsd.tools.device.DeviceUtil
import com.gardebex.dsd.tools.extensions.addConstraint
import com.gardebex.dsd.tools.extensions.clearConstraints
import com.gardebex.dsd.tools.extensions.ifTrueRun
import com.gardebex.dsd.tools.extensions.setDsdResourcesAsBulletList
import com.gardebex.dsd.tools.extensions.setDsdResourcesAsBulletListHtml
import com.gardebex.dsd.tools.extensions.setVisibility
import com.gardebex.dsd.tools.extensions.setWidthAsMatchConstraint
import com.gardebex.dsd.tools.extensions.toSpanned

/**
 * A fragment composed of core elements for lightboxes
 */
class DsdLightboxCore : Fragment() {

    companion object {

        private const val DATA = "DATA"
        /**
         * Button labels longer than this stack the buttons vertically, so an 11-character label
         * triggers stacking and a 10-character one does not.
         */
        private const val verticalOrientationMinChar = 10

        /**
         * @return A new instance of [DsdLightboxCore]
         */
        fun newInstance(lightboxData: LightboxData): DsdLightboxCore {

            val fragment = DsdLightboxCore()

            val arg = Bundle()
            // putSerializable requires LightboxData to be Serializable, and onViewCreated reads it
            // back under the same DATA key.
            arg.putSerializable(DATA, lightboxData)

            fragment.arguments = arg
            return fragment
        }
    }

    // region Properties

    private var _binding: DsdViewLightboxCoreBinding? = null

    /**
     * Each view getter returns null outside the window between onCreateView and onDestroyView,
     * which is why the rest of the class uses safe calls.
     */
    private val image: ImageView?
        get() = _binding?.lightboxImage

    private val textContainer: LinearLayout?
        get() = _binding?.lightboxTextContainer

    private val subTitle: TextView?
        get() = _binding?.lightboxSubtitle

    private val preDescription: TextView?
        get() = _binding?.lightboxPreDescription

    private val description: TextView?
        get() = _binding?.lightboxDescription

    private val footer: TextView?
        get() = _binding?.lightboxFooter

    private val primaryButton: Button?
        get() = _binding?.lightboxButtonPrimary

    private val secondaryButton: Button?
        get() = _binding?.lightboxButtonSecondary

    /**
     * Kept only as a plain field and not in the arguments, so a recreated fragment has no listener
     * until setLightboxListener is called again.
     */
    private var _listener: LightboxListener? = null

    // endregion

    // region Fragment override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DsdViewLightboxCoreBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the DATA entry to hold a LightboxData, as newInstance guarantees.
        arguments?.let { setDataOnScreen(it.getSerializable(DATA) as LightboxData) }

        // Runs after setDataOnScreen so the button texts are already set when isLongText measures
        // them.
        setButtonsVerticalOrientation(DeviceUtil.isPhone(view.context))

        setListeners()
    }

    /**
     * Stacks the buttons vertically on phones or when a button text is long.
     */
    private fun setButtonsVerticalOrientation(isPhone: Boolean) {

        // Leaves the layout untouched if the binding is already gone.
        val primaryButton = _binding?.lightboxButtonPrimary ?: return
        val secondaryButton = _binding?.lightboxButtonSecondary ?: return

        // For example, on a tablet with labels "OK" and "Cancel" the buttons stay side by side,
        // but a phone, or a label such as "Maybe later" (11 characters), stacks them.
        if (isPhone || isLongText(primaryButton, secondaryButton)) {

            // Match-constraint width lets each button stretch to whatever its start and end
            // constraints allow, which the constraints below set to the full root width.
            primaryButton.setWidthAsMatchConstraint()
            secondaryButton.setWidthAsMatchConstraint()

            _binding?.lightBoxButtonRoot?.run {

                // The secondary button's existing top and end constraints are removed before it is
                // re-anchored, so the old placement does not compete with the new one.
                clearConstraints(secondaryButton, ConstraintSet.TOP, ConstraintSet.END)

                // Attaches the secondary button's top to the primary button's bottom, placing it
                // underneath.
                addConstraint(
                    startView = secondaryButton,
                    endView = primaryButton,
                    startSide = ConstraintSet.TOP,
                    endSide = ConstraintSet.BOTTOM
                )

                // These four constraints pin the start and end of both buttons to the root, making
                // each one full width.
                addConstraint(
                    startView = primaryButton,
                    endView = this,
                    startSide = ConstraintSet.START,
                    endSide = ConstraintSet.START
                )

                addConstraint(
                    startView = primaryButton,
                    endView = this,
                    startSide = ConstraintSet.END,
                    endSide = ConstraintSet.END
                )

                addConstraint(
                    startView = secondaryButton,
                    endView = this,
                    startSide = ConstraintSet.START,
                    endSide = ConstraintSet.START
                )

                addConstraint(
                    startView = secondaryButton,
                    endView = this,
                    startSide = ConstraintSet.END,
                    endSide = ConstraintSet.END
                )
            }

        }
    }

    /**
     * Stops at the first label over the limit; returns false for an empty argument list.
     */
    private fun isLongText(vararg buttons: Button): Boolean {

        for (button in buttons) {

            if (button.text.length > verticalOrientationMinChar) {

                // only 1 long text is enough to set the design vertically
                return true
            }
        }
        return false
    }

    /**
     * The image is handled first, then the pre-description, subtitle, description, footer and
     * finally both buttons.
     */
    private fun setDataOnScreen(lightboxData: LightboxData) {

        handleImageView(lightboxData)

        // region pre description

        preDescription?.run {

            // Fields are only ever hidden here and never made visible again, so they rely on their
            // initial visibility.
            text = lightboxData.preDescription.formattedText

            // only show field if text was input
            if (text.isEmpty()) visibility = View.GONE
        }

        // endregion

        handleSubTitle(lightboxData)

        // region Description

        when {

            // The first matching branch wins. Resource bullets need both the bulletString and
            // bulletColor ids to be non-zero, so asBulletList with either id at 0 falls through to
            // the later branches.
            lightboxData.asBulletList && lightboxData.bulletString != 0 && lightboxData.bulletColor != 0 ->
                description?.run {
                    setDsdResourcesAsBulletList(
                        lightboxData.bulletColor,
                        lightboxData.bulletString
                    )
                }

            lightboxData.asBulletListHtml &&
                    lightboxData.bulletStringHtml.isNotEmpty() &&
                    lightboxData.bulletColor != 0 ->
                description?.run {
                    setDsdResourcesAsBulletListHtml(
                        lightboxData.bulletColor,
                        lightboxData.bulletStringHtml
                    )
                }

            // HTML text in descriptionAsHtml is converted to styled text through toSpanned.
            lightboxData.asStandardListHtml -> description?.text =
                lightboxData.descriptionAsHtml.toSpanned()

            // in any other case, we will simply display the plain description
            else -> { description?.text = lightboxData.description }
        }

        // endregion

        handleFooter(lightboxData)

        // Buttons set-up
        handlePrimaryButton(lightboxData)
        handleSecondaryButton(lightboxData)
    }

    private fun handleSubTitle(lightboxData: LightboxData) {

        subTitle?.run {
            text = lightboxData.subTitle.formattedText

            // When the flag is false the typeface is reset to the plain default, and when it is
            // true the typeface from the layout is kept.
            if (!lightboxData.isSubtitleBoldByDefault) {
                typeface = Typeface.DEFAULT
            }
        }

    }

    private fun handleFooter(lightboxData: LightboxData) {
        // Footer
        footer?.run {
            text = lightboxData.footer.formattedText

            // only show field if text was input
            if (text.isEmpty()) visibility = View.GONE
        }
    }

    private fun handlePrimaryButton(lightboxData: LightboxData) {

        primaryButton?.run {

            text = lightboxData.primaryButtonText

            if (!lightboxData.isPrimaryButtonBoldByDefault) {
                typeface = Typeface.DEFAULT
            }
        }
    }

    private fun handleSecondaryButton(lightboxData: LightboxData) {
        secondaryButton?.run {

            if (!lightboxData.isSecondaryButtonBoldByDefault) {
                typeface = Typeface.DEFAULT
            }

            // An empty secondary label hides the whole button, while the primary button is always
            // shown.
            text = lightboxData.secondaryButtonText

            // if SecondaryText wasn't input, that button shouldn't be visible
            if (lightboxData.secondaryButtonText.isEmpty())
                visibility = View.GONE
        }
    }

    /**
     * Builds a new ImageLoader for every call and loads the URL asynchronously; success shows the
     * image with the result as its background, and failure hides the image.
     */
    private fun setDataOnScreenForImageUrl(lightboxData: LightboxData) {

        // draw vector by imageUrl
        lightboxData.imageUrl.isNotEmpty().ifTrueRun {

            context?.let { context ->

                val loader = ImageLoader.Builder(context).build()

                image?.let {
                    val request = ImageRequest.Builder(context)
                        .data(lightboxData.imageUrl)
                        .target(
                            onSuccess = { result ->
                              image?.run {
                                  visibility = View.VISIBLE
                                  background = result
                            }
                            },
                            onError = {
                                image?.visibility = View.GONE
                            }
                        )
                        .build()
                    loader.enqueue(request)
                }
            }
        }
    }

    /**
     * Vector by resId or by imageUrl
     */
    private fun handleImageView(lightboxData: LightboxData) {

        // If there is a url or id, the image container should be visible
        image?.setVisibility(
            lightboxData.imageResId != 0 ||
                    !lightboxData.imageUrl.isBlank()
        )

        // The resource drawable is applied first; when a URL is also given, a successful load
        // replaces it, and a failed load hides the image even though a resource was set.
        setDataOnScreenForImageResId(lightboxData)
        setDataOnScreenForImageUrl(lightboxData)
        // The rounded background is applied whether or not an image is shown.
        setTextContainerBackground()
    }

    private fun setDataOnScreenForImageResId(lightboxData: LightboxData) {

        // draw vector by id resource
        (lightboxData.imageResId != 0).ifTrueRun {
            image?.run {
                background = ResourcesCompat.getDrawable(
                    resources,
                    lightboxData.imageResId, null
                )
            }
        }
    }

    private fun setTextContainerBackground() {
        textContainer?.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dsd_lightbox_core_background_rounded_corners, null
            )
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding views after they are destroyed;
        // every getter then returns null.
        _binding = null
        super.onDestroyView()
    }

    // endregion

    // region Utils

    private fun setListeners() {
        primaryButton?.run {
            // The listener is read at click time, so one attached after onViewCreated still
            // receives clicks, and clicks with no listener are ignored.
            setOnClickListener { _listener?.onClickPrimaryButton() }
        }
        secondaryButton?.run {
            setOnClickListener { _listener?.onClickSecondaryButton() }
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setLightboxListener(listener: LightboxListener) {
        _listener = listener
    }
    // endregion

    // region Inner Interfaces

    interface LightboxListener {
        /**
         * Called on each click of the primary button.
         */
        fun onClickPrimaryButton()
        /**
         * Called on each click of the secondary button, which can only happen while its label is
         * non-empty.
         */
        fun onClickSecondaryButton()
    }
    // endregion

}
