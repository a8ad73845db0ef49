package app.alarm.store;

import com.hzy.lib7z.IExtractCallback;

public final class ExtractProgressCallback implements IExtractCallback {
    @Override
    public void onGetFileNum(int i) {
        IExtractCallback.super.onGetFileNum(i);
    }

    @Override
    public void onStart() {
        IExtractCallback.super.onStart();
    }

    @Override
    public void onProgress(String str, long j) {
        IExtractCallback.super.onProgress(str, j);
    }

    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onSucceed() {
    }
}
