/* Stand-in for the OPPO push SDK's message base (com.heytap.msp.push.mode.BaseMode), missing from the tree:
 * what a parser returns for one pushed intent. */
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
