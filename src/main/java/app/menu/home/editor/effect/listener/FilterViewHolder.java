/*
 * Closable listener contract with setters for a Bitmap, an original Bitmap and page info, a Bitmap
 * getter, and progress, clear and commit operations.
 */
package app.menu.home.editor.effect.listener;

import android.graphics.Bitmap;

import app.ui.tree.listener.ClosableListener;
import app.cache.pages2.PageInfo2;

public interface FilterViewHolder extends ClosableListener {

    void setPageInfo(PageInfo2 info);

    void setBitmap(Bitmap bitmap);

    Bitmap getBitmap();

    void setOriginalBitmap(Bitmap originalBitmap);

    void clear();

    void setProgress(int progress);

    void commit();
}
