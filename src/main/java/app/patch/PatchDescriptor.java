/*
 * Marker interface with no members; the download task casts instances to reach patch fields.
 */
package app.patch;

public interface PatchDescriptor {
}
