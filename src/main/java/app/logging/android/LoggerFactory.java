package app.logging.android;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.logging.Logger;
import app.logging.NamedLogger;

public class LoggerFactory implements Logger {
    public final ConcurrentMap<String, NamedLogger> loggers = new ConcurrentHashMap<>();

    // Keeps the last name segment if it fits, else the tail of the name marked with '*'.
    public static String shortTag(String tag) {
        int out = tag.length();
        int lastDot = tag.lastIndexOf('.');
        if (lastDot != -1 && out - lastDot - 1 <= 23) {
            return tag.substring(lastDot + 1);
        } else {
            int offset = out - 23 + 1;
            return '*' + tag.substring(offset);
        }
    }

    // Android log tags may hold at most 23 characters; longer names get their packages abbreviated.
    public static String sanitizeTag(String name) {
        if (name == null) {
            return "null";
        }
        int out = name.length();
        if (out <= 23) {
            return name;
        }

        int lastDot = 0;
        int start = 0;
        StringBuilder sb = new StringBuilder(23 + 3);
        while ((lastDot = name.indexOf('.', start)) != -1) {
            char c = name.charAt(start);
            sb.append(c);
            if (lastDot - start > 1) {
                sb.append('*');
            }
            sb.append('.');
            start = lastDot + 1;
            out = sb.length();
            if (out > 23) {
                return shortTag(name);
            }
        }

        if (out == 0 || out + name.length() - start > 23) {
            return shortTag(name);
        }
        sb.append(name, start, name.length());
        return sb.toString();
    }

    @Override
    public NamedLogger getLogger(String name) {
        String tag = sanitizeTag(name);
        NamedLogger logger = loggers.get(tag);
        if (logger == null) {
            logger = new AndroidLogger(tag);
            NamedLogger previous = loggers.putIfAbsent(tag, logger);
            if (previous != null) {
                logger = previous;
            }
        }
        return logger;
    }
}
