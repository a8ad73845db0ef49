package app.ads.nativeview.contract;

/**
 * The facts an ad event is logged with (see AdSlotConfig): id, name, type, label, duration and price.
 */
public class EventLogger extends AdSlotConfig {
    public EventLogger(String id, String name, String type, String label, long duration, Long price) {
        super(id, name, type, label, duration, price);
    }
}
