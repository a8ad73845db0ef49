package app.feed.content.model.ui.options.settings;

/**
 * A template layer's repeat settings (app.feed.content.model.item.TemplateLayer): the direction, how many
 * times it repeats and the most repeats. A layer saved without a direction (0) is read as direction 1 with
 * its most repeats adjusted.
 */
public class RepeatSettings {
    public int direction;
    public int repeatCount;
    public int repeatMax;

    /** The most repeats of a layer saved without a direction: at least one (a guess from its one call). */
    public static int adjust(int repeatMax) {
        return Math.max(1, repeatMax);
    }
}
