package com.filter.camera.lite.utils

import android.os.Parcel
import android.os.Parcelable

open class GoodsExtraCreator : Parcelable.Creator<GoodsExtra> {
    override fun createFromParcel(parcel: Parcel): GoodsExtra {
        return GoodsExtra(
            position = parcel.readString()!!,
            tag = parcel.readString(),
            bottom = parcel.readString(),
            unitPrice = parcel.readString(),
            newUnitPrice = parcel.readString(),
            underLine = parcel.readString(),
            leftPrice = parcel.readString(),
            rightPrice = parcel.readString(),
            unitSuffix = parcel.readString(),
            isHidden = parcel.readString(),
            payMode = parcel.readString(),
            bindGoodsId = parcel.readString(),
            everyPrice = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<GoodsExtra?> {
        val array: Array<GoodsExtra?> = arrayOfNulls(size)
        return array
    }
}
