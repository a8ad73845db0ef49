/* Stand-in for the OPPO push SDK's parser interface (com.heytap.mcssdk.parser.Parser), missing from the tree. */
package com.heytap.mcssdk.parser;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

public interface Parser {
    BaseMode parse(Context context, int messageType, Intent intent);
}
