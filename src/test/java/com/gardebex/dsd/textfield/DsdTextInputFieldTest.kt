/*
 * Builds DsdTextInputField and its icons from attribute sets, as XML would, inside a themed
 * activity under Robolectric, then reads back what each attribute became. The first test covers
 * the amount type: the prefix text, the required marker on the label, the length cap, and the
 * filled and error looks. The second covers the icons and the password field: icon clicks reaching
 * a listener, and the toggle that takes over the suffix icon. Each test makes its own activity and
 * fields, so the tests share no state.
 */
package com.gardebex.dsd.textfield

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdTextInputFieldTest {

    @Test
    fun amountFieldShowsItsPrefixAndErrorAndCapsLength() {
        val activity = themedActivity()
        // The attribute values are strings, as in a layout file: "amount_prefix" must resolve to
        // TYPE_AMOUNT_PREFIX, "6" becomes the length cap and "true" marks the field as required.
        val field = DsdTextInputField(
            activity,
            attrs(
                R.attr.dsdTextInputFieldType to "amount_prefix",
                R.attr.dsdTextInputFieldPrefixText to "$",
                R.attr.dsdTextInputFieldMaxLength to "6",
                R.attr.dsdTextInputFieldIsRequired to "true",
                android.R.attr.label to "Montant",
            )
        )
        assertEquals(DsdTextInputField.TYPE_AMOUNT_PREFIX, field.textInputFieldType)
        assertEquals(View.VISIBLE, field.textPrefixTV.visibility)
        assertEquals("$", field.textPrefixTV.text.toString())
        // The required flag puts "* " before the label, so "Montant" is read back as "* Montant".
        assertEquals("* Montant", field.label.toString())

        // Nine digits are typed into the inner edit text; with the cap of 6 only "123456" is kept,
        // and field.text reads that same content back.
        field.editText.setText("123456789")
        assertEquals("123456", field.text.toString())
        // Once text is present, the edit text must be in its filled state.
        assertTrue(field.editText.showFilledTextInputField)

        // setDsdTextInputFieldErrorMessage is a top-level function that takes the field; a message
        // fills the error text view and switches the edit text to its error state.
        setDsdTextInputFieldErrorMessage(field, "Montant trop élevé")
        assertEquals("Montant trop élevé", field.findViewById<TextView>(R.id.view_text_input_error_text).text.toString())
        assertTrue(field.editText.showErrorTextInputField)
        // Passing null clears the error flag and hides the whole error layout with GONE, so the
        // space is not kept.
        setDsdTextInputFieldErrorMessage(field, null)
        assertFalse(field.editText.showErrorTextInputField)
        assertEquals(View.GONE, field.findViewById<View>(R.id.view_text_input_error_layout).visibility)
    }

    @Test
    fun iconsReachTheListenerAndThePasswordToggleTakesTheSuffix() {
        val activity = themedActivity()
        // The "icon" type takes its prefix drawable as a resource reference string; no suffix
        // drawable is given here.
        val iconField = DsdTextInputField(
            activity,
            attrs(R.attr.dsdTextInputFieldType to "icon", R.attr.dsdTextInputFieldIconPrefix to "@drawable/dsd_ic_alertes_rempli_information")
        )
        val clicks = mutableListOf<String>()
        // Both callbacks append to one list, so the assertion checks that each icon reaches its
        // own callback, in click order.
        iconField.setDsdTextInputListener(object : DsdTextInputField.DsdTextInputListener {
            override fun onClickIconPreffix() { clicks += "prefix" }
            override fun onClickIconSuffix() { clicks += "suffix" }
        })
        iconField.iconPrefixIV.performClick()
        iconField.iconSuffixIV.performClick()
        assertEquals(listOf("prefix", "suffix"), clicks)

        // The input type is "textPassword" with the toggle enabled and no suffix icon given; the
        // toggle supplies the suffix.
        val password = DsdTextInputField(
            activity,
            attrs(R.attr.dsdInputType to "textPassword", R.attr.dsdTextInputFieldPasswordToggleEnabled to "true")
        )
        // "textPassword" must give the same flags as android:inputType would: the text class
        // combined with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.editText.inputType)
        // The toggle starts on the "visible" eye drawable; each click on the suffix swaps the
        // drawable.
        assertEquals(R.drawable.dsd_ic_contenus_contour_visible, password.iconSuffix)
        password.iconSuffixIV.performClick()
        assertEquals(R.drawable.dsd_ic_contenus_contour_non_visible, password.iconSuffix)
        password.iconSuffixIV.performClick()
        // After two clicks, the edit text is masked again by a PasswordTransformationMethod.
        assertTrue(password.editText.transformationMethod is PasswordTransformationMethod)
    }
}
