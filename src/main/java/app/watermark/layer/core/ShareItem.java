package app.watermark.layer.core;

/** The shared work the watermark page reports and hands to the share page. */
public class ShareItem {
    public String title;
    public String author;
    public String isPremium;
    public String caption;
}
