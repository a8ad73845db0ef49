package app.core.common.feature.entity;

/** One layer of a camera effect (an effect action holds its list). */
public class EffectLayer {
}
