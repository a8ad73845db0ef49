package com.brilaria.lazyprofit.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.ads.util.StringKeys
import app.common.util.JsonUtils
import com.filter.camera.lite.utils.GoodsExtra

@Keep
data class VipGoods(
    val equityVersion: Int,
    val equityId: String,
    val equityName: String,
    val goodsId: String,
    val goodsName: String,
    val trialPayType: Int,
    val isTrial: Int,
    val sortNumber: Int,
    val price: String,
    val oriPrice: String,
    val disPrice: String,
    val days: Int,
    val equityDurationType: Int,
    val flags: List<String>,
    val images: List<String>,
    val extra: GoodsExtra?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipGoods> = Creator()
    }

    class Creator : Parcelable.Creator<VipGoods> {
        override fun createFromParcel(source: Parcel): VipGoods {
            return VipGoods(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                if (source.readInt() == 0) null else GoodsExtra.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<VipGoods?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toJsonString(): String {
        return JsonUtils.toJson(this)
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(StringKeys.decode(""))
            append(equityVersion)
            append(StringKeys.decode(""))
            append(equityId)
            append(StringKeys.decode(""))
            append(equityName)
            append(StringKeys.decode(""))
            append(goodsId)
            append(StringKeys.decode(""))
            append(goodsName)
            append(StringKeys.decode(""))
            append(trialPayType)
            append(StringKeys.decode(""))
            append(isTrial)
            append(StringKeys.decode(""))
            append(sortNumber)
            append(StringKeys.decode(""))
            append(price)
            append(StringKeys.decode(""))
            append(oriPrice)
            append(StringKeys.decode(""))
            append(disPrice)
            append(StringKeys.decode(""))
            append(days)
            append(StringKeys.decode(""))
            append(equityDurationType)
            append(StringKeys.decode(""))
            append(flags)
            append(StringKeys.decode(""))
            append(images)
            append(StringKeys.decode(""))
            append(extra)
            append(")")
        }.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(equityVersion)
        dest.writeString(equityId)
        dest.writeString(equityName)
        dest.writeString(goodsId)
        dest.writeString(goodsName)
        dest.writeInt(trialPayType)
        dest.writeInt(isTrial)
        dest.writeInt(sortNumber)
        dest.writeString(price)
        dest.writeString(oriPrice)
        dest.writeString(disPrice)
        dest.writeInt(days)
        dest.writeInt(equityDurationType)
        dest.writeStringList(this.flags)
        dest.writeStringList(images)
        // 0/1 marker tells the reader whether an extra follows
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
    }
}
