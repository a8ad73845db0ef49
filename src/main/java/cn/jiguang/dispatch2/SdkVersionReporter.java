package cn.jiguang.dispatch2;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.JDispatchAction;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.control.ConfigFacade;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.log2.Logger2;
import cn.jiguang.packet.PacketBuilder;

import java.util.HashMap;
import java.util.Map;

import static app.ads.util.StringKeys.STR;

public class SdkVersionReporter {

    public static final Object LOCK = new Object();

    public static volatile SdkVersionReporter instance;

    /**
     * 待处理的版本上报请求<br>
     * key: 请求序列号<br>
     * value: 服务名称<br>
     */
    public Map<Long, String> pendingRequests = new HashMap<>();

    public static SdkVersionReporter getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SdkVersionReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 检查版本是否为新增或更新<br>
     * <p>
     * 参数：<br>
     * -- 1 ctx    上下文对象<br>
     * -- 2 key    服务名称<br>
     * -- 3 version    服务版本号<br>
     * 流程：<br>
     * -- 1 从配置中获取当前版本<br>
     * -- 2 判断传入的版本是否为新增或更新<br>
     * <p>
     * 返回：<br>
     * -- 1 如果传入的版本为新增或更新，返回传入的版本<br>
     * -- 2 如果传入的版本不为新增或更新，返回空字符串<br>
     * </p>
     *
     * @param ctx     上下文对象<br>
     * @param key     服务名称<br>
     * @param version 服务版本号<br>
     * @return 新的版本号<br>
     */
    private String checkVersion(Context ctx, String key, String version) {
        String oldValue = SharedPrefs.get(ctx, ConfigEntry.stringWithSuffix(key));
        if (!TextUtils.isEmpty(version) && !version.equals(oldValue)) {
            return version;
        }
        Logger2.verbose(STR(""), STR("") + key + STR("")
                + (TextUtils.isEmpty(version) ? STR("") : version));
        return "";
    }

    /**
     * 构建并发送请求<br>
     * <p>
     * 参数：<br>
     * -- 1 ctx    上下文对象<br>
     * -- 2 regId    服务属性<br>
     * -- 3 ver    服务版本号<br>
     * -- 4 key    服务名称<br>
     * 流程：<br>
     * -- 1 构建请求包<br>
     * -- 2 发送请求包<br>
     * -- 3 添加到待处理列表<br>
     * </p>
     */
    private void sendRequest(Context ctx, short regId, String ver, String key) {
        Logger2.debug(STR(""), STR("") + key
                + STR("") + regId + STR("") + ver);
        long rid = RequestTracker.nextSequence();
        byte[] body = PacketBuilder.buildSimplePacket(regId, (short) 1, ver);
        JCoreEvents.sendRecord(ctx, STR(""), 26, 0, rid, 10000L, body);
        pendingRequests.put(rid, key);
    }

    /**
     * 上报注册的服务版本信息<br>
     * <p>
     * 参数：<br>
     * -- 1 ctx    上下文对象<br>
     * 流程：<br>
     * -- 1 判断Context是否为空<br>
     * -- 2 判断注册的模块列表是否为空<br>
     * -- 3 遍历模块列表，获取信息<br>
     * -- 3.1 检查版本是否为新增或更新<br>
     * -- 3.1.1 版本为新增或更新，发送请求<br>
     * </p>
     *
     * @param ctx 上下文对象<br>
     */
    public void reportVersions(Context ctx) {
        if (ctx == null) {
            Logger2.warn(STR(""), STR(""));
            return;
        }

        HashMap<String, JDispatchAction> actionMap = ActionDispatcher.actionMap;
        if (actionMap == null || actionMap.isEmpty()) {
            return;
        }

        for (Map.Entry<String, JDispatchAction> action : actionMap.entrySet()) {
            JDispatchAction provider = action.getValue();
            if (provider != null) {
                String key = action.getKey();
                String ver = provider.getSdkVersion(key);
                ver = checkVersion(ctx, key, ver);
                if (!TextUtils.isEmpty(ver)) {
                    short regId = provider.getUserCtrlProperty(key);
                    sendRequest(ctx, regId, ver, key);
                }
            }
        }
    }

