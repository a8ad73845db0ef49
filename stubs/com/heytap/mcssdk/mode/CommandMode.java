/* Stand-in for the OPPO push SDK's command result (com.heytap.mcssdk.mode.CommandMode), missing from the tree:
 * the fields CommandParser fills from the pushed intent. */
package com.heytap.mcssdk.mode;

import com.heytap.msp.push.mode.BaseMode;

public class CommandMode extends BaseMode {
    private int command, responseCode;
    private String content, appKey, appSecret, appPackage;

    @Override
    public int getType() { return 4105; }

    public void setCommand(int v) { command = v; }
    public int getCommand() { return command; }
    public void setResponseCode(int v) { responseCode = v; }
    public int getResponseCode() { return responseCode; }
    public void setContent(String v) { content = v; }
    public String getContent() { return content; }
    public void setAppKey(String v) { appKey = v; }
    public void setAppSecret(String v) { appSecret = v; }
    public void setAppPackage(String v) { appPackage = v; }
    public String getAppPackage() { return appPackage; }

    @Override
    public String toString() {
        return "CommandMode{command=" + command + ", responseCode=" + responseCode + ", content=" + content + "}";
    }
}
