package com.huawei.hianalytics.session;

import java.util.Calendar;
import java.util.UUID;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.common.log.Logger;

public class SessionManager {

    public Session session = null;

    public long sessionTimeout =  30 * 60 * 1000;

    public long reportInterval = 30 * 1000;

    // When set, the next update starts a new session.
    public volatile boolean pending = false;

    public volatile long lastEventTime = 0;

    public String getSessionId() {
        if (this.session == null) {
            Logger.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return "";
        }
        return this.session.sessionId;
    }

    public void updateSession(long eventTime) {
        if (this.session == null) {
            Logger.info(StringKeys.decode(""),
                    StringKeys.decode(""));
            this.session = new Session(eventTime);
            return;
        }
        this.session.update(eventTime);
    }

    public boolean isSessionValid() {
        if (this.session == null) {
            Logger.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
            return false;
        }
        return this.session.valid;
    }

    public void clearSession() {
        this.session = null;
        this.lastEventTime = 0;
        this.pending = false;
    }
    public class Session {
        public String sessionId = UUID.randomUUID().toString().replace(StringKeys.decode(""), "");

        public long startTime;

        public boolean valid;

        public Session(long eventTime) {
            this.sessionId = this.sessionId + StringKeys.decode("") + eventTime;
            this.startTime = eventTime;
            this.valid = true;
            SessionManager.this.pending = false;
        }

        // Starts a new session after a timeout or a change of day, otherwise keeps the current one.
        public void update(long eventTime) {
            if (SessionManager.this.pending) {
                SessionManager.this.pending = false;
                startNewSession(eventTime);
                return;
            }
            if (isTimedOut(this.startTime, eventTime) || isDifferentDay(this.startTime, eventTime)) {
                startNewSession(eventTime);
            } else {
                this.startTime = eventTime;
                this.valid = false;
            }
        }

        private boolean isDifferentDay(long lastEventTime, long newEventTime) {
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(lastEventTime);

            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTimeInMillis(newEventTime);
            return (lastCalendar.get(Calendar.YEAR) != newCalendar.get(Calendar.YEAR)) ||
                    (lastCalendar.get(Calendar.DAY_OF_YEAR) != newCalendar.get(Calendar.DAY_OF_YEAR));
        }

        private boolean isTimedOut(long lastEventTime, long newEventTime) {
            return newEventTime - lastEventTime >= SessionManager.this.sessionTimeout;
        }

        private void startNewSession(long eventTime) {
            Logger.info(StringKeys.decode(""),
                    StringKeys.decode(""));
            this.sessionId = UUID.randomUUID().toString();
            this.sessionId = this.sessionId.replace(StringKeys.decode(""), "");
            this.sessionId = this.sessionId + StringKeys.decode("") + eventTime;
            this.startTime = eventTime;
            this.valid = true;
        }
    }
}
