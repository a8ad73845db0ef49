// Stand-in for the KS ad SDK's KsJson annotation (not in the tree): marks a model whose JSON
// parser is registered in com.kwad.sdk.core.json.parser.
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
