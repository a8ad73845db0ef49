package app.pager.photo;

import app.filter.Filter;

public interface PhotoSource {
    int count();

    Filter get(int i);
}
