package com.filter.camera.lite.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipGoods(
    val equityId: String,
    val goodsId: String,
    val goodsName: String,
    val price: String,
    val oriPrice: String,
    val disPrice: String,
    val days: Int,
    val equityDurationType: String?,
    val flags: List<String>,
    val images: List<String>,
    val extra: GoodsExtra?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equityId)
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(price)
        parcel.writeString(oriPrice)
        parcel.writeString(disPrice)
        parcel.writeInt(days)
        parcel.writeString(equityDurationType)
        parcel.writeStringList(this.flags)
        parcel.writeStringList(images)
        // Presence marker before the optional extra
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : VipGoodsCreator()
}
