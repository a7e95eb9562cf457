/*
 * Defines an address entry for a multi-type list adapter, along with its view-type constants,
 * predicates and factories. writeToParcel writes nine strings and then three ints in constructor
 * order, and createFromParcel reads them back by position. Any added or reordered field must
 * therefore change the constructor, the writer and the reader together. The placeholder and both
 * conversions leave addsid empty, so isLocalOrEmpty returns true for them.
 */
package com.vallatro.proorder.data

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AddressItem(
        var addsid: String = "",
        // 收货人
        val recname: String,
        val mono: String,
        val mapaddress: String,
        val housenumber: String,


        // 详细地址
        var detaddress: String = "",
        val longitude: String,
        val latitude: String,
        val rsexname: String,
        val sex: Int,
        // 是否是默认地址
        val oddefault: Int,
        var isInFence: Int = 1
) : Parcelable, MultiItemEntity {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addsid)
        parcel.writeString(recname)
        parcel.writeString(mono)
        parcel.writeString(mapaddress)
        parcel.writeString(housenumber)
        parcel.writeString(detaddress)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(rsexname)
        parcel.writeInt(sex)
        parcel.writeInt(oddefault)
        parcel.writeInt(isInFence)
    }

    /**
     * This is the adapter view type, distinct from AddressCurrent's ADDRESSCURRENT.
     */
    override fun getItemType() = ADDRESSNET

    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            // Each readString is asserted non-null with !!, so a null string in the parcel throws
            // here instead of producing an item.
            return AddressItem(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(),
                    parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }

    }
}

/**
 * These are the view types returned by getItemType. AddressItem uses ADDRESSNET and AddressCurrent
 * uses ADDRESSCURRENT, so the values must stay distinct.
 */
const val ADDRESSTITLE = 1
const val ADDRESSNET = 2
const val ADDRESSCURRENT = 3
const val ADDRESSNEARBY = 4

fun AddressItem.isLocalOrEmpty() = addsid.isEmpty()

/**
 * Only exactly 1 counts as in range. Any other value, such as -1, does not.
 */
fun AddressItem.isInRange() = isInFence == 1

/**
 * Placeholder that puts the no-location message in detaddress and sets sex and oddefault to -1.
 * isInFence keeps its default of 1, so the placeholder counts as in range.
 */
fun emptyAddressItem() = AddressItem("", "", "", "", "", "未获取到定位信息", "", "", "", -1, -1)


/**
 * addressName goes into mapaddress and addressDetail into detaddress, and the coordinates are
 * kept. The distance is dropped and the person fields are left empty.
 */
fun AddressCurrent.toAddressItem(): AddressItem {
    return AddressItem(
            "",
            "",
            "",
            addressName,
            "",
            addressDetail,
            longitude,
            latitude,
            "",
            -1,
            -1
    )
}

/**
 * Uses the same field mapping as the AddressCurrent conversion.
 */
fun AddressNearBy.toAddressItem(): AddressItem {
    return AddressItem(
            "",
            "",
            "",
            addressName,
            "",
            addressDetail,
            longitude,
            latitude,
            "",
            -1,
            -1
    )
}
