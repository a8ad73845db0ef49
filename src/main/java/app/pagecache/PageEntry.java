package app.pagecache;

public class PageEntry {

  public String url;
  public float score;

  public PageEntry(String url, float score) {
    this.url = url;
    this.score = score;
  }

  public String getUrl() { return url; }
  public void setUrl(String url) { this.url = url; }

  /** 获取页面的分值 */
  public float getScore() { return score; }

}
