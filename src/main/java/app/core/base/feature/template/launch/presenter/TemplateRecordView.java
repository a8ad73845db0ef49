package app.core.base.feature.template.launch.presenter;

import app.ui.base.loading.LoadingController;
import app.core.startup.main.template.record.TemplateUseRecord;

public interface TemplateRecordView extends LoadingController {

    public final class DefaultImpls {
        public static void bind(TemplateRecordView tracker, TemplateUseRecord record) {
        }
    }

    void onTemplateRecordChanged(TemplateUseRecord record, boolean reset);

    void onTemplateRecordLoaded(TemplateUseRecord record);
}
