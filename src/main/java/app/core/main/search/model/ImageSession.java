package app.core.main.search.model;

/** The picture of the current image search. */
public final class ImageSession {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final ImageSession instance = new ImageSession();

        public final ImageSession getInstance() {
            return instance;
        }
    }

    private String imagePath;

    private ImageSession() {
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
