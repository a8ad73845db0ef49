package app.ads.base.common.widget;

/** The ad switch that snow.ObjectFactory makes on each call. */
public class AdSwitch {
}
