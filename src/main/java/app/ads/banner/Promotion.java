package app.ads.banner;

import app.ads.util.StringKeys;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import runtime.text.StringUtils2;
import runtime.lang.internal.Preconditions;

public final class Promotion {
    public final float score;
    public final float rate;
    public final int priority;
    public final int weight;
    public final String title;
    public final String startTime;
    public final String endTime;
    public final int type;
    public final String targetUrl;
    public final String label;

    public Promotion(float score, float rate, int priority, int weight, String title, String startTime, String endTime, int type, String targetUrl, String label) {
        this.score = score;
        this.rate = rate;
        this.priority = priority;
        this.weight = weight;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.targetUrl = targetUrl;
        this.label = label;
    }

    public final int getType() {
        return type;
    }

    public final boolean isActive() {
        if (score == 0.0f) {
            return false;
        }
        if (type != 1 && type != 0) {
            return false;
        }
        if (type == 1 && !StringUtils2.contains(targetUrl, StringKeys.getString(""), false, 2, null)) {
            return false;
        }
        if (type == 0 && !StringUtils2.contains(targetUrl, StringKeys.getString(""), false, 2, null)) {
            return false;
        }
        if (title.length() != 0 && StringUtils2.contains(title, StringKeys.getString(""), false, 2, null)) {
            SimpleDateFormat formatter = new SimpleDateFormat(StringKeys.getString(""), Locale.getDefault());
            long startMillis = 0;
            long endMillis = 0;
            try {
                String cleanStart = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(startTime, StringKeys.getString(""), StringKeys.getString(""), false, 4, null), StringKeys.getString(""), StringKeys.getString(""), false, 4, null), " ", " ", false, 4, null);
                Date startDate = formatter.parse(cleanStart, new ParsePosition(0));
                if (startDate != null) startMillis = startDate.getTime();
            } catch (Exception ignored) {}
            try {
                String cleanEnd = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(endTime, StringKeys.getString(""), StringKeys.getString(""), false, 4, null), StringKeys.getString(""), StringKeys.getString(""), false, 4, null), " ", " ", false, 4, null);
                Date endDate = formatter.parse(cleanEnd, new ParsePosition(0));
                if (endDate != null) endMillis = endDate.getTime();
            } catch (Exception ignored) {}
            // Active only while the current time lies within the parsed start/end window
            long currentTime = System.currentTimeMillis();
            return (startMillis + 1) <= currentTime && currentTime < endMillis;
        }
        return false;
    }

    public final int getPriority() {
        return priority;
    }

    public final float getScore() {
        return score;
    }

    public final float getRate() {
        return rate;
    }

    public final int getWeight() {
        return weight;
    }

    public final String getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Promotion)) return false;
        Promotion p = (Promotion) other;
        return Preconditions.equal(Float.valueOf(score), Float.valueOf(p.score)) &&
                Preconditions.equal(Float.valueOf(rate), Float.valueOf(p.rate)) &&
                priority == p.priority &&
                weight == p.weight &&
                Preconditions.equal(title, p.title) &&
                Preconditions.equal(startTime, p.startTime) &&
                Preconditions.equal(endTime, p.endTime) &&
                type == p.type &&
                Preconditions.equal(targetUrl, p.targetUrl) &&
                Preconditions.equal(label, p.label);
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(score);
        result = 31 * result + Float.floatToIntBits(rate);
        result = 31 * result + priority;
        result = 31 * result + weight;
        result = 31 * result + title.hashCode();
        result = 31 * result + startTime.hashCode();
        result = 31 * result + endTime.hashCode();
        result = 31 * result + type;
        result = 31 * result + targetUrl.hashCode();
        result = 31 * result + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.getString("") + score + StringKeys.getString("") + rate + StringKeys.getString("") + priority + StringKeys.getString("") + weight +
                StringKeys.getString("") + title + StringKeys.getString("") + startTime + StringKeys.getString("") + endTime + StringKeys.getString("") + type +
                StringKeys.getString("") + targetUrl + StringKeys.getString("") + label + ")";
    }
}
