/*
 * Plain holder of public fields for one filter entry: identity, order, flags, rotation, icon,
 * progress and an event tracker listener, with no methods.
 */
package app.ui.filter;

import core.event.tracking.EventTracker.Listener;

public class FilterSettings {
    public int id;
    public String label;
    public int order;
    public boolean vip;
    public boolean selected;
    public boolean visible;
    public int rotation;
    public int iconRes;
    public boolean downloading;
    public boolean downloaded;
    public int progress;
    public boolean attached;

    public Listener listener;


}
