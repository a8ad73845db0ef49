package app.core.common.feature.entity;

/** The style of a camera effect (an effect action holds one). */
public class EffectStyle {
}
