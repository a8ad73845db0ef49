package app.main.ui.story;

/** Hidden keys of the story pages: no decoder is written; the argument is handed back as it is. */
public final class StoryKeys {

    private StoryKeys() {
    }

    public static String key(String s) {
        return s;
    }
}
