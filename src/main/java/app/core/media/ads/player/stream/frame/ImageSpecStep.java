package app.core.media.ads.player.stream.frame;

import app.ads.util.StringKeys;
import app.browser.nav.BackForwardHistory;
import app.image3.ImageSpec;
import app.camera.focus.StateSnapshot;

public class ImageSpecStep {
    public int type;
    public ImageSpec first;
    public ImageSpec second;

    public ImageSpecStep() {
        type = 0;
    }

    public static ImageSpecStep back(BackForwardHistory history) {
        ImageSpecStep item = new ImageSpecStep();
        item.type = 2;
        item.first = history.stack.copy();
        history.stack = ImageSpec.empty();
        return item;
    }

    public static ImageSpecStep forward(BackForwardHistory history, StateSnapshot viewport) {
        ImageSpecStep item = new ImageSpecStep();
        item.type = 3;
        item.first = history.stack.copy();
        item.second = ImageSpec.of(viewport);
        history.stack = item.second.copy();
        return item;
    }

    public static ImageSpecStep root(BackForwardHistory history, StateSnapshot viewport) {
        ImageSpecStep item = new ImageSpecStep();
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
