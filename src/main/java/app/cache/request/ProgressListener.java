package app.cache.request;

public interface ProgressListener {

     void onProgress(String sizeType, long lastImageQuality, long sourceSize);

}
