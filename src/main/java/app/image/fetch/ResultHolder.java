/*
 * Process-wide holder for one AppConfig that is set, read and cleared through a lazily created
 * shared instance.
 */
package app.image.fetch;

import app.carousel.AppConfig;

public class ResultHolder {

    public static volatile ResultHolder instance;
    public AppConfig config;

    public static ResultHolder getInstance() {
        // Every call takes the class lock, so at most one instance is created; the nested block
        // re-enters the same lock.
        synchronized (ResultHolder.class ) {
            if(instance == null ) {
               synchronized (ResultHolder.class) {
                   if(instance == null ) {
                      instance = new ResultHolder();
                   }
               }
            }
            return instance;
        }
    }

    /**
     * The constructor is public, so instances other than the shared one can be made.
     */
    public ResultHolder() {

    }

    public AppConfig getConfig() {
        return this.config;
    }

    /**
     * After clear, getConfig returns null until setConfig is called again.
     */
    public void clear() {
        config = null;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }
}
