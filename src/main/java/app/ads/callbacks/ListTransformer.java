package app.ads.callbacks;

import java.util.List;

import app.preview.model.PreviewItem;

public interface ListTransformer {
    List<PreviewItem> transform(String str, String str2, List<PreviewItem> list);
}
