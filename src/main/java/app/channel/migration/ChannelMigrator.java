package app.channel.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads.util.StringKeys;

import app.sdk.device.AppFacade;
import app.util3.DeviceInfo;

public final class ChannelMigrator {
    public void migrate() {
        if (!AppFacade.isMigrationEnabled()) return;
        // 已迁移过则只同步状态；否则先搬迁旧 SP 并写入标记
        long already = CacheManager.getLong4(StringKeys.decode(""), 0L);
        if (already != 0L) {
            syncState();
        } else {
            migrateLegacyPrefs();
            CacheManager.putLong(StringKeys.decode(""), 1L);
            syncState();
        }
    }

    public final void syncState() {
        long stored = CacheManager.getLong4(StringKeys.decode(""), 0L);
        long current = AppFacade.getVersionCode2();
        if (stored == 0L) {
            CacheManager.putLong(StringKeys.decode(""), current);
            CacheManager.putLong(StringKeys.decode(""), current);
            CacheManager.putLong(StringKeys.decode(""), current);
            CacheManager.putLong(StringKeys.decode(""), System.currentTimeMillis());
            CacheManager.putLong(StringKeys.decode(""), System.currentTimeMillis());
        } else if (stored != current) {
            CacheManager.putLong(StringKeys.decode(""), current);
            CacheManager.putLong(StringKeys.decode(""), stored);
            CacheManager.putLong(StringKeys.decode(""), System.currentTimeMillis());
            CacheManager.setFlag(true);
            DeviceInfo.refresh(AppFacade.getContext());
        }

        List<String> s1 = CacheManager.getRecentList();
        if (s1 != null && !s1.isEmpty()) CacheManager.putRecentList(s1);
        CacheManager.putPairName("");
        if (!CacheManager.hasKey(StringKeys.decode(""))) CacheManager.putCombinedId(ChannelReader.getChannel(AppFacade.getContext()));
        AppFacade.flushState();
    }

    public final void migrateLegacyPrefs() {
        Context ctx = AppFacade.getContext();
        SharedPreferences sp1 = ctx.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        SharedPreferences sp2 = ctx.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        SharedPreferences sp3 = ctx.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);

        // 早退：若三个旧 SP 全空，无需搬迁
        if (sp1.getAll().isEmpty() && sp2.getAll().isEmpty() && sp3.getAll().isEmpty()) return;

        HashSet<String> migratedKeys = new HashSet<>(10);

        String k2 = sp1.getString(StringKeys.decode(""), "");
        if (!TextUtils.isEmpty(k2)) { CacheManager.putPairName(k2); migratedKeys.add(StringKeys.decode("")); }
        String k3 = sp3.getString(StringKeys.decode(""), "");
        if (!TextUtils.isEmpty(k3)) { CacheManager.putPairValue(k3); migratedKeys.add(StringKeys.decode("")); }
        String k4 = sp1.getString(StringKeys.decode(""), "");
        if (!TextUtils.isEmpty(k4)) { CacheManager.putSubId(k4); migratedKeys.add(StringKeys.decode("")); }
        String k5 = sp3.getString(StringKeys.decode(""), "");
        if (TextUtils.isEmpty(k5)) k5 = sp1.getString(StringKeys.decode(""), "");
        if (!TextUtils.isEmpty(k5)) { CacheManager.putCombinedId(k5); migratedKeys.add(StringKeys.decode("")); migratedKeys.add(StringKeys.decode("")); }

