/*
 * Contract for a tag source: keys, permission and activity flags, on top of FlagProvider.
 */
package app.report.cache;

import app.channel.migration.FlagProvider;

public interface TagSource extends FlagProvider {

    String getTagKey();

    String getSessionKey();

    boolean isAllowed();

    boolean isActive();

    String getCacheKey();
}
