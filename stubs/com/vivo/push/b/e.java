/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.b;

public class e extends com.vivo.push.o_2 {
}
