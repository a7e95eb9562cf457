/*
 * Holds one after-sale line item that can be passed between Android components as a Parcelable and
 * shown in a multi-type list. Parcel reads values back by position, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.vallatro.proorder.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class AfterSaleItem(
	val odsid: String,
	val odname: String,
	val imgpath: String,
	val odquantity: Int,
	val odprice: String,
	val odgsmoney: String,
	val statusCode: Int,
	val sid: String,
	var refundno: String? = "",
	var sjprice: String?,
	val sfmoney: String,
	var orderno: String,
	var isFooter: Boolean = false
) :
	Parcelable, MultiItemEntity {
	override fun describeContents() = 0

	/**
	 * isFooter goes in as 1 or 0 and is read back with readInt() != 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(odsid)
		parcel.writeString(odname)
		parcel.writeString(imgpath)
		parcel.writeInt(odquantity)
		parcel.writeString(odprice)
		parcel.writeString(odgsmoney)
		parcel.writeInt(statusCode)
		parcel.writeString(sid)
		parcel.writeString(refundno)
		parcel.writeString(sjprice)
		parcel.writeString(sfmoney)
		parcel.writeString(orderno)
		parcel.writeInt(if (isFooter) 1 else 0)
	}


	/**
	 * Footer rows get type 3, ordinary items 2.
	 */
	override fun getItemType() = if (isFooter) 3 else 2

	class Creator : Parcelable.Creator<AfterSaleItem> {
		override fun createFromParcel(source: Parcel): AfterSaleItem {
			// Nullable refundno and sjprice are read without !!; the other strings are asserted
			// non-null.
			return AfterSaleItem(
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readInt(),
				source.readString()!!,
				source.readString()!!,
				source.readInt(),
				source.readString()!!,
				source.readString(),
				source.readString(),
				source.readString()!!,
				source.readString()!!,
				source.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<AfterSaleItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AfterSaleItem> = Creator()
	}


}
