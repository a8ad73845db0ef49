/* Stand-in for the vivo push SDK's app callback (com.vivo.push.sdk.PushMessageCallback), missing from the tree:
 * what the app is asked and told about pushed notifications. */
package com.vivo.push.sdk;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.List;

public interface PushMessageCallback {
    /** True when the app shows the notification itself (the SDK then shows none). */
    boolean onNotificationMessageArrived(Context context, UPSNotificationMessage message);

    void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    /** A pass-through message (no notification) for the app. */
    void onTransmissionMessage(Context context, com.vivo.push.model.UnvarnishedMessage message);

    /** Whether pictures of a notification may be loaded over the network. */
    boolean isAllowNet(Context context);

    /** The service's answer to setting tags: its code, the answer's tag and alias lists, the request's id. */
    default void onTagsSet(Context context, int code, List<String> tags, List<String> aliases, String requestId) {
    }

    /** The service's answer to setting an alias. */
    default void onAliasSet(Context context, int code, List<String> tags, List<String> aliases, String requestId) {
    }

    /** The service's answer to deleting tags. */
    default void onTagsDeleted(Context context, int code, List<String> tags, List<String> aliases, String requestId) {
    }

    /** The service's answer to deleting aliases. */
    default void onAliasDeleted(Context context, int code, List<String> tags, List<String> aliases, String requestId) {
    }
}
