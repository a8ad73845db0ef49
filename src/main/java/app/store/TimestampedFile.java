/*
 * Names a sibling of the ExpItem's file in the same directory as fileName plus "." plus the
 * current epoch milliseconds, e.g. "cfg.12345".
 */
package app.store;

import java.io.File;

public final class TimestampedFile {

    public final ExpItem callback;

    public final File file;

    public TimestampedFile(ExpItem cb) {
        this.callback = cb;
        this.file = new File(cb.getFile().getParentFile(), cb.fileName + "." + System.currentTimeMillis());
    }
}
