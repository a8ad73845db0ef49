package app.share3;

public final class ArrayResourceIds
{
    public static final int all_char_index_array = 2130903040;
}
