// Stand-in for the KS ad SDK's JsonSerializable (not in the tree): the name some parsers in
// com/kwad/sdk/core/json/parser give the JSON model type.
package com.kwad.sdk.core;

public interface JsonSerializable extends JsonModel {
}
