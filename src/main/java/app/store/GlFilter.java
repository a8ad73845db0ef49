/*
 * Turns a sync response buffer into stored update rows and task records, and broadcasts how the
 * sync went. `parse` reads the root record's header and counts first. A nonzero error code is
 * broadcast and -1 is returned. Otherwise it saves settings and update rows, then, when
 * `BroadcastManager` is available, checks each entry against the previously stored tasks. It saves
 * the entries that are new or changed, reports them, and removes stored tasks that are no longer
 * listed. The `request` and `startTime` fields are shared by every broadcast and report.
 */
package app.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.broadcast.BroadcastHelper;
import app.cache.loader.base.BroadcastManager;
import app.cache.loader.base.SourceBase;
import app.net.response.CacheAwareParser;
import app.util3.DigestUtil;
import runtime.lang.internal.Preconditions;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import okio.BufferedSource;

@SuppressLint({"LongLogTag"})
public final class GlFilter extends CacheAwareParser {
    // The request's trigger decides whether the success broadcast is sent, and the request is
    // passed into each broadcast and event report.
    public final SourceBase.Request2 request;
    // Elapsed-realtime stamp taken at construction; each broadcast reports the milliseconds since
    // then, and each `ExpItem` is built with it.
    public final long startTime;

    public GlFilter(Context context, SourceBase.Request2 request) {
        super(context);
        this.request = request;
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void readSource(BufferedSource source) throws IOException {
        if (source == null) {
            Preconditions.throwNpe();
        }
        // Reads and discards two bytes from the stream; a null source ends in the NPE thrown by
        // `Preconditions`.
        source.readShort();
    }

    @Override
    public final Object parse(ByteBuffer buffer) {
        RootRecord root = RootRecord.getRootAs(buffer);
        root.readHeader();
        short status = root.getErrorCode();
        short status2 = root.getStatus();
        int dataCount = root.getDataCount();
        int itemCount = root.getItemCount();
        int entryCount = root.getEntryCount();
        long timestamp = root.getTimestamp();
        // A nonzero error code is broadcast with an item count of 0, and -1 is returned before
        // anything is stored.
        if (status != 0) {
            BroadcastHelper.sendStatus(this.getContext(), this.request, 0, true, status, SystemClock.elapsedRealtime() - this.startTime);
            return -1;
        } else {
            Bundle bundle = new Bundle();
            // The status value is treated as minutes and stored in milliseconds; for example, 5
            // becomes 5 × 60 × 1000 = 300000.
            bundle.putLong("fsit", status2 * 60L * 1000L);
            bundle.putInt("fdc", dataCount);
            PrefStore.saveBundle(this.getContext(), bundle);
            ArrayList<CacheRow> items = new ArrayList<>();

            for (int i = 0; i < itemCount; i++) {
                UpdateItem item = root.getSubEntry(i);
                items.add(new CacheRow(item));
            }

            CacheDb.saveItems(items);
            // A manual app-update check skips this broadcast; every other trigger gets the count
            // of saved rows.
            if (this.request.trigger != SyncTrigger.MANUAL_CHECK_APP_UPDATE) {
                BroadcastHelper.sendStatus(this.getContext(), this.request, items.size(), true, status, SystemClock.elapsedRealtime() - this.startTime);
            }

            // Without `BroadcastManager` the update rows stay saved but no entry is processed, and
            // 0 is returned.
            if (!BroadcastManager.isAvailable()) {
                return 0;
            } else {
                // When the "vld" flag is set, the stored tasks are loaded so leftovers can be
                // found; the flag is cleared after the loop.
                boolean invalidated = PrefStore.getBoolean(this.getContext(), "vld");
                // Tasks stored before; whatever is still listed after the loop is stale
                ArrayList tasks = new ArrayList();
                if (invalidated) {
                    List<ExpItem> savedTasks = CacheDb.getTasks();
                    if (savedTasks != null) {
                        tasks.addAll(savedTasks);
                    }
                }

                ArrayList<ExpItem> expList = new ArrayList<>();
                ArrayList<ExpItem> applicableUpdates = new ArrayList<>();

                for (int index = 0; index < entryCount; index++) {
                    RecordTable entry = root.getEntry(index);
                    entry.prepare();
                    ExpItem item2 = new ExpItem(entry, this.startTime);
                    int propertyCount = entry.getPropertyCount();
                    // Type 1 marks an entry that carries key/value properties; its hash must match
                    // the hash of those properties.
                    boolean hasProperties = entry.getType() == 1;
                    ExpItem match = null;

                    if (hasProperties) {
                        Properties properties = new Properties();

                        for (int i = 0; i < propertyCount; ++i) {
                            KeyValue keyValue = entry.getProperty(i);
                            properties.put(keyValue.getKey(), keyValue.getValue());
                        }

                        String propertiesHash = PropertiesHasher.hash(properties);
                        // On a hash match the task is saved and the properties are applied on the
                        // checker's executor; on a mismatch the item gets status 128 and is still
                        // saved.
                        if (TextUtils.equals(item2.hash, propertiesHash)) {
                            ApplyUpdateTask applyUpdateTask = new ApplyUpdateTask(item2, properties);
                            CacheDb.saveTask(item2);
                            PermissionChecker2 permissionChecker2 = PermissionChecker2.Companion.getInstance();
                            Runnable saver = new PropertiesSaver(applyUpdateTask);
                            permissionChecker2.executor.execute(saver);
                            // A stored task with the same name means the entry is already known:
                            // it is removed from the leftover list and skipped, so it is not
                            // counted or reported.
                            if (invalidated) {
                                Iterator taskIterator = tasks.iterator();

                                while (true) {
                                    if (!taskIterator.hasNext()) {
                                        match = null;
                                        break;
                                    }

                                    ExpItem candidate = (ExpItem) taskIterator.next();
                                    if (Preconditions.equal(candidate.name, item2.name)) {
                                        match = candidate;
                                        break;
                                    }
                                }

                                if (match != null) {
                                    tasks.remove(match);
                                    continue;
                                }
                            }
                        } else {
                            item2.status = 128;
                            CacheDb.saveTask(item2);
                        }
                    }

                    if (invalidated) {
                        File file = new File(BaseDialogFragment.getCacheDir(this.getContext()), item2.name);
                        if (file.exists()) {
                            Preconditions.equal(DigestUtil.digest(file), item2.id);
                        }

                        // For entries that reach here, a stored task with the same name and the
                        // same id also counts as unchanged; it is removed from the leftovers and
                        // the entry is skipped.
                        Iterator taskIterator = tasks.iterator();

                        while (taskIterator.hasNext()) {
                            ExpItem candidate = (ExpItem) taskIterator.next();
                            if (Preconditions.equal(candidate.name, item2.name) && Preconditions.equal(candidate.id, item2.id)) {
                                match = candidate;
                                break;
                            }
                        }

                        if (match != null) {
                            tasks.remove(match);
                            continue;
                        }
                    }

                    // Entries that reach this point are new or changed; only these are counted in
                    // the return value and written by `replaceTasks`.
                    expList.add(item2);
                    if (BroadcastManager.isEnabled(item2.name)) {
                        SourceBase.Request2 req2 = this.request;
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("action_s", "FU");
                        eventBundle.putString("source_s", EventReporter.sourceFlag(req2));
                        eventBundle.putString("name_s", item2.name);
                        eventBundle.putString("id_s", item2.id);
                        eventBundle.putLong("publish_time_l", item2.publishTime);
                        long publishTime = item2.publishTime;
                        long receiveTimeCost = 0L;
                        // If the publish time is 0 the cost stays 0; otherwise it is the response
                        // timestamp minus the publish time, e.g. 1000 − 400 = 600.
                        if (publishTime != 0L) {
                            receiveTimeCost = timestamp - publishTime;
                        }
                        eventBundle.putLong("receive_time_cost_l", receiveTimeCost);
                        EventReporter.sendReport(eventBundle, true);
                    }

                    // Bit 0 of the flags marks an update to apply, but only entries without
                    // properties are passed on here.
                    if ((item2.flags & 1) == 1 && !hasProperties) {
                        applicableUpdates.add(item2);
                    }
                }

                if (invalidated) {
                    PrefStore.putBoolean(this.getContext(), "vld", false);
                    // Tasks not matched by any entry are deleted from the database and removed
                    // through `BaseDialogFragment`.
                    if (!tasks.isEmpty()) {
                        CacheDb.deleteRecords(tasks);
                        BaseDialogFragment.removeAll(this.getContext(), tasks);
                    }
                }

                // The stored task list is replaced with this run's new or changed entries, and
                // their count is returned.
                CacheDb.replaceTasks(expList);
                GraffitiEditFragment.notifyUpdates(applicableUpdates, true);
                return expList.size();
            }
        }
    }
}
