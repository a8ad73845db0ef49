/*
 * Declares a callback that takes an int and a string on each update, with separate clear and reset
 * calls.
 */
package app.photo.tab.fragment.callback;

public interface StringDecoder2 {

    void update(int left, String value);

    void clear();

    void reset();

}
