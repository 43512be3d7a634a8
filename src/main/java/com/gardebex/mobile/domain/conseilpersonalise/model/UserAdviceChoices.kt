/*
 * Holds advice choices with caption, default option, accessibility and error texts, and flattens
 * them into a Parcel by hand. Writing and reading must follow one order: the choice count, then
 * each choice, then the four strings.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserAdviceChoices(
    val choiceList: List<UserAdviceChoice>,
    val caption: String,
    val optionDefaultText: String,
    val accessibilityText: String,
    val error: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many choices to read; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(choiceList.count())
        choiceList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(caption)
        parcel.writeString(optionDefaultText)
        parcel.writeString(accessibilityText)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAdviceChoices> {
        override fun createFromParcel(parcel: Parcel): UserAdviceChoices {
            return UserAdviceChoices(
                parcel.let { parcel ->
                    val count = parcel.readInt()
                    val choiceList = mutableListOf<UserAdviceChoice>()
                    for (i in 0 until count) {
                        // Each choice is rebuilt by its own creator, which must consume exactly
                        // what that choice's writeToParcel wrote, or the strings read after it
                        // shift.
                        choiceList.add(parcelableCreator<UserAdviceChoice>().createFromParcel(parcel))
                    }
                    choiceList
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserAdviceChoices?> {
            return arrayOfNulls(size)
        }
    }
}
