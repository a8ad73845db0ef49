package app.core.media.ads.player.stream.frame;

import java.util.List;

import app.image3.ImageSpec;

public class Callback2 {
    public List<StickerHistoryChange> trackers;
    public ImageSpec first;
    public ImageSpec second;

    @Override
    public String toString() {
        return super.toString();
    }

}
