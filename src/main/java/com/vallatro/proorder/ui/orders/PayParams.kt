/*
 * Holds the values passed to the pay-result screen and makes them Parcelable so they fit in a
 * navigation Bundle. writeToParcel and createFromParcel must keep the same field order: the flag,
 * payStyle, odMoney, then orderNo.
 */
package com.vallatro.proorder.ui.orders

import android.os.Parcel
import android.os.Parcelable

data class PayParams(
    val needBackHome: Boolean,
    val payStyle: Int,
    val odMoney: String,
    val orderNo: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (this.needBackHome) 1 else 0)
        parcel.writeInt(this.payStyle)
        parcel.writeString(this.odMoney)
        parcel.writeString(this.orderNo)
    }

    class Creator : Parcelable.Creator<PayParams> {
        override fun createFromParcel(parcel: Parcel) = PayParams(
            needBackHome = parcel.readInt() != 0,
            payStyle = parcel.readInt(),
            odMoney = parcel.readString()!!,
            orderNo = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PayParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayParams> = Creator()
    }
}
