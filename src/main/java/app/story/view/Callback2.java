package app.story.view;

import android.os.Bundle;

import app.preview.model.PreviewItem;

public interface Callback2 {
    void onItemClick(PreviewItem item);
    void showMessage(String message);
    void onLoad();

    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onRefresh();
    void restoreState(Bundle state);
}
