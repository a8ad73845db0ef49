package app.graffiti.core.studio.feature.model.option;

/** An option of the editor's content list, as ApiClient sets it. */
public class Option {
}
