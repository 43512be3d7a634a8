/*
 * Describes what a lightbox screen shows: an image (URL or resource), a video (URL or resource), a
 * title, a subtitle, a description in plain, bulleted or HTML form, a footer, two button labels
 * and a display type. Callers set values on the mutable Builder through chained setters, each
 * returning the same Builder, then call build(), which passes the Builder to the LightboxData
 * constructor. That constructor reads every Builder field once into read-only properties, so
 * reassigning Builder fields after build() does not change the built object. Fields that were
 * never set keep the Builder defaults.
 */
package com.gardebex.dsd.lightbox

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gardebex.dsd.R
import com.gardebex.dsd.tools.extensions.HtmlCapableText
import java.io.Serializable

/**
 * Built only from a Builder; each property copies the Builder field with the same role, and
 * bulletString and bulletColor take bulletStringRes and bulletColorRes.
 */
class LightboxData(builder: Builder) : Serializable {

    val imageUrl : String = builder.imageUrl
    val imageResId : Int = builder.imageResId
    val videoUrl : String? = builder.videoUrl
    val videoResId : Int? = builder.videoResId

    val toolbarTitle: CharSequence = builder.toolbarTitle
    val subTitle : HtmlCapableText = builder.subTitle
    val isSubtitleBoldByDefault : Boolean = builder.isSubtitleBoldByDefault
    val description : CharSequence = builder.description
    val footer : HtmlCapableText = builder.footer

    val asBulletList : Boolean = builder.asBulletList
    val asBulletListHtml : Boolean = builder.asBulletListHtml
    val preDescription : HtmlCapableText = builder.preDescription
    val descriptionAsHtml : String = builder.descriptionAsHtml
    val asStandardListHtml : Boolean = builder.asStandardListHtml
    val bulletStringHtml : String = builder.bulletStringHtml
    /**
     * Holds a string resource id, not the text itself; it stays 0 unless setDescriptionAsBullet
     * passes an id.
     */
    val bulletString : Int = builder.bulletStringRes
    val bulletColor : Int = builder.bulletColorRes

    val primaryButtonText : CharSequence = builder.primaryButtonText
    val isPrimaryButtonBoldByDefault : Boolean = builder.isPrimaryButtonBoldByDefault
    val secondaryButtonText : CharSequence = builder.secondaryButtonText
    val isSecondaryButtonBoldByDefault : Boolean = builder.isSecondaryButtonBoldByDefault

    val type : Builder.Type = builder.type

    class Builder : Serializable {

        enum class Type { STANDARD, NOVELTY }

        var imageUrl : String = ""
        @DrawableRes var imageResId : Int = 0
        /**
         * videoUrl and videoResId stay null until their setters run, while the image fields start
         * out empty or 0 instead.
         */
        var videoUrl : String? = null
        @DrawableRes var videoResId : Int? = null

        var toolbarTitle : CharSequence = ""
        var subTitle : HtmlCapableText = HtmlCapableText()
        var isSubtitleBoldByDefault : Boolean = true
        var asBulletList : Boolean = false
        var asBulletListHtml : Boolean = false
        var preDescription : HtmlCapableText = HtmlCapableText()
        var description : CharSequence = ""
        var footer : HtmlCapableText = HtmlCapableText()
        var descriptionAsHtml : String = ""
        var asStandardListHtml : Boolean = false
        var bulletStringHtml : String = ""
        @StringRes var bulletStringRes : Int = 0
        /**
         * Both bullet styles use this one color, so setDescriptionAsBullet and
         * setDescriptionAsBulletHtml overwrite each other's color, and the later call wins.
         */
        @ColorRes var bulletColorRes : Int = R.color.dsd_black

        var primaryButtonText : CharSequence = ""
        var isPrimaryButtonBoldByDefault : Boolean = true
        var secondaryButtonText : CharSequence = ""
        var isSecondaryButtonBoldByDefault : Boolean = true

        var type : Type = Type.STANDARD

        fun setType(type : Type) : Builder {
            this.type = type; return this
        }

        /**
         * This makes it mandatory to pass in a Toolbar Title
         */
        fun setToolbarTitle(toolbarTitle : CharSequence) : Builder {
            this.toolbarTitle = toolbarTitle; return this
        }

