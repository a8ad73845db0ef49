package app.media.source;

/** A resource a fragment holds while its view lives: recycled, then released, when the view goes. */
public interface ResourceHolder<T> {
    void recycle();

    void release();
}
