package app.core.media.ads.player.stream.frame;

import app.ads.util.StringKeys;
import app.browser.nav.BackForwardHistory;
import app.image3.ImageSpec;
import app.camera.focus.StateSnapshot;

public class MenuItem {
    public int type;
    public ImageSpec first;
    public ImageSpec second;

    public MenuItem() {
        type = 0;
    }

    public static MenuItem back(BackForwardHistory history) {
        MenuItem item = new MenuItem();
        item.type = 2;
        item.first = history.stack.copy();
        history.stack = ImageSpec.empty();
        return item;
    }

    public static MenuItem forward(BackForwardHistory history, StateSnapshot viewport) {
        MenuItem item = new MenuItem();
        item.type = 3;
        item.first = history.stack.copy();
        item.second = ImageSpec.of(viewport);
        history.stack = item.second.copy();
        return item;
    }

    public static MenuItem root(BackForwardHistory history, StateSnapshot viewport) {
        MenuItem item = new MenuItem();
        item.type = 0;
        item.first = history.stack.copy();
        item.second = ImageSpec.of(viewport);
        history.stack = item.second.copy();
        return item;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringKeys.decode(""));
        builder.append(first);
        builder.append(StringKeys.decode(""));
        builder.append(second);
        return builder.append(StringKeys.decode("")).toString();
    }

}
