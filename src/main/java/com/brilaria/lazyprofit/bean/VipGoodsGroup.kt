package com.brilaria.lazyprofit.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.ads.util.StringKeys

@Keep
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val equityVersion: Int,
    val goods: List<VipGoods>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipGoodsGroup> = Creator()
    }

    class Creator : Parcelable.Creator<VipGoodsGroup> {
        override fun createFromParcel(source: Parcel): VipGoodsGroup {
            return VipGoodsGroup(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                mutableListOf<VipGoods>().apply {
                    val size = source.readInt()
                    for (i in 0 until size) {
                        add(VipGoods.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VipGoodsGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(StringKeys.decode(""))
            append(equityId)
            append(StringKeys.decode(""))
            append(equityName)
            append(StringKeys.decode(""))
            append(equityVersion)
            append(StringKeys.decode(""))
            append(goods)
            append(")")
        }.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(equityId)
        dest.writeString(equityName)
        dest.writeInt(equityVersion)
        dest.writeInt(goods.size)
        goods.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
