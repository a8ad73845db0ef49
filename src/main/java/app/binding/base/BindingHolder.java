package app.binding.base;

/** Which look a bound screen takes: the light or dark theme, or source A / B of the compat mode. */
public enum BindingHolder {
    LIGHT,
    DARK,
    SOURCE_A,
    SOURCE_B
}
