package app.watermark.layer.core;

import app.ui.page.BasePage;

public abstract class EventTracker<T> extends BasePage<T> {
    
}
