package app.photo.editor.puzzle.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.PazzleItem;
import app.cache.model.PhotoRepository;
import app.cache.model.AlbumInfo;

/** Loads the photos the puzzle picker offers: those of every album on the device, album by album. */
public final class PuzzlePhotoLoader {
    private PuzzlePhotoLoader() {
    }

    public static List<PazzleItem> load(Context context) {
        List<PazzleItem> photos = new ArrayList<>();
        for (AlbumInfo album : PhotoRepository.getAlbums(context)) {
            photos.addAll(PhotoRepository.getPhotos(context, album.getName()));
        }
        return photos;
    }
}
