package app.common.callback;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.Map;
import java.util.SortedMap;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;
import app.equity.model.EquityStatus;
import app.common.net.RequestHelper;
import app.common.util.FlatBufferHelper;

import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class VipOrderApi {
    public String host;
    public String path;

    public VipOrderApi(String host,String subUrl){
        if(host==null){
            host="";
        }
        if(subUrl==null){
            subUrl="";
        }
        this.host=host;
        this.path=subUrl;
    }

    // Default-argument constructor: a set bit in mask leaves that argument out
    public VipOrderApi(String host,String subUrl,int mask,DefaultConstructorMarker marker){
        this((mask & 1)!=0 ? null : host,(mask & 2)!=0 ? null : subUrl);
    }

    public Object getOrderPage(int page, int pageSize, String type, Continuation<? super ReturnPageData<VipOrder>> callback){
        String username="";
        long timeStamp=System.currentTimeMillis();
        String token= SdkManager.holder.get().getToken();
        String userId= SdkManager.holder.get().getUserId();
        if(userId==null){
            userId="";
        }
        Map<String, String> params1=MapsKt.mapOf(
                TuplesKt.to(StringKeys.decode(""),username),
                TuplesKt.to(StringKeys.decode(""), String.valueOf(timeStamp)),
                TuplesKt.to(StringKeys.decode(""),token),
                TuplesKt.to(StringKeys.decode(""),userId),
                TuplesKt.to(StringKeys.decode(""), String.valueOf(page)),
                TuplesKt.to(StringKeys.decode(""), String.valueOf(pageSize))
        );
        SortedMap<String,String> params=MapsKt.toSortedMap(params1);
        String sign=FlatBufferHelper.INSTANCE.sign(params);
        ParamsFiller fillerCb=new ParamsFiller(timeStamp,sign,token, userId,page,pageSize,type);
        Object obj=RequestHelper.request(path,fillerCb, PageParser.INSTANCE);
        return obj;
    }
    public EquityStatus createOrder(VipOrder order, String orderId, String status, String googleProductId, int language, String channelId){
        Intrinsics.checkNotNullParameter(order,StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(orderId,StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(status,StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(googleProductId,StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(channelId,StringKeys.decode(""));
        long timeStamp=System.currentTimeMillis();
        String token= SdkManager.holder.get().getToken();
        String userId= SdkManager.holder.get().getUserId();
        if(userId==null){
            userId="";
        }
        Map<String, String> params1=MapsKt.mapOf(
                TuplesKt.to(StringKeys.decode(""), String.valueOf(timeStamp)),
                TuplesKt.to(StringKeys.decode(""),token),
                TuplesKt.to(StringKeys.decode(""),userId)
        );
        SortedMap<String,String> params=MapsKt.toSortedMap(params1);
        String sign=FlatBufferHelper.INSTANCE.sign(params);
        OrderParamsFiller fillerCb=new OrderParamsFiller(timeStamp,sign,token,order,  orderId, status, googleProductId, language,channelId);
        return RequestHelper.request(host+ userId,fillerCb, OrderParser.INSTANCE);
    }

}
