package app.result.view;

import app.preview.model.PreviewItem;

public interface ResultListener2 {
    void onFreeClick();

    void onPreviewSelected(PreviewItem previewItem);

    void onValueSelected(String str);
}
