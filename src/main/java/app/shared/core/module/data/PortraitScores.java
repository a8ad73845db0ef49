package app.shared.core.module.data;

/** The scores of a portrait result: its rating, the four scored values and three texts. */
public final class PortraitScores {
    public String rating;
    public String value;
    public String label;
    public String title;
    public String name;
    public String status;
    public String message;
    public String description;

    /** Whether the result carries no scores. */
    public boolean isBlank() {
        return rating == null && value == null && label == null && title == null && name == null;
    }

    public String getRating() {
        return rating;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }
}
