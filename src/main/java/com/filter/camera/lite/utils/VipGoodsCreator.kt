package com.filter.camera.lite.utils

import android.os.Parcel
import android.os.Parcelable

open class VipGoodsCreator : Parcelable.Creator<VipGoods> {
    override fun createFromParcel(parcel: Parcel): VipGoods {
        return VipGoods(
            equityId = parcel.readString()!!,
            goodsId = parcel.readString()!!,
            goodsName = parcel.readString()!!,
            price = parcel.readString()!!,
            oriPrice = parcel.readString()!!,
            disPrice = parcel.readString()!!,
            days = parcel.readInt(),
            equityDurationType = parcel.readString(),
            flags = parcel.createStringArrayList()!!,
            images = parcel.createStringArrayList()!!,
            extra = if (parcel.readInt() == 0) null else GoodsExtra.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<VipGoods?> {
        val array: Array<VipGoods?> = arrayOfNulls(size)
        return array
    }
}
