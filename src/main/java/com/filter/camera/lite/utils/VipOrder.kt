package com.filter.camera.lite.utils

import androidx.annotation.Keep
import app.ads.util.StringKeys

@Keep
data class VipOrder(val userId : String,
                    val orderId : String,//订单id
                    val orderStatus : Int,//订单状态
                    val payTime : Long,//支付时间
                    val startTime : Long,//权益生效时间
                    val endTime : Long,//权益过期时间
                    val goodsName : String,//权益详情
                    val channelId : String,//商户id
                    val price : String) { override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VipOrder) return false

    if (userId != other.userId) return false
    if (orderId != other.orderId) return false
    if (orderStatus != other.orderStatus) return false
    if (payTime != other.payTime) return false
    if (startTime != other.startTime) return false
    if (endTime != other.endTime) return false
    if (goodsName != other.goodsName) return false
    if (channelId != other.channelId) return false
    if (price != other.price) return false

    return true
}

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + orderStatus
        result = 31 * result + payTime.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + goodsName.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringKeys.decode("")}$userId${StringKeys.decode("")}$orderId${StringKeys.decode("")}$orderStatus${StringKeys.decode("")}$payTime${StringKeys.decode("")}$startTime${StringKeys.decode("")}$endTime${StringKeys.decode("")}$goodsName${StringKeys.decode("")}$channelId${StringKeys.decode("")}$price)"
    }


}
