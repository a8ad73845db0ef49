package app.core.common.feature.ui.camera.effect;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.common.feature.StringDecoder2;

public class ApiClient implements Comparable<ApiClient> {
    public String title;
    public String time;
    public String id;

    @Override
    public String toString() {
        return StringDecoder2.decode("") +
                time + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int compareTo(ApiClient other) {
        if (time == null) {
            return -1;
        }
        if (other.time == null) {
            return 1;
        }
        long t1 = parseTime(time);
        long t2 = parseTime(other.time);

        // newest first
        return Long.compare(t2, t1);
    }

    public final long parseTime(String date) {
        String pattern = StringDecoder2.decode("");
        try {
            DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
            Date d = df.parse(date);
            if (d != null) {
                return d.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
