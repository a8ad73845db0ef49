package com.filter.camera.lite.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.util.StringKeys

@Keep
data class VipGoodsGroup(val equityId : String,
                         val equityName : String,//权益组名称
                         val goods : List<VipGoods>,//商品集合
                         val equityVersion: Int//权益版本
):Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equityId)
        parcel.writeString(equityName)
        parcel.writeInt(goods.size)
        goods.forEach {item->
            item.writeToParcel(parcel,flags)
        }
        parcel.writeInt(equityVersion)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipGoodsGroup) return false

        if (equityId != other.equityId) return false
        if (equityName != other.equityName) return false
        if (goods != other.goods) return false
        if (equityVersion != other.equityVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = equityId.hashCode()
        result = 31 * result + equityName.hashCode()
        result = 31 * result + goods.hashCode()
        result = 31 * result + equityVersion
        return result
    }

    override fun toString(): String {
        return "${StringKeys.decode("")}$equityId${StringKeys.decode("")}$equityName${StringKeys.decode("")}$goods${StringKeys.decode("")}$equityVersion)"
    }

    companion object CREATOR : Parcelable.Creator<VipGoodsGroup> {
        override fun createFromParcel(parcel: Parcel): VipGoodsGroup = VipGoodsGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { VipGoods.CREATOR.createFromParcel(parcel) },
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<VipGoodsGroup?> =
                arrayOfNulls<VipGoodsGroup?>(size)
    }

}
