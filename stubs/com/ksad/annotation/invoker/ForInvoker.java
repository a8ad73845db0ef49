// Stand-in for the KS ad SDK's ForInvoker annotation (not in the tree): marks the invoker method
// that the InvokeBy methods are called from; members written from its callers in com/kwad.
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ForInvoker {
    String methodId();
}
