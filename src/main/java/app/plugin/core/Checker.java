package app.plugin.core;

public interface Checker {
    boolean isInstalled(String packageName);

    boolean isOpenable(String packageName);
}
