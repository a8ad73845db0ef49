// Stand-in for the KS ad SDK's LoadType (not in the tree): where a loaded ad is used.
package com.kwad.components.core.innerad;

public class LoadType {
    public static final int AGGREGATION = 1;
    public static final int SINGLE = 2;
}
