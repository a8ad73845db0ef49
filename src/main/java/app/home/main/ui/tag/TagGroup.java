package app.home.main.ui.tag;

import java.util.List;

import app.provider.delegate.model.PageInfo2;

/** A group of home tags (the header's second-level tag row lists the tags of every group). */
public final class TagGroup {
    public final List<PageInfo2> tags;

    public TagGroup(List<PageInfo2> tags) {
        this.tags = tags;
    }

    public final List<PageInfo2> getTags() {
        return this.tags;
    }
}
