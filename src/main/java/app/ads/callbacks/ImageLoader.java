package app.ads.callbacks;

import app.chat.emoji.OptionGroups;

public interface ImageLoader {
    void release();

    OptionGroups load(String path, String selectedColor, boolean footerVisible, boolean noMainLangage, int imageSize);
}
