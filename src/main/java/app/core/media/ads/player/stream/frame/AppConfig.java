package app.core.media.ads.player.stream.frame;

import java.util.List;

import app.core.media.ads.StringDecoder2;
import app.image3.ImageSnapshot;
import app.image3.ImageSpec;
import app.cache.pages2.Page;

public class AppConfig {
    public Page page;
    public Page backupPage;
    public ImageSpec image;
    public ImageSpec altImage;
    public List<ImageSnapshot> trackers;
    public List<ImageSnapshot> pending;


    @Override
    public String toString() {
        StringBuffer output = new StringBuffer();
        output.append(StringDecoder2.decode(""));
        if (page != null) {
            output.append(StringDecoder2.decode(""));
            output.append(page.describe());
        }
        if (backupPage != null) {
            output.append(StringDecoder2.decode(""));
            output.append(backupPage.describe());
        }
        output.append(StringDecoder2.decode(""));
        output.append(image);
        output.append(StringDecoder2.decode(""));
        output.append(altImage);
        output.append(StringDecoder2.decode(""));
        output.append(trackers);
        output.append(StringDecoder2.decode(""));
        output.append(pending);
        return output.toString();
    }

}
