package app.core.main.feature.view.crop.gesture;

/** A page that may take back before anything else; true when it did. */
public interface BackInterceptor {
    boolean onBackIntercept();
}
