package app.face.model;

/** The result of a face task: its data (the result image) and the link to fetch it. */
public final class UserData {
    public final String data;
    public final String link;

    public UserData(String data, String link) {
        this.data = data == null ? "" : data;
        this.link = link;
    }

    public final String getData() {
        return data;
    }

    public final String getLink() {
        return link;
    }
}
