package app.cache4;

/**
 * A push message's display settings (parsed by app.push.parse.PushPayloadParser): its id, code
 * and link (the target a tap opens), the texts and pictures, the source that sent it, the display
 * mode (1 = with picture, 2 = text only), the request code of the notification (maxSize) and its
 * priority (maxEntries).
 */
public class CacheParams {

    public String id;
    public int code;
    public String link;
    public String title;
    public String text;
    public String fallbackText;
    public String imageUrl;
    public String fallbackUrl;
    public String source;
    public int mode;
    public int maxSize;
    public int maxEntries;

    public String getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getFallbackText() {
        return fallbackText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getSource() {
        return source;
    }

    public int getMode() {
        return mode;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxEntries() {
        return maxEntries;
    }
}
