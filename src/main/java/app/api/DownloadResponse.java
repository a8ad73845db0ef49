package app.api;

/** The state of one download as the download engine reports it to its listeners. */
public class DownloadResponse {
    public long id;
    public long downloaded;
    public long total;
    public int waitCount;
    public String reason;
    public String filePath;
}
