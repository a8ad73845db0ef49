/*
 * Parses a FlatBuffers index of experiment items and module update lists, and reconciles it with
 * what CacheDb already holds. parseBuffer rejects any version other than 0. It then logs header
 * data, inserts, reports and syncs items not already cached, and builds module records. Entries
 * are collected for modules whose value differs from the request's version. Finally it saves,
 * flushes, enqueues and broadcasts.
 */
package app.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import app.cache.loader.base.BroadcastManager;
import app.cache.loader.base.Request2;
import app.net.http2.ApiRequest;
import app.net.response.CacheAwareParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okio.BufferedSource;

import core.runtime.internal.Preconditions;

@SuppressLint("LongLogTag")
public final class EventTracker2 extends CacheAwareParser {
    public final Request2 request;
    public final long startTime;

    public EventTracker2(Context context, Request2 request2) {
        super(context);
        this.request = request2;
        // The elapsed-realtime value captured at construction is passed to every ExpItem built
        // from this parse.
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void parseSource(BufferedSource bufferedSource) throws IOException {
        if (bufferedSource == null) {
            Preconditions.throwNpe();
            throw null;
        }
        // Only two bytes are consumed, and their value is discarded.
        bufferedSource.readShort();
    }

    @Override
    public final Object parseBuffer(ByteBuffer byteBuffer) {
        IndexTable rootAsIndexTable = IndexTable.getRootAsIndexTable(byteBuffer);
        rootAsIndexTable.readHeader();
        short version = rootAsIndexTable.getVersion();
        short flags = rootAsIndexTable.getFlags();
        int count = rootAsIndexTable.getCount();
        int itemCount = rootAsIndexTable.getItemCount();
        int tagCount = rootAsIndexTable.getTagCount();
        long timestamp = rootAsIndexTable.getTimestamp();
        // All header fields are read first, but a non-zero version returns -1 before anything is
        // logged or stored.
        if (version != (short) 0) {
            return Integer.valueOf(-1);
        }
        Bundle bundle = new Bundle();
        long j = 1000;
        // Flags are scaled as minutes into milliseconds, so flags 5 gives 5 * 60 * 1000 = 300000.
        long j2 = ((long) flags) * 60 * j;
        bundle.putLong("bfsit", j2);
        bundle.putInt("", count);
        PrefStore.INSTANCE.logEvent(getContext(), bundle);
        // A working copy of the cached items is made. Each match is removed from it, so one cached
        // item can satisfy only one incoming item with the same name and key.
        List arrayList = new ArrayList();
        List<ExpItem> entries = CacheDb.INSTANCE.getEntries();
        if (entries != null) {
            arrayList.addAll(entries);
        }
        List<ExpItem> arrayList2 = new ArrayList<>();
        List<ExpItem> arrayList3 = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            Object obj;
            EntryTable entry = rootAsIndexTable.getEntry(i);
            ExpItem expItem = new ExpItem(entry, this.startTime);
            Collection arrayList4 = new ArrayList();
            // The scan stops at the first cached item whose name and key both equal the incoming
            // one, so it finds at most one match.
            for (Object next : arrayList) {
                ExpItem expItem2 = (ExpItem) next;
                if (Preconditions.equal(expItem2.name, expItem.name) && Preconditions.equal(expItem2.key, expItem.key)) {
                    arrayList4.add(next);
                    break;
                }
            }
            Iterator it = arrayList4.iterator();
            if (it.hasNext()) {
                obj = it.next();
            } else {
                obj = null;
            }
            ExpItem expItem4 = (ExpItem) obj;
            if (expItem4 != null) {
                arrayList.remove(expItem4);
            } else {
                arrayList2.add(expItem);
                Bundle bundle1 = new Bundle();
                bundle1.putString("action_s", "");
                bundle1.putString("source_s", EventReporter.INSTANCE.sourceFlag(this.request));
                bundle1.putString("name_s", expItem.name);
                bundle1.putString("", expItem.key);
                bundle1.putLong("publish_time_l", expItem.publishTime);
                long publishTime = expItem.publishTime;
                long receiveTimeCost = 0L;
                // A publish time of 0 reports a cost of 0; otherwise the cost is the header
                // timestamp minus the publish time, so 1500 and 1200 give 300.
                if (publishTime != 0L) {
                    receiveTimeCost = timestamp - publishTime;
                }
                bundle1.putLong("receive_time_cost_l", receiveTimeCost);
                EventReporter.INSTANCE.sendReport(bundle1, true);
                // New items go into two lists with the same contents: one is inserted into CacheDb
                // and the other is synced.
                arrayList3.add(expItem);
            }
        }
        CacheDb.INSTANCE.insertAll(arrayList2);
        PageSyncManager.INSTANCE.sync(arrayList3, true);
        ApiRequest apiRequest = getRequest();
        DeviceInfoRequest deviceInfoRequest = apiRequest instanceof DeviceInfoRequest ? (DeviceInfoRequest) apiRequest : null;
        List<ModuleRecord> arrayList5 = new ArrayList<>();
        List<CacheEntry> arrayList6 = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        int i2 = 0;
        for (int i = 0; i < tagCount; i++) {
            UpdateList update = rootAsIndexTable.getUpdate(i);
            int count2 = update.count();
            ModuleRecord audioRecord = new ModuleRecord(update);
            String str = audioRecord.name;
            String str2 = audioRecord.value;
            Object obj2;
            // Without a DeviceInfoRequest or its version, Boolean false is the value compared
            // against. The module counts as changed when its value is not equal to that version.
            if (deviceInfoRequest == null || (obj2 = deviceInfoRequest.version) == null) {
                obj2 = Boolean.valueOf(false);
            }
            boolean z2 = !Preconditions.equal(str2, obj2);
            arrayList5.add(audioRecord);
            // A '|' separator goes only between pairs, so two modules give "K=v1|K=v2", where K is
            // the same static key for every record.
            if (stringBuilder.length() > 0) {
                stringBuilder.append('|');
            }
            ModuleRecord.Codec codec2 = ModuleRecord.codec;
            stringBuilder.append(ModuleRecord.getKey());
            stringBuilder.append('=');
            stringBuilder.append(audioRecord.value);
            // Item counts are summed over all update lists and reported as number_l.
            i2 += count2;
            for (int i3 = 0; i3 < count2; i3++) {
                MetaRecord item = update.getItem(i3);
                CacheEntry cacheEntry = new CacheEntry(item, str, currentTimeMillis);
                // Only entries of changed modules are queued and saved, but every entry is
                // reported below.
                if (z2) {
                    arrayList6.add(cacheEntry);
                }
                EventReporter.INSTANCE.reportAudioUpdate(this.request, timestamp, audioRecord, cacheEntry);
            }
        }
        String names = stringBuilder.toString();
        Bundle bundle2 = new Bundle();
        bundle2.putString("action_s", "BAR");
        bundle2.putString("source_s", EventReporter.INSTANCE.sourceFlag(this.request));
        if (names != null) {
            bundle2.putString("name_s", names);
        }
        bundle2.putInt("count_l", tagCount);
        bundle2.putInt("number_l", i2);
        EventReporter.INSTANCE.sendReport(bundle2, true);
        // Records are saved and flushed before the changed entries are enqueued and saved. The
        // broadcast then reuses the same timestamp that was stamped on each CacheEntry.
        CacheDb.INSTANCE.saveTasks(arrayList5);
        CacheDb.INSTANCE.flush();
        JobSet.INSTANCE.enqueue(arrayList6);
        CacheDb.INSTANCE.saveEntries(arrayList6);
        BroadcastManager.INSTANCE.notifyUpdate(getContext(), currentTimeMillis);
        // The result counts only items that were not already in the cache.
        return Integer.valueOf(arrayList2.size());
    }
}
