package app.ads.nativeview.contract;

/**
 * Written from its callers.
 */
public class SourcePair {
    public InitTrigger trigger;
    public ErrorInfo error;

    public SourcePair() {
    }

    /** Why an ad failed, with the network's error. */
    public SourcePair(InitTrigger trigger, ErrorInfo error) {
        this.trigger = trigger;
        this.error = error;
    }

    @Override
    public String toString() {
        return trigger + " " + error;
    }
}
