package app.cache.model2;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

public final class EventQueue {
    public static final boolean DEBUG = false;
    public static final EventQueue INSTANCE = new EventQueue();
    public static final String TAG;
    public static ArrayList<NamedValue> activeEvents;
    public static ArrayList<NamedValue> pendingEvents;

    static {
        TAG = StringKeys.get("");
    }

    public final void removePending(String _value) {
        if (_value == null) {
            return;
        }
        List<NamedValue> pending = pendingEvents;
        if (pending != null) {
            // Search from the end so the most recently added match is removed
            ListIterator iterator = pending.listIterator(pending.size());
            Object object;
            while (true) {
                if (!iterator.hasPrevious()) {
                    object = null;
                    break;
                }
                object = iterator.previous();
                if (Intrinsics.areEqual(((NamedValue) object).value(), _value)) {
                    break;
                }
            }
            NamedValue existing = (NamedValue) object;
            if (existing != null) {
                List<NamedValue> pending2 = pendingEvents;
                if (pending2 != null) {
                    pending2.remove(existing);
                }
            }
        }
    }

    public final void reset() {
        ArrayList<NamedValue> events = activeEvents;
        if (events != null) {
            events.clear();
        }
        activeEvents = null;
        events = pendingEvents;
        if (events != null) {
            events.clear();
        }
        pendingEvents = null;
    }

    public final void flushActive() {
        ArrayList<NamedValue> events = activeEvents;
        if (events != null) {
            flush(events);
            List events2 = activeEvents;
            if (events2 != null) {
                events2.clear();
            }
        }
    }

    public final void addPending(NamedValue event) {
        if (event != null) {
            ArrayList<NamedValue> events = pendingEvents;
            if (events == null) {
                events = new ArrayList<>();
            }
            pendingEvents = events;
            if (events != null) {
                events.add(event);
            }
        }
    }

    public final void addActive(NamedValue event) {
        if (event != null) {
            ArrayList<NamedValue> events = activeEvents;
            if (events == null) {
                events = new ArrayList<>();
            }
            activeEvents = events;
            if (events != null) {
                events.add(event);
            }
        }
    }

    public final void flush(ArrayList<NamedValue> events) {
        Iterator iterator = events.iterator();

        for (int i = 0; iterator.hasNext(); ++i) {
            NamedValue event = (NamedValue) iterator.next();
            AnalyticsEvents.sendNonEmptyEvent(StringKeys.get(""), null, event.name(), null, null, null,
                    null, null, null, event.value(), null, null, null, null, null, null, 65018, null);
            if (DEBUG) {
                Log.d(TAG, StringKeys.get("") + i + StringKeys.get("") + event);
            }
        }
    }

    public final void activatePending() {
        ArrayList<NamedValue> events = pendingEvents;
        if (events != null) {
            ArrayList<NamedValue> actives = activeEvents;
            if (actives == null) {
                actives = new ArrayList<>();
            }
            activeEvents = actives;
            if (actives != null) {
                actives.addAll(events);
            }
            events.clear();
        }
    }

    public final void clearPending() {
        List events = pendingEvents;
        if (events != null) {
            events.clear();
        }
    }

}
