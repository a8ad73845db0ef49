package app.main.ui.feature.template.list.view;

import java.util.List;

import app.main.ui.feature.data.model.response.entity.TemplateItem;

/** The template list screen as its presenter sees it. */
public interface TemplateListView {
    void showLoading();

    void showList(List<? extends TemplateItem> info, boolean hasMore);

    void showEmpty();

    void showContent();

    void showError();

    /** A refresh ended: TRUE done, FALSE failed; a message tells why it failed. */
    void onRefreshFinished(Boolean success, String message);

    /** A next page ended: TRUE all loaded, FALSE failed, null with a message when it could not run. */
    void onLoadMoreFinished(Boolean complete, String message);
}
