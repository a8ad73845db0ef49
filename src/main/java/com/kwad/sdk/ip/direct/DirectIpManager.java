package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.HostConfig;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.service.api.AppContextService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.util.StringKeys;

public final class DirectIpManager {
    public static int maxLatency = -1;
    public static volatile boolean directIpEnabled = false;
    public static List<HttpDnsInfo.IpInfo> recommendList = new ArrayList();
    public static List<HttpDnsInfo.IpInfo> backupList = new ArrayList();
    public static List<HttpDnsInfo.IpInfo> otherList = new ArrayList();
    public static List<IpCandidate> recommendCandidates = new ArrayList();
    public static List<IpCandidate> backupCandidates = new ArrayList();
    public static PriorityBlockingQueue<IpCandidate> otherCandidates = new PriorityBlockingQueue<>();
    public static AtomicInteger failCount = new AtomicInteger(0);
    public static volatile boolean refreshing = false;
    public static float recommendAvgLatency = -1.0f;
    public static float backupAvgLatency = -1.0f;
    public static float otherBestLatency = -1.0f;
    public static IpCandidate currentCandidate = null;
    public static int selectType = 0;
    public static volatile boolean networkChanged = false;
    public static volatile boolean networkListenerReady = false;
    public static HandlerThread handlerThread = null;
    public static Handler handler = null;
    public static NetworkMonitor.Listener networkListener = new NetworkMonitor.Listener() {
        @Override
        public final void onNetworkStateChanged(NetworkMonitor.NetworkState networkState) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
            // The first callback arrives on registration; later ones mean the network changed
            if (!DirectIpManager.networkListenerReady) {
                DirectIpManager.networkListenerReady = true;
                return;
            }
            DirectIpManager.networkChanged = true;
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
        }
    };
    public static Runnable runnable = new Runnable() {
        @Override
        public final void run() {
            DirectIpManager.runRefresh();
        }
    };

    public static void probeRecommendList(List<HttpDnsInfo.IpInfo> list) {
        probeInto(list, recommendCandidates);
        if (recommendCandidates.isEmpty()) {
            return;
        }
        float fLatency = 0.0f;
        Iterator<IpCandidate> it = recommendCandidates.iterator();
        while (it.hasNext()) {
            fLatency += it.next().getLatency();
        }
        recommendAvgLatency = fLatency / recommendCandidates.size();
    }

    public static void probeBackupList(List<HttpDnsInfo.IpInfo> list) {
        probeInto(list, backupCandidates);
        if (backupCandidates.isEmpty()) {
            return;
        }
        int weight = 0;
        float weight2 = 0.0f;
        for (IpCandidate ipCandidate : backupCandidates) {
            weight += ipCandidate.getWeight();
            weight2 += ipCandidate.getWeight() * ipCandidate.getLatency();
        }
        if (weight != 0) {
            backupAvgLatency = weight2 / weight;
        }
    }

    // Probes every entry and keeps the reachable ones faster than maxLatency
    public static void probeInto(List<HttpDnsInfo.IpInfo> list, List<IpCandidate> candidates) {
        if (list == null) {
            return;
        }
        for (HttpDnsInfo.IpInfo ipInfo : list) {
            if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
                Logger2.d(StringKeys.decode(""), ipInfo.toString());
                IpCandidate ipCandidateProbe = IpProbe.probe(ipInfo.ip, maxLatency);
                ipCandidateProbe.setWeight(ipInfo.weight);
                if (ipCandidateProbe.isSuccess() && ipCandidateProbe.getLatency() < maxLatency) {
                    candidates.add(ipCandidateProbe);
                }
            }
        }
    }

    public static void requestRefresh() {
        if (refreshing) {
            return;
        }
        Handler handler = DirectIpManager.handler;
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    public static String getCurrentIp() {
        IpCandidate ipCandidate = currentCandidate;
        return ipCandidate != null ? ipCandidate.getIp() : "";
    }

    public static float getRecommendAvgLatency() {
        return recommendAvgLatency;
    }

    public static float getBackupAvgLatency() {
        return backupAvgLatency;
    }

    public static float getOtherBestLatency() {
        return otherBestLatency;
    }

    public static void updateIpList() {
        initMaxLatency();
        List<HttpDnsInfo.IpInfo> list = recommendList;
        List<HttpDnsInfo.IpInfo> list2 = backupList;
        clear();
        if (refreshing) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
        refreshing = true;
        probeRecommendList(list);
        probeBackupList(list2);
        if (recommendCandidates.isEmpty() && backupCandidates.isEmpty()) {
            AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
            if (adBrowseService == null) {
                refreshing = false;
                return;
            }
            if (!adBrowseService.isOtherIpProbeEnabled()) {
                Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
                refreshing = false;
                return;
            }
            probeOtherList();
        }
        refreshing = false;
        Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static void chooseIp() {
        if (!selectPreferredCandidate()) {
            selectOtherCandidate();
        }
    }

    // Picks a random recommended candidate, else a weighted random backup candidate
    public static boolean selectPreferredCandidate() {
        List<IpCandidate> list = recommendCandidates;
        List<IpCandidate> list2 = backupCandidates;
        if (!list.isEmpty()) {
            currentCandidate = list.get(new Random().nextInt(list.size()));
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + currentCandidate);
            selectType = 1;
            return true;
        }
        if (!list2.isEmpty()) {
            Random random = new Random();
            int weight = 0;
            Iterator<IpCandidate> it = list2.iterator();
            while (it.hasNext()) {
                weight += it.next().getWeight();
            }
            int iNextInt = weight > 0 ? random.nextInt(weight) : 0;
            int i = 0;
            for (int i2 = 0; i2 < list2.size(); i2++) {
                iNextInt -= list2.get(i2).getWeight();
                if (iNextInt < 0) {
                    i = i2;
                    break;
                }
            }
            currentCandidate = list2.get(i);
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + currentCandidate);
            selectType = 2;
            return true;
        }
        return false;
    }

    public static void probeOtherList() {
        List<HttpDnsInfo.IpInfo> list = otherList;
        if (list.isEmpty()) {
            return;
        }
        for (HttpDnsInfo.IpInfo ipInfo : list) {
            if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
                IpCandidate ipCandidateProbe = IpProbe.probe(ipInfo.ip, maxLatency);
                if (ipCandidateProbe.isSuccess()) {
                    otherCandidates.offer(ipCandidateProbe);
                }
            }
        }
        IpCandidate ipCandidatePeek = otherCandidates.peek();
        if (ipCandidatePeek != null) {
            otherBestLatency = ipCandidatePeek.getLatency();
        }
    }

    public static void selectOtherCandidate() {
        if (otherCandidates.isEmpty()) {
            return;
        }
        IpCandidate ipCandidatePeek = otherCandidates.peek();
        if (ipCandidatePeek.getLatency() < maxLatency) {
            currentCandidate = ipCandidatePeek;
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + currentCandidate);
            selectType = 3;
        }
    }

    public static void initMaxLatency() {
        if (maxLatency == -1) {
            AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
            if (adBrowseService != null) {
                maxLatency = adBrowseService.getMaxLatency();
                return;
            }
            maxLatency = 200;
        }
    }

    public static boolean isAvailable() {
        if (networkChanged) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }
        int count = failCount.get();
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + count);
        return count <= 3;
    }

    public static void incrementFailCount() {
        failCount.getAndIncrement();
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + failCount.intValue());
    }

    public static void requestSwitch() {
        if (!directIpEnabled) {
            return;
        }
        IpCandidate ipCandidate = currentCandidate;
        if (ipCandidate != null && !TextUtils.isEmpty(ipCandidate.getIp())) {
            Handler handler = DirectIpManager.handler;
            if (handler != null) {
                handler.obtainMessage(2).sendToTarget();
            }
        }
    }

    public static void onIpFailed() {
        incrementFailCount();
        removeCurrentFromInfoLists();
        removeCurrentCandidate();
        selectType = 0;
        chooseIp();
        updateIpList();
    }

    public static void removeCurrentFromInfoLists() {
        String ip;
        HttpDnsInfo.IpInfo ipInfo = null;
        IpCandidate ipCandidate = currentCandidate;
        if (ipCandidate == null) {
            ip = "";
        } else {
            ip = ipCandidate.getIp();
        }
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        HttpDnsInfo.IpInfo ipInfo2 = null;
        for (HttpDnsInfo.IpInfo ipInfo3 : recommendList) {
            if (ipInfo3 != null && TextUtils.equals(ip, ipInfo3.ip)) {
                ipInfo2 = ipInfo3;
                break;
            }
        }
        if (ipInfo2 != null) {
            recommendList.remove(ipInfo2);
            ipInfo2 = null;
        }
        Iterator<HttpDnsInfo.IpInfo> it = backupList.iterator();
        while (true) {
            if (it.hasNext()) {
                HttpDnsInfo.IpInfo next = it.next();
                if (next != null && TextUtils.equals(ip, next.ip)) {
                    ipInfo2 = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (ipInfo2 != null) {
            backupList.remove(ipInfo2);
            ipInfo2 = null;
        }
        Iterator<HttpDnsInfo.IpInfo> it2 = otherList.iterator();
        while (true) {
            if (it2.hasNext()) {
                HttpDnsInfo.IpInfo next2 = it2.next();
                if (next2 != null && TextUtils.equals(ip, next2.ip)) {
                    ipInfo = next2;
                    break;
                }
            } else {
                break;
            }
        }
        if (ipInfo != null) {
            otherList.remove(ipInfo);
        }
    }

    public static void removeCurrentCandidate() {
        if (currentCandidate == null) {
            return;
        }
        if (recommendCandidates != null && !recommendCandidates.isEmpty() && recommendCandidates.contains(currentCandidate)) {
            recommendCandidates.remove(currentCandidate);
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + currentCandidate);
        }
        if (backupCandidates != null && !backupCandidates.isEmpty()) {
            if (backupCandidates.contains(currentCandidate)) {
                backupCandidates.remove(currentCandidate);
                Logger2.d(StringKeys.decode(""), StringKeys.decode("") + currentCandidate);
            }
            IpCandidate ipCandidate = null;
            for (IpCandidate ipCandidate2 : backupCandidates) {
                if (ipCandidate2 != null && TextUtils.equals(ipCandidate2.getIp(), currentCandidate.getIp())) {
                    Logger2.d(StringKeys.decode(""), StringKeys.decode("") + ipCandidate2.getIp());
                    ipCandidate = ipCandidate2;
                    break;
                }
            }
            if (ipCandidate != null) {
                backupCandidates.remove(ipCandidate);
                Logger2.d(StringKeys.decode(""), StringKeys.decode("") + ipCandidate);
            }
        }
        IpCandidate ipCandidatePeek = otherCandidates.peek();
        if (ipCandidatePeek != null && ipCandidatePeek == currentCandidate) {
            otherCandidates.poll();
        }
        currentCandidate = null;
    }

    public static void clear() {
        recommendCandidates.clear();
        backupCandidates.clear();
        otherCandidates.clear();
    }

    public static void updateFromInfo(HttpDnsInfo httpDnsInfo) {
        if (httpDnsInfo == null) {
            return;
        }
        AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
        if (adBrowseService == null) {
            Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        boolean zYb = adBrowseService.isDirectIpEnabled();
        directIpEnabled = zYb;
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + zYb);
        if (!zYb) {
            return;
        }
        Logger2.d(StringKeys.decode(""), httpDnsInfo.toString());
        List<HttpDnsInfo.IpInfo> list = httpDnsInfo.recommendList;
        List<HttpDnsInfo.IpInfo> list2 = httpDnsInfo.backUpList;
        List<HttpDnsInfo.IpInfo> list3 = httpDnsInfo.otherList;
        recommendList = list;
        backupList = list2;
        otherList = list3;
        if (list.isEmpty() && backupList.isEmpty() && otherList.isEmpty()) {
            Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
        } else {
            init();
            requestRefresh();
        }
    }

    @Nullable
    public static String resolveHost(String str) {
        if (!directIpEnabled) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
        if (isHostMismatch(str)) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + str);
            return "";
        }
        if (!isAvailable()) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
        String currentIp = getCurrentIp();
        Logger2.d(StringKeys.decode(""), StringKeys.decode("") + currentIp);
        return currentIp;
    }

    public static boolean isHostMismatch(String str) {
        boolean zNotEquals = true ^ TextUtils.equals(StringKeys.decode("") + str, HostConfig.getHost());
        if (zNotEquals) {
            Logger2.d(StringKeys.decode(""), StringKeys.decode("") + HostConfig.getHost() + StringKeys.decode("") + str);
        }
        return zNotEquals;
    }

    public static int getType() {
        return selectType;
    }

    public static void init() {
        if (handlerThread != null) {
            return;
        }
        HandlerThread thread = new HandlerThread(StringKeys.decode(""));
        handlerThread = thread;
        thread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public final void handleMessage(@NonNull Message message) {
                if (message.what != 1) {
                    if (message.what == 2) {
                        DirectIpManager.onIpFailed();
                        return;
                    }
                    return;
                }
                DirectIpManager.runRefresh();
                DirectIpManager.chooseIpInBackground();
            }
        };
        AppContextService appContextService = ServiceProvider.get(AppContextService.class);
        if (appContextService != null) {
            NetworkMonitor.getInstance().registerListener(appContextService.getContext(), networkListener);
        }
    }

    public static void runRefresh() {
        updateIpList();
    }

    public static void chooseIpInBackground() {
        chooseIp();
    }
}
