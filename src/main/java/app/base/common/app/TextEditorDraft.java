package app.base.common.app;

import ads.banner.model.BannerItem;

/** The text editor's last saved text (nothing in the tree reads it back). */
public final class TextEditorDraft {
    public static final TextEditorDraft INSTANCE = new TextEditorDraft();
    public BannerItem data;
    public int fontIndex;

    public void setData(BannerItem data) {
        this.data = data;
    }

    public void setFontIndex(int fontIndex) {
        this.fontIndex = fontIndex;
    }
}
