package app.comic.editor.core.main.feature.tricks.transform;

import androidx.annotation.NonNull;

import app.preview.model.PreviewItem;

public interface TransformListener {
    void onConfirm();

    void onItemSelected(@NonNull PreviewItem item);
}
