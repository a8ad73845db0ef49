package app.reader.core.content.cache.alarm.menu;

import app.reader.core.content.cache.alarm.Catalog;

/** Menu entries of the resource catalog. */
public final class MenuItem {
    private MenuItem() {
    }

    /** A page resource offered in a menu. */
    public static class Page implements Catalog.Entry {
        public String name;
        public String text;
        public String url;
        public int type;
        public int index;
        public int source;

        public Page(String name, String text, String url, int type, int index, int source) {
            this.name = name;
            this.text = text;
            this.url = url;
            this.type = type;
            this.index = index;
            this.source = source;
        }

        public final String getName() {
            return name;
        }

        public final String getText() {
            return text;
        }

        public final String getUrl() {
            return url;
        }

        public final int getType() {
            return type;
        }

        public final int getIndex() {
            return index;
        }

        public final int getSource() {
            return source;
        }
    }
}
