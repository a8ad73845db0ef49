/*
 * Holds an exclusive file lock as a cross-process mutex. The constructor creates the file and
 * opens a channel, tryAcquire takes a non-blocking lock, and destroy releases the lock, closes the
 * streams and deletes the file. A constructor failure is swallowed and leaves the fields null, so
 * tryAcquire then returns false.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import app.cache.image.FileUtils;
import app.io.util.file.IoUtils2;

public final class FileLocker {
    public FileChannel channel;
    public File lockFile;
    public FileOutputStream outputStream;

    public FileLock lock;

    public FileLocker(Context context, String s, String s2) {
        try {
            this.lockFile = new File(s, s2);
            if (!this.lockFile.exists()) {
                FileUtils.delete(this.lockFile);
                this.lockFile.createNewFile();
            }
            // Opens without append, so existing content is truncated. The stream must stay open
            // for the channel to stay usable.
            this.outputStream = new FileOutputStream(this.lockFile, false);
            this.channel = this.outputStream.getChannel();
        } catch (Throwable th) {
        }
    }

    public final synchronized boolean tryAcquire() {
        if (this.lockFile == null) {
            return false;
        }
        // Repeated calls while a valid lock is held return true without locking again.
        if (this.lock != null && this.lock.isValid()) {
            return true;
        }
        if (this.channel != null) {
            try {
                // tryLock returns null when another process holds the lock, and throws when this
                // JVM already holds an overlapping one; both cases end in false.
                this.lock = this.channel.tryLock();
                return this.lock != null;
            } catch (Throwable th) {
                return false;
            }
        }
        return false;
    }

    public final void releaseLock() {
        FileLock fileLock = this.lock;
        if (fileLock != null) {
            try {
                fileLock.release();
                // lock is cleared only after release succeeds, so a failed release leaves it set.
                this.lock = null;
            } catch (Throwable th) {
            }
        }
    }

    public final void closeStreams() {
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            IoUtils2.closeQuietly(fileChannel);
            this.channel = null;
        }
        FileOutputStream fileOutputStream = this.outputStream;
        if (fileOutputStream != null) {
            IoUtils2.closeQuietly(fileOutputStream);
            this.outputStream = null;
        }
    }

    public final synchronized void destroy() {
        releaseLock();
        closeStreams();
        File file = this.lockFile;
        if (file != null && file.exists()) {
            this.lockFile.delete();
        }
        // With lockFile null, every later tryAcquire returns false, so a new instance is needed to
        // lock again.
        this.lockFile = null;
    }
}
