package app.editor.core.feature.album;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.cache.image.PhotoInfo2;

/** The album's suggestions: which moments show them and the photos suggested. */
public final class AlbumSuggestions {

    public static final AlbumSuggestions instance = new AlbumSuggestions();

    private final Set<MediaType> shown = EnumSet.noneOf(MediaType.class);
    private final List<PhotoInfo2> items = new ArrayList<>();

    private AlbumSuggestions() {
    }

    public synchronized void setShown(MediaType type, boolean show) {
        if (show) shown.add(type);
        else shown.remove(type);
    }

    public synchronized boolean isShown(MediaType type) {
        return shown.contains(type);
    }

    public synchronized void setItems(List<PhotoInfo2> photos) {
        items.clear();
        if (photos != null) items.addAll(photos);
    }

    public synchronized List<PhotoInfo2> getItems(Context context) {
        return new ArrayList<>(items);
    }

    public synchronized boolean hasSomething(Context context, MediaType type) {
        return isShown(type) && !items.isEmpty();
    }
}
