package app.gesture;

public interface ScaleToggleListener {

    void onScaleEnabled(boolean enabled);

    void onScaleDisabled(boolean disabled);

}
