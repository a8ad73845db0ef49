/*
 * Generic marker interface with no members; only its type is used.
 */
package app.patch;

public interface EventTracker<T> {
}
