/*
 * Holds the data for one statement row: its position within a group and a click callback. It can
 * be written to and read back from a Parcel. writeToParcel and createFromParcel must handle the
 * fields in exactly the same order. On read, id, date and position are required, while the other
 * strings may come back null.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

@Suppress("LongParameterList")
data class EopStatementModel(
    val id: String,
    val date: String,
    val year: String? = null,
    val description: String? = null,
    val mergedStatement: Boolean?,
    val position: EopStatementPosition,
    val onClick: (EopStatementModel) -> Unit = {},
    val statementsTitle: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(date)
            writeString(year)
            writeString(description)
            // Presence flag, followed by the value only when present
            writeInt(if (mergedStatement == null) 0 else 1)
            if (mergedStatement != null) {
                writeInt(if (mergedStatement) 1 else 0)
            }
            // The position is stored by its enum name and restored with valueOf, which throws for
            // an unknown name.
            writeString(position.name)
            writeSerializable(onClick as Serializable)
            writeString(statementsTitle)
        }
    }

    companion object CREATOR : Parcelable.Creator<EopStatementModel> {
        override fun createFromParcel(parcel: Parcel): EopStatementModel {
            parcel.run {
                // The first readInt consumes the presence flag, and the second runs only when that
                // flag is non-zero. So true writes 1,1 and reads back true, while null writes only
                // 0 and reads back null.
                return EopStatementModel(
                    id = readString()!!,
                    date = readString()!!,
                    year = readString(),
                    description = readString(),
                    mergedStatement = if (readInt() == 0) null else readInt() != 0,
                    position = EopStatementPosition.valueOf(readString()!!),
                    onClick = readSerializable() as (EopStatementModel) -> Unit,
                    statementsTitle = readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<EopStatementModel?> = arrayOfNulls(size)
    }
}
