/* Stands in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served): the screen-size adaptation hook a
   page implements; nothing reads it here, the pages keep their own density. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
