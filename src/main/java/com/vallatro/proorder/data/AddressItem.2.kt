package com.vallatro.proorder.data

/**
 * View types for the multi-type lists. Each must stay distinct.
 */
const val ADDRESSTITLE = 1
const val ADDRESSNET = 2
const val ADDRESSCURRENT = 3
const val ADDRESSNEARBY = 4

fun AddressItem.isLocalOrEmpty() = addsid.isEmpty()

/**
 * Only exactly 1 counts as inside. Any other value, such as -1, is outside.
 */
fun AddressItem.isInRange() = isInFence == 1

/**
 * The message goes in the slot where the converters put addressDetail.
 */
fun emptyAddressItem() = AddressItem("", "", "", "", "", "未获取到定位信息", "", "", "", -1, -1)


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