        // 时间/版本信息：依次从 sp2、sp1、另一个旧 SP 中取
        long installValue = sp2.getLong(StringKeys.decode(""), 0L);
        long recordTime;
        long firstValue;
        long lastValue;
        long updateTime;
        if (installValue != 0L) {
            firstValue = sp2.getLong(StringKeys.decode(""), 0L);
            lastValue = sp2.getLong(StringKeys.decode(""), 0L);
            recordTime = sp2.getLong(StringKeys.decode(""), 0L);
            updateTime = sp2.getLong(StringKeys.decode(""), 0L);
        } else {
            installValue = sp1.getLong(StringKeys.decode(""), 0L);
            if (installValue != 0L) {
                recordTime = System.currentTimeMillis();
                lastValue = sp1.getLong(StringKeys.decode(""), 0L);
                firstValue = installValue;
                updateTime = 0L;
            } else {
                installValue = sp1.getLong(StringKeys.decode(""), 0L);
                if (installValue > 0L) {
                    recordTime = System.currentTimeMillis();
                    firstValue = installValue;
                    lastValue = firstValue;
                    updateTime = 0L;
                } else {
                    SharedPreferences sp4 = ctx.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
                    String key = StringKeys.decode("");
                    lastValue = installValue;
                    installValue = sp4.getLong(key, 0L);
                    if (installValue != 0L) {
                        firstValue = sp4.getLong(StringKeys.decode(""), installValue);
                        lastValue = sp4.getLong(StringKeys.decode(""), 0L);
                        recordTime = sp4.getLong(StringKeys.decode(""), System.currentTimeMillis());
                        updateTime = sp4.getLong(StringKeys.decode(""), System.currentTimeMillis());
                    } else {
                        recordTime = 0L;
                        firstValue = 0L;
                        updateTime = 0L;
                    }
                }
            }
        }
        if (installValue != 0L) {
            CacheManager.putLong(StringKeys.decode(""), firstValue);
            CacheManager.putLong(StringKeys.decode(""), installValue);
            CacheManager.putLong(StringKeys.decode(""), lastValue);
            CacheManager.putLong(StringKeys.decode(""), recordTime);
            CacheManager.putLong(StringKeys.decode(""), updateTime);
            migratedKeys.add(StringKeys.decode(""));
            migratedKeys.add(StringKeys.decode(""));
            migratedKeys.add(StringKeys.decode(""));
            migratedKeys.add(StringKeys.decode(""));
            migratedKeys.add(StringKeys.decode(""));
        }

        String g2 = sp3.getString(StringKeys.decode(""), "");
        if (TextUtils.isEmpty(g2)) g2 = sp1.getString(StringKeys.decode(""), "");
        if (!TextUtils.isEmpty(g2)) { CacheManager.addRecentItem(g2); migratedKeys.add(StringKeys.decode("")); migratedKeys.add(StringKeys.decode("")); }
        String recent = sp2.getString(StringKeys.decode(""), null);
        if (!TextUtils.isEmpty(recent)) {
            for (String s : recent.split(StringKeys.decode(""))) CacheManager.addRecentItem(s);
            migratedKeys.add(StringKeys.decode(""));
        }
        long it = sp2.getLong(StringKeys.decode(""), 0L);
        CacheManager.putLong(StringKeys.decode(""), it); migratedKeys.add(StringKeys.decode(""));
        long first = sp2.getLong(StringKeys.decode(""), 0L);
        CacheManager.putLong(StringKeys.decode(""), first); migratedKeys.add(StringKeys.decode(""));
        String last = sp2.getString(StringKeys.decode(""), "");
        if (!TextUtils.isEmpty(last)) {
            long va = sp2.getLong(StringKeys.decode(""), 0L);
            long vc = sp2.getLong(StringKeys.decode(""), 0L);
            long vd = sp2.getLong(StringKeys.decode(""), 0L);
            CacheManager.putSnapshot(last, va, vc);
            CacheManager.putLong(StringKeys.decode(""), vd);
            migratedKeys.add(StringKeys.decode("")); migratedKeys.add(StringKeys.decode("")); migratedKeys.add(StringKeys.decode("")); migratedKeys.add(StringKeys.decode(""));
        }
        Set<String> pend = sp3.getStringSet(StringKeys.decode(""), null);
        if (pend != null && !pend.isEmpty()) {
            ArrayList<String> pl = new ArrayList<>();
            pl.addAll(pend);
            CacheManager.putRecentList(pl);
            migratedKeys.add(StringKeys.decode(""));
        }
        String mem = sp3.getString(StringKeys.decode(""), null);
        if (!TextUtils.isEmpty(mem)) { CacheManager.putExtra(mem); migratedKeys.add(StringKeys.decode("")); }
        String lst = sp3.getString(StringKeys.decode(""), null);
        if (!TextUtils.isEmpty(lst)) {
            int csz = sp3.getInt(StringKeys.decode(""), 0);
            CacheManager.putPair(StringKeys.decode(""), lst);
            CacheManager.putLong(StringKeys.decode(""), csz);
            migratedKeys.add(StringKeys.decode("")); migratedKeys.add(StringKeys.decode(""));
        }
    }
}
