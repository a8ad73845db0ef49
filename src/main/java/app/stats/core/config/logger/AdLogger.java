package app.stats.core.config.logger;

/**
 * Written from its callers.
 */
public class AdLogger {

    public static final AdLogger INSTANCE = new AdLogger();

    public Object getChannel(android.content.Context arg0) {
        return app.channel.migration.ChannelReader.getChannel(arg0);
    }
}
