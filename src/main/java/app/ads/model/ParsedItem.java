package app.ads.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads.util.StringKeys;

import lib.runtime.internal.Preconditions;

public final class ParsedItem implements Serializable {

    public final int kind;

    public final String title;

    public final ArrayList<ParsedItem> children;

    public ParsedItem(int kind, String title, ArrayList<ParsedItem> children) {
        this.kind = kind;
        this.title = title;
        this.children = children;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<ParsedItem> getChildren() {
        return this.children;
    }

    public final int getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedItem)) {
            return false;
        }
        ParsedItem parsedItem = (ParsedItem) obj;
        if (this.kind != parsedItem.kind || !Preconditions.areEquals(this.title, parsedItem.title) || !Preconditions.areEquals(this.children, parsedItem.children)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.kind * 31) + this.title.hashCode()) * 31) + this.children.hashCode();
    }

    @Override
    public String toString() {
        return StringKeys.decrypt("") + this.kind + StringKeys.decrypt("") + this.title + StringKeys.decrypt("") + this.children + ')';
    }

    public final int getKindValue() {
        return this.kind;
    }

    public final String getTitleValue() {
        return this.title;
    }
}
