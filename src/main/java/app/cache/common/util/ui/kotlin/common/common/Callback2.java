package app.cache.common.util.ui.kotlin.common.common;

/** What a LoadCallback's load hands its outcome to. */
public interface Callback2 {
}
