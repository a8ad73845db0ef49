/* Stand-in for the OPPO push SDK's data message (com.heytap.msp.push.mode.DataMessage), missing from the tree:
 * the fields DataMessageParser fills from the pushed intent. */
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    private String messageID, taskID, globalId, appPackage, title, content, description, miniProgramPkg, eventId,
            statisticsExtra, dataExtra, balanceTime, startDate, endDate, timeRanges, rule, forcedDelivery,
            distinctContent, appId;
    private int notifyID, messageType, msgCommand;

    @Override
    public int getType() { return messageType; }

    public void setMessageID(String v) { messageID = v; }
    public String getMessageID() { return messageID; }
    public void setTaskID(String v) { taskID = v; }
    public String getTaskID() { return taskID; }
    public void setGlobalId(String v) { globalId = v; }
    public void setAppPackage(String v) { appPackage = v; }
    public String getAppPackage() { return appPackage; }
    public void setTitle(String v) { title = v; }
    public String getTitle() { return title; }
    public void setContent(String v) { content = v; }
    public String getContent() { return content; }
    public void setDescription(String v) { description = v; }
    public void setNotifyID(int v) { notifyID = v; }
    public int getNotifyID() { return notifyID; }
    public void setMiniProgramPkg(String v) { miniProgramPkg = v; }
    public void setMessageType(int v) { messageType = v; }
    public int getMessageType() { return messageType; }
    public void setEventId(String v) { eventId = v; }
    public String getEventId() { return eventId; }
    public void setStatisticsExtra(String v) { statisticsExtra = v; }
    public String getStatisticsExtra() { return statisticsExtra; }
    public void setDataExtra(String v) { dataExtra = v; }
    public String getDataExtra() { return dataExtra; }
    public void setMsgCommand(int v) { msgCommand = v; }
    public int getMsgCommand() { return msgCommand; }
    public void setBalanceTime(String v) { balanceTime = v; }
    public void setStartDate(String v) { startDate = v; }
    public void setEndDate(String v) { endDate = v; }
    public void setTimeRanges(String v) { timeRanges = v; }
    public void setRule(String v) { rule = v; }
    public void setForcedDelivery(String v) { forcedDelivery = v; }
    public void setDistinctContent(String v) { distinctContent = v; }
    public void setAppId(String v) { appId = v; }
}
