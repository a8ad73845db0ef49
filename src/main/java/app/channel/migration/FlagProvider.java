package app.channel.migration;

/** A source of the app's flags (TagSource is one; it names its own members). */
public interface FlagProvider {
}
