package cn.jiguang.verifysdk.core;

import android.text.TextUtils;

import app.shared.text.util.StringDecoder2;

import cn.jiguang.verifysdk.auth.NameRegistry;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.storage.PrefsStore;
import cn.jiguang.verifysdk.test.TestReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrategyConfig {
    public int mode;
    public long shortIntervalMs, // 默认 10 分钟
            defaultIntervalMs, // 默认 10 分钟
            longIntervalMs; // 默认 10 分钟
    public ExtendedGroup extendedGroup;
    public SimpleGroup simpleGroup;
    public LimitConfig limits;

    public StrategyConfig() {
        this.shortIntervalMs = 10 * 60 * 1000;
        this.defaultIntervalMs = 10 * 60 * 1000;
        this.longIntervalMs = 10 * 60 * 1000;
        this.extendedGroup = new ExtendedGroup();
        this.simpleGroup = new SimpleGroup();
        this.limits = new LimitConfig();
    }


    public static StrategyConfig parse(String s) throws JSONException {
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + s);
        JSONObject json = new JSONObject(s);
        StrategyConfig sc = new StrategyConfig();
        JSONObject ext = json.optJSONObject(StringDecoder2.decode(""));
        if (null != ext && null != sc.extendedGroup) {
            String[] active = PrefsStore.getStringList(new String[0]);
            parseCandidates(StringDecoder2.decode(""), ext,
                    sc.extendedGroup.primary, active);
            parseCandidates(StringDecoder2.decode(""), ext,
                    sc.extendedGroup.secondary, active);
            parseCandidates(StringDecoder2.decode(""),
                    ext, sc.extendedGroup.tertiary, active);
            sc.extendedGroup.refresh(NameRegistry.getNames());
            sc.extendedGroup.sortAll();
            sc.extendedGroup.version = ext.optInt(StringDecoder2.decode(""));
        }

        JSONObject simple = json.optJSONObject(StringDecoder2.decode(""));
        if (null != simple && null != sc.simpleGroup) {
            String[] active = PrefsStore.getStringArray(new String[0]);
            parseCandidates(StringDecoder2.decode(""), simple,
                    sc.simpleGroup.primary, active);
            parseCandidates(StringDecoder2.decode(""), simple,
                    sc.simpleGroup.secondary, active);
            parseCandidates(StringDecoder2.decode(""),
                    simple, sc.simpleGroup.tertiary, active);
            sc.simpleGroup.refresh(NameRegistry.getNames());
            sc.simpleGroup.sortAll();
            sc.simpleGroup.version = simple.optInt(StringDecoder2.decode(""));
        }

        sc.mode = json.optInt(StringDecoder2.decode(""), 1);

        JSONObject switches = json.optJSONObject(StringDecoder2.decode(""));
        if (null != switches) {
            long shortMs = switches.optLong(StringDecoder2.decode(""));
            long longMs = switches.optLong(StringDecoder2.decode(""));
            long defaultMs = switches.optLong(StringDecoder2.decode(""));
            // 只有正数才覆盖默认值
            if (0 < shortMs) {
                sc.shortIntervalMs = shortMs;
            }
            if (0 < longMs) {
                sc.longIntervalMs = longMs;
            }
            if (0 < defaultMs) {
                sc.defaultIntervalMs = defaultMs;
            }
        }
        JSONObject limits = json.optJSONObject(StringDecoder2.decode(""));
        if (null != limits && null != sc.limits) {
            sc.limits.queueSize = limits.optInt(StringDecoder2.decode(""));
            sc.limits.retryCount = limits.optInt(StringDecoder2.decode(""));
            sc.limits.batchSize = limits.optInt(StringDecoder2.decode(""));
            sc.limits.threadCount = limits.optInt(StringDecoder2.decode(""));
            sc.limits.limit = limits.optInt(StringDecoder2.decode(""));
        }

        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + sc.toString());
        return sc;
    }

    public static void parseCandidates(String key, JSONObject node,
                                       List<Candidate> out, String[] active) {
        JSONArray arr = node.optJSONArray(key);
        if (null != arr) {
            for (int i = 0; i < arr.length(); ++i) {
                JSONObject o = arr.optJSONObject(i);
                if (null != o) {
                    String name = o.optString(StringDecoder2.decode(""), null);
                    String ep = o.optString(StringDecoder2.decode(""), null);
                    String token = o.optString(StringDecoder2.decode(""), null);
                    int prio = o.optInt(StringDecoder2.decode(""), 0);
                    int weight = o.optInt(StringDecoder2.decode(""), 0);
                    if (null != name && null != ep && null != token
                            && !StringDecoder2.decode("").equals(name)
                            && !StringDecoder2.decode("").equals(ep)
                            && !"".equals(name.trim())
                            && !"".equals(ep.trim())) {
                        Candidate c = new Candidate();
                        c.name = name;
                        c.endpoint = ep;
                        c.token = token;
                        c.priority = prio;
                        c.weight = weight;
                        // 名称出现在已记录列表中的候选项标记为已选
                        for (String activeName : active) {
                            if (c.name.equals(activeName)) {
                                c.selected = true;
                            }
                        }
                        out.add(c);
                    } else {
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                o);
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                name);
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                ep);
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                token);
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                prio);
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                weight);
                    }
                }
            }
        }
    }

    public static boolean checkComplete(List<Candidate> list) {
        for (Candidate c : list) {
            // 只要有一个候选项的 endpoint 与 token 都不为空就返回 false
            if (!TextUtils.isEmpty(c.endpoint)
                    && !TextUtils.isEmpty(c.token)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 返回指定分组的活跃候选列表中是否至少有一个不为空
     *
     * @param tnxId 分组标识
     */
    public boolean hasEntries(String tnxId) {
        boolean empty = false;
        if (StringDecoder2.decode("").equals(tnxId)) {
            // 只要有一个不为空即可
            if (extendedGroup.getActiveSecondary(extendedGroup).size() > 0
                    || extendedGroup.getActivePrimary(extendedGroup).size() > 0
                    || extendedGroup.getActiveTertiary(extendedGroup).size() > 0) {
                empty = true;
            }
        } else if (StringDecoder2.decode("")
                .equals(tnxId)) {
            // 只要有一个不为空即可
            if (simpleGroup.getActiveSecondary(simpleGroup).size() > 0
                    || simpleGroup.getActivePrimary(simpleGroup).size() > 0
                    || simpleGroup.getActiveTertiary(simpleGroup).size() > 0) {
                empty = true;
            }
        }
        return empty;
    }

    /**
     * 返回指定分组中是否没有任何 endpoint 与 token 都不为空的候选项；
     * 分组为空或标识未知时返回 true
     *
     * @param tnxId 分组标识
     */
    public boolean isReady(String tnxId) {
        boolean si = false;
        if (StringDecoder2.decode("")
                .equals(tnxId)) {
            if (null == extendedGroup) {
                return true;
            }
            si = extendedGroup.isReady();
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + this.extendedGroup + StringDecoder2.decode("") + si);
        } else if (StringDecoder2.decode("")
                .equals(tnxId)) {
            if (null == simpleGroup) {
                return true;
            }
            si = simpleGroup.isReady();
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + this.simpleGroup + StringDecoder2.decode("") + si);
        } else {
            return true;
        }
        return si;
    }

    public static ArrayList<Candidate> collectUnselectedTop(List<Candidate> list) {
        int size = list.size();
        ArrayList<Candidate> top = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            Candidate o = list.get(i);
            if (o.selected) {
                continue;
            }
            if (top.size() == 0 || top.get(0).priority == o.priority) {
                top.add(o);
            } else {
                return top;
            }
        }
        return top;
    }

    public static ArrayList<Candidate> collectTopPriority(List<Candidate> list) {
        PrefsStore.clearEntries();
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            list.get(i).selected = false;
        }
        ArrayList<Candidate> top = new ArrayList<>();
        for (int i1 = 0; i1 < size; ++i1) {
            Candidate o = list.get(i1);
            if (top.size() == 0 || top.get(0).priority == o.priority) {
                top.add(o);
            } else {
                break;
            }
        }
        return top;
    }

    public static void sort(List<Candidate> list) {
        Collections.sort(list, priorityComparator);
    }

    public static void sortByPriority(List<Candidate> list) {
        sort(list);
    }

    public static List<Candidate> filterActiveBySet(Set<String> names, List<Candidate> src) {
        List<Candidate> dst = new ArrayList<>();
        List<Candidate> tmp = new ArrayList<>();
        int total = 0;
        for (Candidate c : src) {
            if (names.contains(c.name)) {
                tmp.add(c);
                if (c.weight > 0) {
                    total += c.weight;
                }
            }
        }
        if (total == 0) {
            for (Candidate t : tmp) {
                t.weight = 1;
            }
            dst.addAll(tmp);
        } else {
            for (Candidate t : tmp) {
                if (t.weight > 0) {
                    dst.add(t);
                }
            }
        }
        return dst;
    }

    public static List<Candidate> filterBySet(Set<String> names, List<Candidate> src) {
        return filterActiveBySet(names, src);
    }

    public static Candidate weightedPick(List<Candidate> list, boolean isCandidateReportErr) {
        Object o;
        int size = list.size();
        if (1 == size) {
            o = list.get(0);
        } else {
            if (size > 1) {
                ArrayList<Candidate> unselectedTop = collectUnselectedTop(list);
                if (unselectedTop.size() == 0) {
                    if (isCandidateReportErr) {
                        unselectedTop = collectTopPriority(list);
                    }
                }
                if (unselectedTop.size() == 0) {
                    return null;
                }
                if (unselectedTop.size() != 1) {
                    int weight = 0;
                    for (Candidate c1 : unselectedTop) {
                        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + c1);
                        if (c1.weight > 0) {
                            weight += c1.weight;
                        }
                    }
                    int r = new Random().nextInt(weight) + 1;
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + r);
                    TestReporter.report(5012, StringDecoder2.decode(""), r);
                    int acc = 0;
                    Iterator iterator = unselectedTop.iterator();
                    Candidate candidate;
                    while (true) {
                        if (iterator.hasNext()) {
                            candidate = (Candidate) iterator.next();
                            if (candidate.weight > 0) {
                                acc += candidate.weight;
                            }
                            if (r <= acc) {
                                return candidate;
                            }
                        } else {
                            break;
                        }
                    }
                    // 未命中任何权重区间时退回第一个候选项
                    o = unselectedTop.get(0);
                } else {
                    o = unselectedTop.get(0);
                }
            } else {
                return null;
            }
        }
        return ((Candidate) o);
    }


    @Override
    public String toString() {
        return StringDecoder2.decode("")
                + extendedGroup + StringDecoder2.decode("")
                + simpleGroup + StringDecoder2.decode("")
                + limits + StringDecoder2.decode("")
                + shortIntervalMs + StringDecoder2.decode("")
                + defaultIntervalMs + StringDecoder2.decode("")
                + longIntervalMs + StringDecoder2.decode("")
                + mode + "";
    }


    public static class Candidate {
        public static String defaultKeyA = (StringDecoder2.decode(""));
        public static String defaultKeyB = (StringDecoder2.decode(""));
        public String name, endpoint, token;
        public int priority, weight;
        public boolean selected;

        public Candidate() {
            this.selected = false;
        }
        @Override
        public String toString() {
            return StringDecoder2.decode("") + this.name + ""
                    + StringDecoder2.decode("") + this.endpoint + ""
                    + StringDecoder2.decode("") + this.token + ""
                    + StringDecoder2.decode("") + this.priority
                    + StringDecoder2.decode("") + this.weight
                    + StringDecoder2.decode("") + this.selected + "";
        }
    }

    public static class ExtendedGroup {
        public List<Candidate> primary = new ArrayList<>(1);
        public List<Candidate> secondary = new ArrayList<>(2);
        public List<Candidate> tertiary = new ArrayList<>(1);

        // 活跃候选集合
        public List<Candidate> activePrimary = new ArrayList<>(1);
        public List<Candidate> activeSecondary = new ArrayList<>(2);
        public List<Candidate> activeTertiary = new ArrayList<>(1);

        // 便捷字段
        public String endpoint, token, fallbackEndpoint, fallbackToken;
        public int version;

        public void refresh(Set<String> names) {
            activePrimary = StrategyConfig.filterBySet(names, this.primary);
            activeSecondary = StrategyConfig.filterBySet(names, this.secondary);
            activeTertiary = StrategyConfig.filterBySet(names, this.tertiary);
            for (Candidate c : activePrimary) {
                if (StringDecoder2.decode("")
                        .equals(c.name)) {
                    endpoint = c.endpoint;
                    token = c.token;
                }
            }
            for (Candidate c : activeTertiary) {
                if (StringDecoder2.decode("")
                        .equals(c.name)) {
                    fallbackEndpoint = c.endpoint;
                    fallbackToken = c.token;
                }
            }

        }

        public void sortAll() {
            StrategyConfig.sort(this.activePrimary);
            StrategyConfig.sort(this.activeSecondary);
            StrategyConfig.sort(this.activeTertiary);
        }

        public Candidate selectFromSecondary(boolean allowDefaultWeight) {
            Candidate selected = StrategyConfig.weightedPick(this.activeSecondary, allowDefaultWeight);
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + selected);
            return selected;
        }

        public void markUsed(String name) {
            Candidate c = StrategyConfig.findByName(name, this.activeSecondary);
            if (null == c) {
                c = StrategyConfig.findByName(name, this.activeTertiary);
            }
            if (null == c) {
                c = StrategyConfig.findByName(name, this.activePrimary);
            }
            if (null != c) {
                c.selected = true;
                PrefsStore.appendRecord(c.name);
            }
        }

        public boolean isReady() {
            boolean r1 = StrategyConfig.isComplete(this.activePrimary);
            boolean r2 = StrategyConfig.isComplete(this.activeSecondary);
            boolean r3 = StrategyConfig.isComplete(this.activeTertiary);
            return r1 && r2 && r3;
        }


        public static List getActiveSecondary(ExtendedGroup eg) {
            return eg.activeSecondary;
        }

        public static List getActiveTertiary(ExtendedGroup eg) {
            return eg.activeTertiary;
        }

        public static List getActivePrimary(ExtendedGroup eg) {
            return eg.activePrimary;
        }

        @Override
        public String toString() {
            return StringDecoder2.decode("")
                    + Arrays.toString(primary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(secondary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(tertiary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(activePrimary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(activeSecondary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(activeTertiary.toArray())
                    + StringDecoder2.decode("") + version + "";
        }
    }

    public static class SimpleGroup {
        public List<Candidate> primary = new ArrayList<>(1);
        public List<Candidate> secondary = new ArrayList<>(2);
        public List<Candidate> tertiary = new ArrayList<>(2);

        public List<Candidate> activePrimary = new ArrayList<>(1);
        public List<Candidate> activeSecondary = new ArrayList<>(2);
        public List<Candidate> activeTertiary = new ArrayList<>(2);

        public String endpoint, token;
        public int version;

        public void refresh(Set<String> names) {
            activePrimary = StrategyConfig.filterBySet(names, this.primary);
            activeSecondary = StrategyConfig.filterBySet(names, this.secondary);
            activeTertiary = StrategyConfig.filterBySet(names, this.tertiary);
            for (Candidate c : activePrimary) {
                if (StringDecoder2.decode("")
                        .equals(c.name)) {
                    endpoint = c.endpoint;
                    token = c.token;
                }
            }
        }

        public void sortAll() {
            StrategyConfig.sort(this.activePrimary);
            StrategyConfig.sort(this.activeSecondary);
            StrategyConfig.sort(this.activeTertiary);
        }

        public Candidate selectSecondary(String candidate, boolean allowDefaultWeight) {
            Candidate c = findCandidate(candidate, allowDefaultWeight, this.activeSecondary);
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + c);
            return (c);
        }

        public Candidate selectTertiary(String candidate, boolean allowDefaultWeight) {
            Candidate c = findCandidate(candidate, allowDefaultWeight, this.activeTertiary);
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + c);
            return (c);
        }

        private Candidate findCandidate(String candidate, boolean allowDefaultWeight, List<Candidate> s) {
            if (null == candidate) {
                return StrategyConfig.weightedPick(s, allowDefaultWeight);
            } else {
                for (Candidate c : s) {
                    if (candidate.equals(c.name)) {
                        return c;
                    }
                }
                return null;
            }
        }

        public void markUsed(String name) {
            Candidate c = StrategyConfig.findByName(name, this.activeSecondary);
            if (null == c) {
                c = StrategyConfig.findByName(name, this.activeTertiary);
            }
            if (null == c) {
                c = StrategyConfig.findByName(name, this.activePrimary);
            }
            if (null != c) {
                c.selected = true;
                PrefsStore.appendString(c.name);
            }
        }

        public boolean isReady() {
            boolean r1 = StrategyConfig.isComplete(this.activePrimary);
            boolean r2 = StrategyConfig.isComplete(this.activeSecondary);
            boolean r3 = StrategyConfig.isComplete(this.activeTertiary);
            return r1 && r2 && r3;
        }

        public static List getActiveSecondary(SimpleGroup sg) {
            return sg.activeSecondary;
        }

        public static List getActiveTertiary(SimpleGroup sg) {
            return sg.activeTertiary;
        }

        public static List getActivePrimary(SimpleGroup sg) {
            return sg.activePrimary;
        }

        @Override
        public String toString() {
            return StringDecoder2.decode("")
                    + Arrays.toString(primary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(secondary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(tertiary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(activePrimary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(activeSecondary.toArray())
                    + StringDecoder2.decode("")
                    + Arrays.toString(activeTertiary.toArray())
                    + StringDecoder2.decode("") + version + "";
        }
    }

    public class LimitConfig {
        public int retryCount;
        public int batchSize;
        public int threadCount;
        public int queueSize;
        public int limit;

        public LimitConfig() {
            this.retryCount = 1;
            this.batchSize = 1;
            this.threadCount = 1;
            this.queueSize = 1;
            this.limit = 1;
        }
    }


    public static Comparator<Candidate> priorityComparator = new Comparator<Candidate>() {
        public int comparePriority(Candidate c1, Candidate c2) {
            return c2.priority - c1.priority;
        }

        public int compare(Candidate first, Candidate second) {
            return this.comparePriority(first, second);
        }
    };

    public static Candidate findByName(String name, List<Candidate> list) {
        return findByName2(name, list);
    }

    public static Candidate selectCandidate(List<Candidate> list, boolean allowDefaultWeight) {
        return weightedPick(list, allowDefaultWeight);
    }

    public static boolean isComplete(List<Candidate> list) {
        return checkComplete(list);
    }

    public static Candidate findByName2(String name, List<Candidate> list) {
        if (TextUtils.isEmpty(name)) {
            return null;
        } else {
            for (int i = 0; i < list.size(); ++i) {
                Candidate c = (Candidate) list.get(i);
                if (name.equals(c.name)) {
                    return c;
                }
            }
            return null;
        }
    }
}
