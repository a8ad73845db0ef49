package app.cache8;

/** A crash report ready to send: its name and its bytes. */
public class CrashReportFile {
    public final String name;
    public final byte[] data;

    public CrashReportFile(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
