package app.shared.core.module.data;

/** A portrait result of the effect service: its token, count, kind, text and scores. */
public final class PortraitResult {
    public String token;
    public int count;
    public boolean selected;
    public String description;
    public PortraitScores action;

    public String getToken() {
        return token;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getDescription() {
        return description;
    }

    public PortraitScores getAction() {
        return action;
    }
}
