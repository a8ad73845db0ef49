package event.data.bean;

/** One analytics event as it is queued for upload. */
public class EventRecord {
    /** Event number. */
    public int EN;
    /** Module (page) name. */
    public String MN;
    /** Event time, ms. */
    public long ET;
    /** Network type at the time of the event. */
    public int NT;
    /** App version code. */
    public int VC;
    /** App version name. */
    public String VN;
    /** Client id. */
    public String CI;
    /** Encoded event values (Base64). */
    public String EV;

    public void setEN(int en) { this.EN = en; }
    public int getEN() { return EN; }
    public void setMN(String mn) { this.MN = mn; }
    public String getMN() { return MN; }
    public void setET(long et) { this.ET = et; }
    public long getET() { return ET; }
    public void setNT(int nt) { this.NT = nt; }
    public int getNT() { return NT; }
    public void setVC(int vc) { this.VC = vc; }
    public int getVC() { return VC; }
    public void setVN(String vn) { this.VN = vn; }
    public String getVN() { return VN; }
    public void setCI(String ci) { this.CI = ci; }
    public String getCI() { return CI; }
    public void setEV(String ev) { this.EV = ev; }
    public String getEV() { return EV; }
}
