/*
 * Keeps the in-memory set of experiment entries, reconciles it with new lists, persists it through
 * CacheDb, and reports begin and finish events. Entries are shared objects: each method copies the
 * set into a snapshot under its lock, then reads and changes entries outside the lock. Begin and
 * finish travel as broadcasts sent to this package and handled by ExperimentReceiver. So
 * beginByKey and finishExperiment only take full effect once the receiver registered by register()
 * runs. PrefsHub pulls reports through ExperimentDataSupplier.
 */
package app.store

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import app.sdk.device.AppFacade
import app.prefs2.PrefsHub
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object ExperimentManager {

    /**
     * Guarded by its own monitor. syncExperiments and reloadExperiments replace its contents, and
     * register() adds to them.
     */
    val experiments: HashSet<ConfigEntry> = HashSet()

    /**
     * Expired persistent entries are finished first, which clears their persistent flag, so the
     * second pass keeps only live ones. Example: if persistent A is expired and B is not, A gets a
     * finish event and broadcast, and the result is a one-element array for B. Returns null when
     * nothing is active.
     */
    fun buildReportJson(): String? {
        val snapshot = HashSet<ConfigEntry>()
        synchronized(experiments) { snapshot.addAll(experiments) }
        val expired = ArrayList<ConfigEntry>()
        for (entry in snapshot) {
            if (entry.persistent && entry.isExpired()) expired.add(entry)
        }
        for (entry in expired) finishExperiment(entry)
        val active = ArrayList<ConfigEntry>()
        for (entry in snapshot) {
            if (entry.persistent && !entry.isExpired()) active.add(entry)
        }
        if (active.isEmpty()) return null
        val array = JSONArray()
        for (entry in active) {
            val obj = JSONObject()
            obj.put("fid", entry.namespace)
            obj.put("lid", entry.label)
            obj.put("vid", entry.key)
            array.put(obj)
        }
        return array.toString()
    }

    /**
     * Sends one event bundle with the action name and the three entry ids through
     * AppFacade.dispatchResult.
     */
    fun sendAction(experid: String, layerid: String, creativeId: String, action: String) {
        val payload = Bundle()
        payload.putString("action_s", action)
        payload.putString("fid_s", experid)
        payload.putString("lid_s", layerid)
        payload.putString("vid_s", creativeId)
        AppFacade.dispatchResult(EventReporter.getTag(), 84017269, payload)
    }

    @JvmStatic
    fun reportJson(): String? = buildReportJson()

    /**
     * True when any entry that lists name among its values is expired.
     */
    fun hasKey(name: String): Boolean {
        val snapshot = HashSet<ConfigEntry>()
        synchronized(experiments) { snapshot.addAll(experiments) }
        return snapshot.any { name in it.values && it.isExpired() }
    }

    /**
     * Replaces the set with newList but keeps existing instances, so their persistent and dirty
     * flags survive; only expiry time and values are copied from the matching new entry. newList
     * is changed in place and ends up holding the merged set. Example: with old {A,B} and new
     * [B2,C], where B2 equals B, A is dropped, B takes B2's expiry and values, C is added, and the
     * result is {B,C}.
     */
    fun syncExperiments(newList: ArrayList<ConfigEntry>) {
        val oldSet = HashSet<ConfigEntry>()
        val currentSet = HashSet<ConfigEntry>()
        synchronized(experiments) {
            oldSet.addAll(experiments)
            currentSet.addAll(experiments)
        }

        var changed = false
        if (currentSet.size != newList.size) changed = true

        // The set difference relies on ConfigEntry equality, not identity.
        val removed = currentSet - newList
        val removedStarted = ArrayList<ConfigEntry>()
        for (entry in removed) {
            if (entry.persistent) removedStarted.add(entry)
        }
        if (currentSet.removeAll(removed)) changed = true

        for (entry in currentSet) {
            // Every remaining entry is in newList because the removed entries were taken out
            // above, so indexOf finds a position here.
            val fresh = newList[newList.indexOf(entry)]
            var updated = false
            if (entry.expiryTime != fresh.expiryTime) {
                entry.expiryTime = fresh.expiryTime
                updated = true
            }
            if (entry.values != fresh.values) {
                entry.values = fresh.values
                updated = true
            }
            if (updated) changed = true
        }

        // What is left in newList are entries new to the set; type 1 entries start at once as
        // persistent, with a "begin" event.
        newList.removeAll(currentSet)
        for (fresh in newList) {
            if (fresh.type.toInt() == 1) {
                fresh.persistent = true
                sendAction(fresh.namespace, fresh.label, fresh.key, "begin")
            }
        }
        if (currentSet.addAll(newList)) changed = true

        newList.clear()
        newList.addAll(currentSet)
        // A successful save marks every entry dirty, the flag onExperimentBegin uses to skip
        // entries already written.
        val cacheStatus = CacheDb.saveRecords(newList)
        if (cacheStatus) {
            for (entry in newList) entry.dirty = true
        }

        // Runs only when membership, an expiry time or a values list changed. Receivers are told
        // to reload, and persistent entries that left the set are finished.
        if (changed) {
            val intent = Intent("act_exper_data_reload")
            intent.setPackage(AppFacade.getContext().packageName)
            try { AppFacade.getContext().sendBroadcast(intent) } catch (e: Throwable) { }

            val endedEntries = ArrayList<ConfigEntry>()
            for (entry in (oldSet - currentSet)) {
                if (entry.persistent) endedEntries.add(entry)
            }
            for (entry in endedEntries) finishExperiment(entry)
        }

        // Committed last, so readers see the old set until reconciliation and the cache write
        // finish.
        synchronized(experiments) {
            experiments.clear()
            experiments.addAll(currentSet)
        }
    }

    /**
     * Registers the receiver for all three actions, so it must run before any of these broadcasts
     * are expected.
     */
    fun register() {
        val ctx = AppFacade.getContext()
        val receiver = ExperimentReceiver()
        val filter = IntentFilter("action_experiment_begin")
        filter.addAction("act_exper_data_reload")
        filter.addAction("action_experiment_finish")
        // From API 33 a dynamically registered receiver needs an export flag; every broadcast here
        // is addressed to this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ctx.registerReceiver(receiver, filter)
        }
        PrefsHub.registerKeyProvider(ExperimentDataSupplier)
        // Loads cached records off the caller's thread and merges them into whatever the set
        // already holds, so the set can still be empty right after register returns.
        GlobalScope.launch(CloudConstants.dispatcher()) {
            val loaded = CacheDb.loadRecords()
            synchronized(experiments) { experiments.addAll(loaded) }
        }
    }

    /**
     * Clears both flags at once, reports "finish", then broadcasts so the receiver invalidates
     * ConfigStore and updates the cache for this entry. Broadcast failures are swallowed.
     */
    fun finishExperiment(entry: ConfigEntry) {
        entry.persistent = false
        entry.dirty = false
        sendAction(entry.namespace, entry.label, entry.key, "finish")
        val intent = Intent("action_experiment_finish")
        intent.setPackage(AppFacade.getContext().packageName)
        intent.putExtra("ext_fid", entry.namespace)
        intent.putExtra("ext_lid", entry.label)
        intent.putExtra("ext_vid", entry.key)
        try { AppFacade.getContext().sendBroadcast(intent) } catch (e: Throwable) { }
    }

    /**
     * Handles the three actions; begin and finish carry the entry ids as the ext_fid, ext_lid and
     * ext_vid extras.
     */
    class ExperimentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            if ("action_experiment_begin" == intent.action) {
                val fid = intent.getStringExtra("ext_fid")
                val lid = intent.getStringExtra("ext_lid")
                val vid = intent.getStringExtra("ext_vid")
                onExperimentBegin(fid, lid, vid)
                return
            }
            if ("act_exper_data_reload" == intent.action) {
                reloadExperiments()
                return
            }
            if ("action_experiment_finish" == intent.action) {
                val fid = intent.getStringExtra("ext_fid")
                val lid = intent.getStringExtra("ext_lid")
                val vid = intent.getStringExtra("ext_vid")

                // Matches on all three ids. An entry finished through finishExperiment that is
                // still in the set is matched here, and its flags are cleared again.
                val snapshot = HashSet<ConfigEntry>()
                synchronized(experiments) { snapshot.addAll(experiments) }
                var matched: ConfigEntry? = null
                for (entry in snapshot) {
                    if (entry.namespace == fid && entry.label == lid && entry.key == vid) {
                        matched = entry
                        break
                    }
                }
                if (matched != null) {
                    matched.dirty = false
                    matched.persistent = false
                    ConfigStore.invalidate(matched.values)
                }

                // Cache work runs only when AppFacade.isEnabled(): the entry is upserted with
                // false, then its values are purged.
                if (matched != null && AppFacade.isEnabled()) {
                    GlobalScope.launch(CloudConstants.dispatcher()) {
                        CacheDb.upsertRecords(listOf(matched), false)
                        CacheDb.purgeKeys(matched.values)
                    }
                }
            }
        }
    }

    /**
     * Reloads from the cache only when AppFacade.isEnabled() is false; otherwise it does nothing.
     * The load runs inside the lock on a background dispatcher.
     */
    fun reloadExperiments() {
        if (!AppFacade.isEnabled()) {
            GlobalScope.launch(CloudConstants.dispatcher()) {
                synchronized(experiments) {
                    experiments.clear()
                    experiments.addAll(CacheDb.loadRecords())
                }
            }
        }
    }

    /**
     * Picks entries not yet persistent whose values contain key and which are not expired, resets
     * dirty, and broadcasts a begin for each; onExperimentBegin does the actual start.
     */
    fun beginByKey(key: String) {
        val snapshot = HashSet<ConfigEntry>()
        synchronized(experiments) { snapshot.addAll(experiments) }
        val matchingEntries = ArrayList<ConfigEntry>()
        for (entry in snapshot) {
            if (!entry.persistent && key in entry.values && !entry.isExpired()) matchingEntries.add(entry)
        }
        for (entry in matchingEntries) entry.dirty = false
        for (entry in matchingEntries) {
            val intent = Intent("action_experiment_begin")
            intent.setPackage(AppFacade.getContext().packageName)
            intent.putExtra("ext_fid", entry.namespace)
            intent.putExtra("ext_lid", entry.label)
            intent.putExtra("ext_vid", entry.key)
            try { AppFacade.getContext().sendBroadcast(intent) } catch (e: Throwable) { }
        }
    }

    /**
     * A null id makes the call do nothing. Only a non-persistent entry with matching ids is
     * started.
     */
    fun onExperimentBegin(fid: String?, lid: String?, vid: String?) {
        if (fid == null || lid == null || vid == null) return
        val snapshot = HashSet<ConfigEntry>()
        synchronized(experiments) { snapshot.addAll(experiments) }
        var matched: ConfigEntry? = null
        for (entry in snapshot) {
            if (!entry.persistent && entry.namespace == fid && entry.label == lid && entry.key == vid) {
                matched = entry
                break
            }
        }
        if (matched != null) {
            matched.dirty = false
            matched.persistent = true
        }

        // The snapshot holds the same objects, so the entry just started is in active whenever its
        // dirty flag is false, along with any other unsaved persistent entries. They are marked
        // dirty only after upsertRecords succeeds.
        if (AppFacade.isEnabled()) {
            val active = ArrayList<ConfigEntry>()
            for (entry in snapshot) {
                if (entry.persistent && !entry.dirty) active.add(entry)
            }
            GlobalScope.launch(CloudConstants.dispatcher()) {
                if (CacheDb.upsertRecords(active, true)) {
                    for (entry in active) entry.dirty = true
                }
            }
            // Sent whenever enabled, even if no entry matched.
            sendAction(fid, lid, vid, "begin")
        }
    }
}
