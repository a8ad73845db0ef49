package app.binding.base;

/** Marks a page whose views come from a view binding. */
public interface BindingSource {
}