    /**
     * 处理版本上报响应<br>
     * <p>
     * 参数：<br>
     * -- 1 ctx    上下文对象<br>
     * -- 2 rid    请求流水号<br>
     * 流程：<br>
     * -- 1 从待处理列表中移除请求<br>
     * -- 2 获取并保存版本信息<br>
     * -- 3 检查待处理列表，管理连接<br>
     * </p>
     *
     * @param rid 请求流水号<br>
     */
    public void handleResponse(Context ctx, long rid) {
        String key = pendingRequests.remove(rid);
        if (!TextUtils.isEmpty(key)) {
            Logger2.debug(STR(""), STR("")
                    + rid + STR("") + key);
            String ver = ActionDispatcher.getInstance().getSdkVersionOr(key, "");
            if (!TextUtils.isEmpty(ver)) {
                SharedPrefs.save(ctx, ConfigEntry.stringWithSuffix(key).setValue(ver));
            } else {
                Logger2.debug(STR(""), STR("") + key);
            }
        } else {
            Logger2.debug(STR(""), STR("") + rid);
        }

        if (pendingRequests != null && pendingRequests.isEmpty() && !ConfigFacade.getInstance().isAnyAvailable(ctx)) {
            ConnectionManager.getInstance().postAction(ctx, STR(""), null);
        }
    }

    /**
     * 处理版本上报失败<br>
     * <p>
     * 参数：<br>
     * -- 1 ctx    上下文对象<br>
     * -- 2 rid    请求流水号<br>
     * -- 3 errorCode    错误码<br>
     * 流程：<br>
     * -- 1 从待处理列表中移除请求<br>
     * -- 2 检查版本信息<br>
     * </p>
     *
     * @param rid       请求流水号<br>
     * @param errorCode 错误码<br>
     */
    public void handleFailure(Context ctx, long rid, int errorCode) {
        String key = pendingRequests.remove(rid);
        if (!TextUtils.isEmpty(key)) {
            Logger2.debug(STR(""), STR("")
                    + rid + STR("") + key + STR("") + errorCode);
            String ver = ActionDispatcher.getInstance().getSdkVersionOr(key, "");
            if (TextUtils.isEmpty(ver)) {
                Logger2.debug(STR(""), STR("") + key);
            }
        } else {
            Logger2.debug(STR(""), STR("") + rid);
        }
    }

    /**
     * 取消版本上报请求<br>
     * <p>
     * 参数：<br>
     * -- 1 ctx    上下文对象<br>
     * -- 2 rid    请求流水号<br>
     * 流程：<br>
     * -- 1 从待处理列表中移除请求<br>
     * </p>
     *
     * @param rid 请求流水号<br>
     */
    public void cancelRequest(Context ctx, long rid) {
        Logger2.debug(STR(""), STR("") + rid);
        pendingRequests.remove(rid);
    }

    public boolean hasPendingVersions(Context ctx) {
        if (ctx == null) {
            Logger2.warnToFile(STR(""), STR(""));
            return false;
        }

        HashMap<String, JDispatchAction> actionMap = ActionDispatcher.actionMap;
        if (actionMap == null || actionMap.isEmpty()) {
            return false;
        }

        for (Map.Entry<String, JDispatchAction> action : actionMap.entrySet()) {
            JDispatchAction provider = action.getValue();
            if (provider != null) {
                String key = action.getKey();
                String ver = provider.getSdkVersion(key);
                ver = checkVersion(ctx, key, ver);
                if (!TextUtils.isEmpty(ver)) {
                    return true;
                }
            }
        }
        return false;
    }
}
