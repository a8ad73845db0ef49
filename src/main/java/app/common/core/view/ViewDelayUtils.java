package app.common.core.view;

/**
 * Written from its callers.
 */
public class ViewDelayUtils {
}