        /**
         * Sets the image from a static resource or any drawable.
         */
        fun setImageResId(@DrawableRes imageResId : Int) : Builder {
            this.imageResId = imageResId; return this
        }

        fun setVideoResId(@DrawableRes videoResId: Int) : Builder {
            this.videoResId = videoResId; return this
        }

        fun setVideoUrl(videoUrl: String) : Builder {
            this.videoUrl = videoUrl; return this
        }

        /**
         * OPTIONAL. Sets the image to be loaded from the given URL
         */
        fun setImageFromUrl(imageUrl : String) : Builder {
            this.imageUrl = imageUrl; return this
        }

        /**
         * isHtml comes before the required subTitle, so leaving it out needs a named argument:
         * setSubtitle(subTitle = "Hi") stores HtmlCapableText(false, "Hi") and keeps the subtitle
         * bold by default.
         */
        fun setSubtitle(isHtml: Boolean = false, subTitle: CharSequence, isSubtitleBoldByDefault : Boolean = true) : Builder {
            this.subTitle = HtmlCapableText(isHtml, subTitle)
            this.isSubtitleBoldByDefault = isSubtitleBoldByDefault
            return this
        }

        /**
         * Styles each bullet point item with a bullet string resource and a color
         */
        fun setDescriptionAsBullet(asBulletList: Boolean = false, @StringRes bulletStringRes : Int = 0, @ColorRes bulletColorRes: Int = R.color.dsd_black) : Builder {
            // Every parameter has a default, so a bare setDescriptionAsBullet() sets asBulletList
            // to false, the bullet string to 0 and the color to dsd_black.
            this.asBulletList = asBulletList
            this.bulletStringRes = bulletStringRes
            this.bulletColorRes = bulletColorRes
            return this
        }

        /**
         * Styles each bulletPoint item with a base HTML bullet string and a color
         */
        fun setDescriptionAsBulletHtml(asBulletListHtml: Boolean = false, bulletStringHtml : String = "", @ColorRes bulletColorRes: Int = R.color.dsd_black) : Builder {
            // Sets only the HTML bullet flag and leaves asBulletList as it was, so both bullet
            // flags can be true at the same time.
            this.asBulletListHtml = asBulletListHtml
            this.bulletStringHtml = bulletStringHtml
            this.bulletColorRes = bulletColorRes
            return this
        }

        fun setPreDescription(isHtml: Boolean = false, text: CharSequence) : Builder {
            this.preDescription = HtmlCapableText(isHtml, text)
            return this
        }

        /**
         * Stored as given with no HTML flag, unlike the subtitle, pre-description and footer; HTML
         * text is held separately in descriptionAsHtml.
         */
        fun setDescription(description: CharSequence) : Builder {
            this.description = description
            return this
        }

        fun setFooter(isHtml: Boolean = false, text: CharSequence) : Builder {
            this.footer = HtmlCapableText(isHtml, text)
            return this
        }

        /**
         * Sets the description as HTML and marks it as a standard HTML list
         */
        fun setDescriptionAsHtml(descriptionAsHtml: String) : Builder {
            // None of the setters sets this flag back to false once it is true.
            this.asStandardListHtml = true
            this.descriptionAsHtml = descriptionAsHtml
            return this
        }

        /**
         * The bold flag defaults to true, so passing only the label keeps the button bold; the
         * secondary button setter works the same way.
         */
        fun setPrimaryButtonText(primaryButtonText: CharSequence, isPrimaryButtonBoldByDefault : Boolean = true) : Builder {
            this.primaryButtonText = primaryButtonText
            this.isPrimaryButtonBoldByDefault = isPrimaryButtonBoldByDefault
            return this
        }

        fun setSecondaryButtonText(secondaryButtonText: CharSequence, isSecondaryButtonBoldByDefault : Boolean = true) : Builder {
            this.secondaryButtonText = secondaryButtonText
            this.isSecondaryButtonBoldByDefault = isSecondaryButtonBoldByDefault
            return this
        }

        fun build() : LightboxData {
            // Reads the current field values, so the Builder can be changed and built again to get
            // a second instance, while the first keeps its old values.
            return LightboxData(this)
        }
    }
}
