package app.stats.core.config.logger;

/**
 * Written from its callers.
 */
public class ChannelLookup {

    public static final ChannelLookup INSTANCE = new ChannelLookup();

    public Object getChannel(android.content.Context arg0) {
        return app.channel.migration.ChannelReader.getChannel(arg0);
    }
}
