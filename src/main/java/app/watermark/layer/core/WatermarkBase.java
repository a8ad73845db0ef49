package app.watermark.layer.core;

import app.ui.page.BasePage;

public abstract class WatermarkBase<T> extends BasePage<T> {
}
