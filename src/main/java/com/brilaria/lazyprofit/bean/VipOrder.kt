package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep
import org.json.JSONObject
import app.ads.util.StringKeys

@Keep
data class VipOrder(val userId: String,
                    val orderId: String,// 订单编号
                    val orderStatus: Int,// 订单状态
                    val payTime: Long,// 支付时间
                    val startTime: Long,// 会员开始时间
                    val endTime: Long,// 会员结束时间
                    val goodsName: String,
                    val channelId: String,
                    val price: String, // 金额
                    val periodType: Int,
                    val times: Int) {
    fun toJson(): JSONObject {
        val obj = JSONObject()
        obj.put(StringKeys.decode(""),this.userId)
        obj.put(StringKeys.decode(""),this.orderId)
        obj.put(StringKeys.decode(""),this.orderStatus)
        obj.put(StringKeys.decode(""),this.payTime)
        obj.put(StringKeys.decode(""),this.startTime)
        obj.put(StringKeys.decode(""),this.endTime)
        obj.put(StringKeys.decode(""),this.goodsName)
        obj.put(StringKeys.decode(""),this.channelId)
        obj.put(StringKeys.decode(""),this.price)
        obj.put(StringKeys.decode(""),this.periodType)
        obj.put(StringKeys.decode(""),this.times)
        return obj
    }
}
