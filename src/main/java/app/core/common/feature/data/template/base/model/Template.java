package app.core.common.feature.data.template.base.model;

/** A camera effect template (the effect sheet's current one; an effect action keeps the one it came from). */
public class Template {
}
