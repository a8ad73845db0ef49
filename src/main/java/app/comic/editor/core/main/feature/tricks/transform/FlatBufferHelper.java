package app.comic.editor.core.main.feature.tricks.transform;

import androidx.annotation.NonNull;

import app.comic.editor.core.main.feature.tricks.TrickItem;

public interface FlatBufferHelper {
    void onConfirm();

    void onItemSelected(@NonNull TrickItem item);
}
