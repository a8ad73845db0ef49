// Stand-in for the KS ad SDK's obfuscated JSON model type "b" (not in the tree): the model type of
// the parsers in com/kwad/sdk/core/b/a.
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
