package app.launch.ui.core.model;

public interface Toggle {
    boolean isOn();
}
