package app.ad.common.module.editor.template.base;

import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import snow.ExceptionLayout;
import snow.TemplateSelectorView;

import app.ads.util.StringKeys;
import app.ad.common.module.data.model.resource.entity.Page;
import app.editor.page.render.PageListener;
import app.ad.common.module.editor.template.base.listener.TemplateListener;
import app.template.entity.TemplateEntry;
import app.ui.page.BasePage;

public abstract class AdLoader2 extends BasePage<PageListener> implements View.OnClickListener, TemplateListener {
    public TemplateSelectorView templateView;
    public ExceptionLayout exceptionLayout;
    public View backButton;
    public View headerView;
    public View contentView;
    public View footerView;

    static {
        StringKeys.get("");
    }

    @Override
    public void onTemplateLoaded(final TemplateEntry entry) {
        this.loadedTemplate = entry;
    }

    @Override
    public int getLayoutId() {
        return R.layout.le;
    }

    @Override
    public void initView() {
        this.headerView = this.rootView.findViewById(R.id.anu);
        this.backButton = this.rootView.findViewById(R.id.am1);
        this.contentView = this.rootView.findViewById(R.id.a6z);
        this.footerView = this.rootView.findViewById(R.id.ek);
        (this.templateView = (TemplateSelectorView) this.rootView.findViewById(R.id.p7)).setOnTemplateHandleListener(this);
        (this.exceptionLayout = (ExceptionLayout) this.rootView.findViewById(R.id.mz)).setReloadOnclickListener(this::reload);
        this.backButton.setOnClickListener(this);
        this.headerView.setOnClickListener(this);
        this.setStatus(0);
        this.reload();
        if (this.presenter != null) {
            this.presenter.onShow();
            this.templateView.setSimplePlay(this.presenter.isSimplePlay());
        }
    }

    public void loadTemplate() {
        if (this.presenter != null) {
            final Page template = this.presenter.getTemplate();
            this.templateView.setCurrentTemplate(template);
        }
    }

    public final void reload() {
        this.loadTemplate();
        this.templateView.setExceptionLayout(this.exceptionLayout);
        this.templateView.loadData();
    }

    @Override
    public int calculateDragMinHeight(final View view) {
        return view.getHeight() * 30 / 100;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public abstract void tryShowGuide();

    public abstract void setStatus(final int n);

    public void onPageChanged(final Page page) {
        final TemplateSelectorView templateView = this.templateView;
        if (templateView != null && page != null) {
            templateView.setCurrentTemplate(page);
        }
    }

    @Override
    public void onDestroyView() {
        this.rootView = null;
    }

    @Override
    public void onTemplateSelected(final Page rootView) {
        if (this.presenter != null) {
            this.presenter.onTemplateChosen(rootView);
        }
    }
}
