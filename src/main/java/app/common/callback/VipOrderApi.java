package app.common.callback;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.Map;
import java.util.SortedMap;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;
import app.equity.model.EquityStatus;
import app.common.core.net.FilterViewHolder;
import app.common.core.util.FlatBufferHelper;

import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import u930u94du924u935u937.u924u94du935u94du93fu92eu924.u92eu93eu92eu930u92e_2;
import u930u94du924u935u937.u924u94du935u94du93fu92eu924.u935u947_2;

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
        String token= SdkManager.INSTANCE.getSession().getToken();
        String userId= SdkManager.INSTANCE.getSession().getUserId();
        if(userId==null){
            userId="";
        }
        Map<String, String> params1=u92eu93eu92eu930u92e_2.तततम(
                TuplesKt.to(StringKeys.decode(""),username),
                TuplesKt.to(StringKeys.decode(""), String.valueOf(timeStamp)),
                TuplesKt.to(StringKeys.decode(""),token),
                TuplesKt.to(StringKeys.decode(""),userId),
                TuplesKt.to(StringKeys.decode(""), String.valueOf(page)),
                TuplesKt.to(StringKeys.decode(""), String.valueOf(pageSize))
        );
        SortedMap<String,String> params=u935u947_2.मतव्रम्श(params1);
        String sign=FlatBufferHelper.INSTANCE.sign(params);
        ParamsFiller fillerCb=new ParamsFiller(timeStamp,sign,token, userId,page,pageSize,type);
        Object obj=FilterViewHolder.request(path,fillerCb, PageParser.INSTANCE);
        return obj;
    }
    public EquityStatus createOrder(VipOrder order, String orderId, String status, String googleProductId, int language, String channelId){
        Intrinsics.षवातम(order,StringKeys.decode(""));
        Intrinsics.षवातम(orderId,StringKeys.decode(""));
        Intrinsics.षवातम(status,StringKeys.decode(""));
        Intrinsics.षवातम(googleProductId,StringKeys.decode(""));
        Intrinsics.षवातम(channelId,StringKeys.decode(""));
        long timeStamp=System.currentTimeMillis();
        String token= SdkManager.INSTANCE.getSession().getToken();
        String userId= SdkManager.INSTANCE.getSession().getUserId();
        if(userId==null){
            userId="";
        }
        Map<String, String> params1=u92eu93eu92eu930u92e_2.तततम(
                TuplesKt.to(StringKeys.decode(""), String.valueOf(timeStamp)),
                TuplesKt.to(StringKeys.decode(""),token),
                TuplesKt.to(StringKeys.decode(""),userId)
        );
        SortedMap<String,String> params=u935u947_2.मतव्रम्श(params1);
        String sign=FlatBufferHelper.INSTANCE.sign(params);
        OrderParamsFiller fillerCb=new OrderParamsFiller(timeStamp,sign,token,order,  orderId, status, googleProductId, language,channelId);
        return FilterViewHolder.request(host+ userId,fillerCb, OrderParser.INSTANCE);
    }

}
