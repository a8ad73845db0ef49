package cn.jpush.android.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.cache.PushPrefs;
import cn.jpush.android.helper.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class RetryCacheManager {
    /**
     * 单例引用
     */
    public static volatile RetryCacheManager sInstance;

    /**
     * 用于同步线程安全的锁
     */
    public static final Object sLock = new Object();

    /**
     * 存放待处理的请求
     */
    public ConcurrentHashMap<Long, PendingRequest> pendingRequests = new ConcurrentHashMap<>();

    /**
     * 获取RetryCacheManager的单例实例
     *
     * @return RetryCacheManager单例实例
     */
    public static RetryCacheManager getInstance() {
        if (null == sInstance) {
            synchronized (sLock) {
                if (null == sInstance) {
                    sInstance = new RetryCacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 添加待处理请求到缓存中
     * @param type 请求类型
     * @param mode 操作模式
     * @param requestID 请求ID
     * @param tags 标签列表（仅用于TAG类型）
     * @param alias 别名（仅用于ALIAS类型）
     * @param properties 属性映射（仅用于PROPERTIES类型）
     */
    public void addRequest(int type, int mode, long requestID, ArrayList<String> tags, String alias, Map<String, Object> properties) {
        PendingRequest requestData = new PendingRequest(type,mode,requestID,tags,properties,alias);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestData);
        pendingRequests.put(requestID, requestData);
    }

    /**
     * 获取并移除指定请求ID的请求数据，如果可以重试则执行重试并返回null
     *
     * @param context 上下文对象
     * @param requestId 请求ID
     * @param resultCode 结果码，0表示成功，非0表示失败
     * @return 请求数据对象，如果已触发重试或不存在则返回null
     */
    public PendingRequest takeRequest(Context context, long requestId, int resultCode) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestId + StringKeys.decode("") + resultCode);
        PendingRequest pendingRequest = pendingRequests.get(requestId);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + pendingRequest);

        //移除缓存中的请求数据
        pendingRequests.remove(requestId);

        if (null == pendingRequest) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return pendingRequest;
        }

        if (tryRetry(context, resultCode, pendingRequest)) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }

        return pendingRequest;
    }

    /**
     * 尝试重试请求，仅在结果码为1且尚未重试过时进行重试
     *
     * @param context 上下文对象
     * @param resultCode 结果码，0表示成功，非0表示失败
     * @param pendingRequest 待处理请求对象
     * @return true表示已触发重试，false表示未触发重试
     */
    private boolean tryRetry(Context context, int resultCode, PendingRequest pendingRequest) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + resultCode + StringKeys.decode("") + pendingRequest);   
        if (resultCode == 1) {
            if (pendingRequest.retryCount == 0) {
                pendingRequest.retryCount++;
                if (handleUnavailable(context, pendingRequest.type, pendingRequest.requestId, pendingRequest.mode)) {
                    return true;
                }
                //resend
                return resend(context, pendingRequest);
            } 
        } 
        return false;
    }

    /**
     * 检查指定的请求数据是否可以继续重试
     *
     * @param context 上下文对象
     * @param requestData 请求数据对象
     * @return true表示可以重试，false表示不能重试
     */
    private boolean canRetry(Context context, PendingRequest requestData) {
        if (null == requestData) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestData);

        // 检查尝试次数是否达到限制，如果未达到限制则可以重试
        if (requestData.attempts < requestData.limit) {
            return true;
        }

        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        return false;
    }

    /**
     * 重新发送指定的请求数据
     *
     * @param context 上下文对象
     * @param requestData 请求数据对象
     * @return true表示请求已处理（已重发或因超过上限而结束），false表示无法构建请求
     */
    private boolean resend(Context context, PendingRequest requestData) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestData);
        if (null == requestData) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        String requestJsonStr;
        switch (requestData.type) {
            case 1:
                requestJsonStr = PushSender.buildTagRequest(context, requestData.stringList, requestData.requestId,
                        requestData.mode, requestData.limit, requestData.attempts);
                break;
            case 2:
                requestJsonStr = PushSender.buildAliasRequest(context, requestData.text, requestData.requestId, requestData.mode);
                break;
            case 3:
                requestJsonStr = PushSender.buildPropertiesRequest(context, requestData.params,requestData.requestId, requestData.mode);
                break;
            case 4:
                requestJsonStr = StringKeys.decode("");
                break;
            default:
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                return false;
        }

        if (null == requestJsonStr) {
            return false;
        }

        //检查重发次数是否超过上限
        if (requestData.retryCount > 200) {
            pendingRequests.remove(requestData.requestId);
            //发送错误广播
            PushSender.sendErrorBroadcast(context, requestData.type, JPushInterface.ErrorCode.ERROR_CODE_TOO_BUSY, requestData.requestId,requestData.mode);
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        } else {
            switch (requestData.type) {
                case 3:
                    PushSender.sendStringIntRequest(context, requestData.requestId, requestJsonStr, requestData.mode);
                    break;
                case 4:
                    PushSender.sendIntRequest(context, requestData.requestId, requestData.mode);
                    break;
                default:
                    PushSender.sendStringRequest(context, requestData.type, requestData.requestId, requestJsonStr);
            }     
            //重发请求计数自增
            requestData.retryCount++;
            pendingRequests.put(requestData.requestId, requestData);
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        }
        return true;
    }

    /**
     * 将错误码根据请求类型进行转换
     * @param type 请求类型，为0时不转换
     * @param code 原始错误码
     * @return 转换后的错误码
     */
    public int convertErrorCode(int type, int code) {
        if (type == 0) {
            return code;
        }
        switch (code) {
        case 1:
        case 2:
            code = JPushInterface.ErrorCode.ERROR_CODE_TOO_BUSY;
            break;
        case 3:
            code = JPushInterface.ErrorCode.ERROR_CODE_BLACKLIST;
            break;
        case 4:
            code = JPushInterface.ErrorCode.ERROR_CODE_INVALIDUSER;
            break;
        case 5:
            code = JPushInterface.ErrorCode.ERROR_CODE_INVALIDREQ;
            break;
        case 6:
            code = JPushInterface.ErrorCode.ERROR_CODE_INTERNEL_SERVER_ERROR;
            break;
        case 7:
        case 8:
            code = JPushInterface.ErrorCode.ERROR_CODE_GET_FAILED;
            break;
        case 9:
            code = JPushInterface.ErrorCode.ERROR_CODE_TOO_MANY_TAGS;
            break;
        case 17:
            try {
                code = JPushInterface.ErrorCode.ERROR_CODE_ALIAS_LIMIT;
            } catch (Throwable e) {
                code = JPushInterface.ErrorCode.ERROR_CODE_INVALIDREQ;
            }
            break;
        case 100:
            code = JPushInterface.ErrorCode.ERROR_CODE_SERVER_UNAVAILABLE;
            break;
        case 1013:
            code = JPushInterface.ErrorCode.ERROR_CODE_APPKEY_NOT_AUTH_TO_SET_PROPERTY;
            break;
        case 1014:
            code = JPushInterface.ErrorCode.ERROR_CODE_PROPERTY_ERROR;
            break;
        }
        return code;
    }
 
    /**
     * 获取并移除指定请求ID的请求类型
     *
     * @param requestId 请求ID
     * @return 请求类型，未找到返回0
     */
    public int takeRequestType(long requestId) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestId);
        PendingRequest requestData = pendingRequests.remove(requestId);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestData);
        return requestData != null ? requestData.type : 0;
    }

    /**
     * 处理响应结果，根据响应码决定是否重试或转换错误码
     * @param context 上下文对象
     * @param requestId 请求ID
     * @param resultCode 结果码
     * @param intent 响应Intent
     * @return 处理后的Intent，如果需要重试则返回null
     */
    public Intent handleResponse(Context context,long requestId, int resultCode, Intent intent) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestId + StringKeys.decode("") + resultCode + StringKeys.decode("") + intent);
        PendingRequest pendingRequest = pendingRequests.get(requestId);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + pendingRequest);
        
        //移除缓存中的请求数据
        pendingRequests.remove(requestId);
        
        if (null == pendingRequest) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return intent;
        }

        if (tryRetry(context, resultCode, pendingRequest)) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        } 
        
        if (resultCode != 0) {
            int convertedErrorCode = convertErrorCode(pendingRequest.type,resultCode);
            intent.putExtra(StringKeys.decode(""), convertedErrorCode);
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + convertedErrorCode);
        }
        return intent;
    }

    /**
     * 根据响应码和JSON数据构建Intent
     * @param context 上下文对象
     * @param requestId 请求ID
     * @param resultCode 结果码
     * @param jsonData 响应的JSON数据
     * @param intent 要构建的Intent
     * @return 构建后的Intent，如果需要重试则返回null
     */
    public Intent handleResponseWithJson(Context context,long requestId, int resultCode, JSONObject jsonData, Intent intent) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + requestId + StringKeys.decode("") + resultCode + StringKeys.decode("") + intent);
        PendingRequest pendingRequest = pendingRequests.get(requestId);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + pendingRequest);

        //移除缓存中的请求数据
        pendingRequests.remove(requestId);

        if (null == jsonData) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return intent;
        }
        
        if (null == pendingRequest) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return intent;
        }
        
        boolean needRetry = false;
        if (tryRetry(context, resultCode, pendingRequest)) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        
        switch (resultCode) {
            case 0:
                pendingRequest.retryCount = 0;
                if (pendingRequest.mode == 5) {
                    pendingRequest.limit = jsonData.optInt(StringKeys.decode(""), -1);
                    pendingRequest.attempts = jsonData.optInt(StringKeys.decode(""), -1);
                    parseExtras(jsonData,pendingRequest);
                }
                
                needRetry = canRetry(context, pendingRequest);
                if (needRetry) {
                    pendingRequest.attempts++;
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + pendingRequest.attempts + StringKeys.decode("") + pendingRequest.limit);
                    if (handleUnavailable(context, pendingRequest.type, pendingRequest.requestId, pendingRequest.mode)) {
                        return null;
                    }
                    
                    //resend
                    if (resend(context, pendingRequest)) {
                        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                        return null;
                    }
                }  
                      
                if (pendingRequest.mode == 5) {
                    switch (pendingRequest.type) {
                        case 1:
                            if (pendingRequest.stringList.size() > 0) {
                                intent.putStringArrayListExtra(StringKeys.decode(""), pendingRequest.stringList);
                            }
                            break;
                        case 2:
                            if (null != pendingRequest.text) {
                                intent.putExtra(StringKeys.decode(""), pendingRequest.text);
                            }
                            break;
                    }
                } else if (pendingRequest.mode == 6) {
                    if (pendingRequest.type == 1) {
                        intent.putExtra(StringKeys.decode(""), jsonData.optBoolean(StringKeys.decode(""), false));
                    } else {
                        Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                    }
                }
                break;
            case 100:
                long sec = jsonData.optLong(StringKeys.decode(""), -1);
                Logger.ww(StringKeys.decode(""), StringKeys.decode("") + sec + StringKeys.decode(""));
                if (sec > 0) {
                    PushPrefs.saveLimitSeconds(context, sec);
                }
            default:
                int convertedErrorCode = convertErrorCode(pendingRequest.type,resultCode);
                intent.putExtra(StringKeys.decode(""), convertedErrorCode);
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + convertedErrorCode);   
        }

        return intent;
    }

    /**
     * 解析额外的json数据，根据pendingRequest的type填充相应字段
     * @param jsonData json数据对象
     * @param pendingRequest 待处理请求对象
     * @return 解析后的pendingRequest
     */
    private PendingRequest parseExtras(JSONObject jsonData,PendingRequest pendingRequest) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + jsonData + StringKeys.decode("") + pendingRequest);

        if (null == pendingRequest) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }

        if (!TextUtils.equals(jsonData.optString(StringKeys.decode("")),StringKeys.decode(""))) {
            return pendingRequest;
        }
        
        if (pendingRequest.type == 1) {
            try {
                JSONArray tagsArrJson = jsonData.optJSONArray(StringKeys.decode(""));
                boolean tagArrEmpty = (null == tagsArrJson || tagsArrJson.length() == 0);
                if (!tagArrEmpty) {
                    ArrayList<String> tagList = new ArrayList<String>();
                    for (int i = 0; i < tagsArrJson.length(); i++) {
                        String tmpTag = tagsArrJson.getString(i);
                        tagList.add(tmpTag);
                    }
                    if (tagList.size() > 0) {
                        pendingRequest.stringList.addAll(tagList);
                    }
                }
            } catch (Throwable t) {
                Logger.e(StringKeys.decode(""), StringKeys.decode("") + t);
            }
        } else {
            String alias = jsonData.optString(StringKeys.decode(""));
            if (null != alias) {
                pendingRequest.text = alias;
            }
        }
        return pendingRequest;
    }

    /**
     * 重发所有待处理的请求
     * @param context 上下文对象
     */
    public void retryAll(Context context) {
        try {
            if (null != pendingRequests && pendingRequests.size() > 0) {
                Iterator<Entry<Long, PendingRequest>> iterator = pendingRequests.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Entry<Long, PendingRequest> entry = iterator.next();
                    resend(context, entry.getValue());
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * 判断是否没有指定类型的请求在等待处理
     * @param type 请求类型
     * @return true表示没有该类型的请求在等待，false表示有
     */
    public boolean noPendingOfType(int type) {
        if (pendingRequests == null || pendingRequests.isEmpty()) {
            return true;
        }
        for (Entry<Long, PendingRequest> entry : pendingRequests.entrySet()) {
            PendingRequest pendingRequest = entry.getValue();
            if (pendingRequest != null && pendingRequest.type == type) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * 处理服务不可用的情况，如果消息已过期则发送错误广播
     * @param context 上下文对象
     * @param type 请求类型
     * @param requestId 请求ID
     * @param mode 操作模式
     * @return true表示已处理并发送错误广播，false表示不需要处理
     */
    public boolean handleUnavailable(Context context, int type, long requestId, int mode) {
        switch(type) {
        case 1:
        case 2:
        case 3:
        case 4:
            if (PushPrefs.isExpired(context)) {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                PushSender.sendErrorBroadcast(context, type, JPushInterface.ErrorCode.ERROR_CODE_SERVER_UNAVAILABLE, requestId, mode);
                return true;
            }
            break;
        }
        return false;
    }

    public class PendingRequest {
        public int type;
        /**
         * 从PushSender请求传入的相关数据
         */
        public int mode;// api mode
        public long requestId;
        public ArrayList<String> stringList;
        public Map<String, Object> params;
        public String text;
        /**
         * 服务端下发数据中解析的内容
         */
        public int limit = -1;
        public int attempts = -1;

        public int retryCount = 0;
        public int initialized = 0;

        public PendingRequest(int type,int mode,  long requestID, ArrayList<String> tags,
                Map<String, Object> properties, String alias) {
            this.type = type;
            this.mode = mode;
            this.requestId = requestID;
            this.stringList = tags;
            if (type == 1 && tags == null) {
                this.stringList = new ArrayList<String>();
            }
            this.params = properties;
            if ((type == 3) && properties == null) {
                this.params = new HashMap<String, Object>();
            }
            this.text = alias;
            this.initialized = 1;
        }

        @Override
        public String toString() {
            return StringKeys.decode("")
                    + type + StringKeys.decode("") + mode
                    + StringKeys.decode("") + requestId + StringKeys.decode("")
                    + stringList + StringKeys.decode("") + params
                    + StringKeys.decode("") + text + ""
                    + StringKeys.decode("") + limit + StringKeys.decode("")
                    + attempts + StringKeys.decode("") + retryCount + "";
        }

    }
}
