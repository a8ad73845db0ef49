package com.sdk.cache;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

public class CacheRecord {

    public long createdAt;
    public String tag;

    public Snapshot snapshot;

    //<editor-fold desc="Constructor">
    public CacheRecord() {

        this.createdAt = System.currentTimeMillis();

        this.snapshot = new Snapshot();

        this.tag = "";
    }
    //</editor-fold>

    //<editor-fold desc="Common Operation">
    @Override
    public String toString() {
        return StringKeys.decode("")
                + createdAt
                + StringKeys.decode("")
                + snapshot
                + "";
    }
    //</editor-fold>

    //<editor-fold desc="Supplementary class Snapshot">
    public static class Snapshot {

        public List<Item> items;

        public List<String> names;

        public List<String> values;

        public String title;

        //<editor-fold desc="Constructor">
        public Snapshot() {

            this.items = new ArrayList<>();

            this.names = new ArrayList<>();

            this.values = new ArrayList<>();

            this.title = "";
        }
        //</editor-fold>

        //<editor-fold desc="Common Operation">
        @Override
        public String toString() {
            return StringKeys.decode("")
                    + items
                    + StringKeys.decode("")
                    + names
                    + StringKeys.decode("")
                    + values
                    + StringKeys.decode("")
                    + title
                    + "";
        }
        //</editor-fold>

        //<editor-fold desc="Supplementary class Item">
        public static class Item {

            public long size;

            public String label;

            public Item() {
                label = "";
            }

            @Override
            public String toString() {
                return StringKeys.decode("")
                        + label + ""
                        + StringKeys.decode("")
                        + size + "";
            }
        }
        //</editor-fold>
    }
    //</editor-fold>
}
