package app.ads.nativeview.contract;

public interface AdjustView {
    int getValue();
}
