package app.plugin.core;

public interface Probe {
    boolean probe();
}
