package com.filter.camera.lite.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoodsExtra(
    val position: String,
    val tag: String?,
    val bottom: String?,
    val unitPrice: String?,
    val newUnitPrice: String?,
    val underLine: String?,
    val leftPrice: String?,
    val rightPrice: String?,
    val unitSuffix: String?,
    val isHidden: String?,
    val payMode: String?,
    val bindGoodsId: String?,
    val everyPrice: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeString(tag)
        parcel.writeString(bottom)
        parcel.writeString(unitPrice)
        parcel.writeString(newUnitPrice)
        parcel.writeString(underLine)
        parcel.writeString(leftPrice)
        parcel.writeString(rightPrice)
        parcel.writeString(unitSuffix)
        parcel.writeString(isHidden)
        parcel.writeString(payMode)
        parcel.writeString(bindGoodsId)
        parcel.writeString(everyPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : GoodsExtraCreator()
}
