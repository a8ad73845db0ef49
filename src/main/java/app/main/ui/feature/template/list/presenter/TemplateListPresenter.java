package app.main.ui.feature.template.list.presenter;

import app.main.ui.feature.template.list.view.TemplateListView;
import app.ui.lifecycle.coroutine.ScopedTask;

/** The template list's presenter: load shows the first page, refresh reloads it, loadMore adds the next one. */
public abstract class TemplateListPresenter extends ScopedTask {
    public TemplateListView view;

    @Override
    public void attachView(Object view) {
        this.view = view instanceof TemplateListView ? (TemplateListView) view : null;
    }

    @Override
    public void release() {
        super.release();
        view = null;
    }

    public abstract void load();

    public abstract void refresh();

    public abstract void loadMore();
}
