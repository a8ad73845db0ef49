package app.camera.common.feature.edit;

import java.util.ArrayList;
import java.util.List;

import app.core.base.common.result.ResultRepository;
import app.face.model.FilterViewModel;
import app.face.model.MaterialTemplate;
import app.face.model.VideoClassify;

import kotlin.coroutines.Continuation;

/**
 * The editor's templates as the editor asks for them: the ids of the opened classify's templates,
 * the one its pager shows, and the submission of the edit. The selection itself is kept by
 * FilterViewModel (the pager and the openers set it there).
 */
public final class EditRepository {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final EditRepository instance = new EditRepository();

        public final EditRepository getInstance() {
            return instance;
        }
    }

    public final List<MaterialTemplate> templates() {
        VideoClassify classify = FilterViewModel.Companion.getInstance().currentSelection();
        return classify == null || classify.getVideoTemplates() == null ? new ArrayList<>() : classify.getVideoTemplates();
    }

    public final List<String> getTemplateIds() {
        List<String> ids = new ArrayList<>();
        for (MaterialTemplate template : templates()) {
            ids.add(String.valueOf(template.getTemplateId()));
        }
        return ids;
    }

    /** The index of the shown template among getTemplateIds(); 0 before the pager selects one. */
    public final int getSelectedIndex() {
        return Math.max(templates().indexOf(FilterViewModel.Companion.getInstance().selected), 0);
    }

    public final MaterialTemplate getSelectedTemplate() {
        MaterialTemplate selected = FilterViewModel.Companion.getInstance().selected;
        if (selected != null) {
            return selected;
        }
        List<MaterialTemplate> templates = templates();
        return templates.isEmpty() ? null : templates.get(0);
    }

    /** Sends the photo with the template to the editor's server; suspends until it answers. */
    public final Object submitTask(String templateId, String styleId, Continuation<? super TaskResult> continuation) {
        return ResultRepository.Companion.getInstance().submit(FilterViewModel.Companion.getInstance().imagePath,
                templateId, styleId, continuation);
    }
}
