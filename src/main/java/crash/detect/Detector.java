package crash.detect;

/**
 * Written from its callers.
 */
public class Detector {

    public boolean detect(Object arg0) {
        return false;
    }
}
