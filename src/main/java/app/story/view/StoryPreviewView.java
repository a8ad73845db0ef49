package app.story.view;

import java.util.List;

import app.preview.model.PreviewItem;

import app.ui.base.loading.LoadingHost;

public interface StoryPreviewView extends LoadingHost {
    void showItems(List<PreviewItem> list);
    void onItemSelected(PreviewItem v, int position);
    void trackEvent(String category, String action);
}
