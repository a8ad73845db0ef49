package app.ads.lib.common.notify;

import java.util.ArrayList;
import java.util.List;

import app.notify.alert.ScheduleSlot;

/** The scheduled slots that have been shown in this run. */
public final class SlotRegistry {
    public static final SlotRegistry instance = new SlotRegistry();

    public final List<ScheduleSlot> shown = new ArrayList<>();

    public void add(ScheduleSlot slot) {
        shown.add(slot);
    }
}
