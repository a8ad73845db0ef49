package app.sms.contact.list;

public class ContactItem {
    public String name;
    public String number;
    public boolean selected;
    public int type;
    public String pinyin;
}
