/*
 * Adapts a TTAppDownloadListener to the Bridge interface. The other side invokes call with a
 * numeric method id and a ValueSet of positional arguments, and call unpacks those arguments and
 * forwards them to the matching listener method. The bridge exposes no values of its own beyond
 * the builder's default set.
 */
package com.bytedance.sdk.openadsdk.download.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import sdk.proto.value.common.builder.impl.ValueSetBuilder;

/**
 * 下载监听器
 * <p>
 * 用于将Bridge的下载回调事件，路由到对应的回调方法
 *
 * @see com.bykv.vk.openvk.api.proto.Bridge
 */
public class DownloadListenerBridge implements Bridge {

    /** 下载监听器 */
    public final TTAppDownloadListener listener;

    /**
     * Returned by values(); the constructor sets it to the shared default set and nothing here
     * rebuilds it.
     */
    public ValueSet valueSet;

    public DownloadListenerBridge(TTAppDownloadListener TTAppDownloadListener) {
        this.listener = TTAppDownloadListener;
        this.valueSet = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int methodId, ValueSet args, Class<T> returnType) {
        TTAppDownloadListener downloadListener = this.listener;
        // With no listener, call returns null without reading args.
        if (downloadListener == null) {
            return null;
        }
        // Each id maps to one listener callback, and ids not listed fall through the switch and
        // are ignored. Whatever the id, call returns null, so callers get no result of returnType.
        switch (methodId) {
            case 221101:
                downloadListener.onIdle();
                break;
            case 221102:
                // Progress callbacks read total bytes at index 0 and current bytes at index 1,
                // then file name and app name as strings at indexes 2 and 3.
                long totalBytes = args.longValue(0);
                long currentBytes = args.longValue(1);
                String fileName1 = args.objectValue(2, String.class);
                String appName1 = args.objectValue(3, String.class);
                listener.onDownloadActive(totalBytes, currentBytes, fileName1, appName1);
                break;
            case 221103:
                long totalBytes3 = args.longValue(0);
                long currentBytes3 = args.longValue(1);
                String fileName3 = args.objectValue(2, String.class);
                String appName3 = args.objectValue(3, String.class);
                listener.onDownloadPaused(totalBytes3, currentBytes3, fileName3, appName3);
                break;
            case 221104:
                long totalBytes4 = args.longValue(0);
                long currentBytes4 = args.longValue(1);
                String fileName4 = args.objectValue(2, String.class);
                String appName4 = args.objectValue(3, String.class);
                listener.onDownloadFailed(totalBytes4, currentBytes4, fileName4, appName4);
                break;
            case 221105:
                // The finished event has no current-bytes argument, so file name and app name
                // shift down to indexes 1 and 2.
                long totalBytes5 = args.longValue(0);
                String fileName5 = args.objectValue(1, String.class);
                String appName5 = args.objectValue(2, String.class);
                listener.onDownloadFinished(totalBytes5, fileName5, appName5);
                break;
            case 221106:
                // Install events carry only the two strings, at indexes 0 and 1.
                String fileName6 = args.objectValue(0, String.class);
                String appName6 = args.objectValue(1, String.class);
                listener.onInstalled(fileName6, appName6);
                break;
        }

        return null;
    }
    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
