/*
 * Builds a note from stored transaction note data and passes it between Android components as a
 * Parcelable. createNote copies the fields and converts the action string to an ActionType.
 * CREATOR reads the fields back in the same order that writeToParcel wrote them.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.NoteTransaction
import java.io.Serializable

class Note private constructor(val datetime: String? = null, val authorLastName: String? = null, val authorFirstName: String? = null, var text: String? = null, val actionType: ActionType) : Parcelable, Serializable {
    /**
     * Empty unless both names are non-empty; for example, first name "A" and last name "B" give "A
     * B".
     */
    val authorName: String
        get() = if (!authorFirstName.isNullOrEmpty() && !authorLastName.isNullOrEmpty()) {
            "$authorFirstName $authorLastName"
        } else ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, and actionType is stored by
     * its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(datetime)
        dest.writeString(authorLastName)
        dest.writeString(authorFirstName)
        dest.writeString(text)
        dest.writeString(actionType.name)
    }

    companion object {
        fun createNote(noteTransaction: NoteTransaction?): Note? {
            if (noteTransaction == null) return null
            val actionType = ActionType.fromString(noteTransaction.typeAction)
            val authorFirstName = noteTransaction.prenomIndividu
            val authorLastName = noteTransaction.nomIndividu
            val text = noteTransaction.texteNote
            val datetime = noteTransaction.horodateurAction
            return Note(datetime, authorLastName, authorFirstName, text, actionType)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Note> = object : Parcelable.Creator<Note> {
            override fun createFromParcel(`in`: Parcel): Note {
                // Arguments are read in write order; the action name is never written as null,
                // which is why the non-null assertion is used.
                return Note(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), ActionType.valueOf(`in`.readString()!!))
            }

            override fun newArray(size: Int): Array<Note?> {
                return arrayOfNulls(size)
            }
        }
    }
}
