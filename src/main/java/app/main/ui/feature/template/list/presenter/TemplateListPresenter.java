package app.main.ui.feature.template.list.presenter;

import app.main.ui.feature.template.list.view.AdjustView;
import app.ui.lifecycle.coroutine.ScopedTask;

/** The template list's presenter: load shows the first page, refresh reloads it, loadMore adds the next one. */
public abstract class TemplateListPresenter extends ScopedTask {
    public AdjustView view;

    @Override
    public void attachView(Object view) {
        this.view = view instanceof AdjustView ? (AdjustView) view : null;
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
