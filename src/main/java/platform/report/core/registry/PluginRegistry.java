package platform.report.core.registry;

/**
 * Written from its callers.
 */
public interface PluginRegistry {
    public interface Host {
        String getReportTag();
    }
}
