/*
 * Holds one Interac transfer order and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, called through
 * CREATOR, reads them back in that same order. The status is written as a presence flag followed
 * by its constant name. The date, relation, transfer details and cancellation details go through
 * Java serialization.
 */
package com.gardebex.mobile.data.local.interac

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracCancellationDetails
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.RelationInterac
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferDetails
import java.util.Date

data class InteracOrder(
    val id: String,
    val orderStatus: InteracOrderStatus?,
    val expirationDate: Date?,
    val relation: RelationInterac? = null,
    val transferDetails: TransferDetails? = null,
    val cancellationDetails: InteracCancellationDetails? = null,
    var topMarginVisible: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both. A null id fails here because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let {
            // A flag of 1 means a status name follows; a flag of 0 means nothing was written for
            // the status and it is restored as null.
            if (it != 0) {
                // valueOf throws if the stored name no longer matches an InteracOrderStatus
                // constant, for example after a rename.
                InteracOrderStatus.valueOf(parcel.readString()!!)
            } else {
                null
            }
        },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as RelationInterac?,
        parcel.readSerializable() as TransferDetails?,
        parcel.readSerializable() as InteracCancellationDetails?,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag is written first so the reader knows whether to read a name string. Without it,
        // a null status would shift every later read.
        parcel.writeInt(
            if (orderStatus == null) {
                0
            } else {
                1
            }
        )
        orderStatus?.run { parcel.writeString(orderStatus.name) }
        parcel.writeSerializable(expirationDate)
        parcel.writeSerializable(relation)
        parcel.writeSerializable(transferDetails)
        parcel.writeSerializable(cancellationDetails)
        // topMarginVisible is mutable but still parcelled, so its current value at write time is
        // what the receiver gets.
        parcel.writeInt(topMarginVisible)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InteracOrder> {
            override fun createFromParcel(parcel: Parcel): InteracOrder {
                return InteracOrder(parcel)
            }

            override fun newArray(size: Int): Array<InteracOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
