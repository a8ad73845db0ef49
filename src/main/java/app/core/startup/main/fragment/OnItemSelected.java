package app.core.startup.main.fragment;

import app.ads.util.StringKeys;
import app.base.core.common.analytics.EventTracker;
import app.base.core.common.cache.pages.info.PageInfo2;
import app.ui.list.FeedAdapter;
import app.core.startup.main.presenter.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 點選格式
 */
public final class OnItemSelected extends Lambda implements Function1 {
    public final FeedAdapter $adapter;
    public final ActionSheetFragment $fragment;

    public OnItemSelected(FeedAdapter feedAdapter, ActionSheetFragment fragment) {
        super(1);
        this.$adapter = feedAdapter;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        select((String) obj);
        return Unit.INSTANCE;
    }

    public final void select(String templateId) {
        PageInfo2.Page page = this.$adapter.findTemplate(templateId);
        MenuItem presenter = ActionSheetFragment.access$getPresenter$p(this.$fragment);
        if (presenter != null) {
            presenter.selectTemplate(page);
        }
        if (page != null) {
            EventTracker.logEvent$default(StringKeys.decode("FgVdMDIRC14w"), StringKeys.decode("DAtSMA=="), page.getTemplateId(), page.getTemplateName(), null, null, page.getCategoryId(), String.valueOf(page.getPosition()), page.getCategoryName(), StringKeys.decode("Ah9NOhgVNU0wABEGWCEI"), null, null, StringKeys.decode("Bw9cMQ=="), 3120, null);
        }
    }
}
