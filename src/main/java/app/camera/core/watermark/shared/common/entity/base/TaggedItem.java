package app.camera.core.watermark.shared.common.entity.base;

/** An entry of the watermark strip that carries a tag (the name its tab and the query match on). */
public interface TaggedItem {
    String getTag();
}
