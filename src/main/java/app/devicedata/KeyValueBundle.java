package app.devicedata;

import java.util.Map;

/** The tag server's answer: its name, title, version and the user's tag values. */
public class KeyValueBundle {
    public String name;
    public String title;
    public int type;
    public Map<String, String> values;
}
