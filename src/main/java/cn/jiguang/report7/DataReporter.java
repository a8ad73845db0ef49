/*
 * Checks whether a labelled pair of version numbers has changed since it was last recorded and, if
 * so, reports it as a JSON event. setData stores the Bundle. process unpacks label, major, minor
 * and flag, compares them with values saved in PreferenceCache and saves the new ones. onReport
 * then builds and sends the payload from those fields. process and the payload builder read the
 * context field, which only getReportName assigns, so getReportName must run before them.
 */
package cn.jiguang.report7;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.cache.PreferenceCache;
import cn.jiguang.cache.ReportTaskBase;
import cn.jiguang.log3.JLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.strings.util.StringDecoder2;

public class DataReporter extends ReportTaskBase {

    public String label = "";   
    public int major = 0;
    public int minor = 0;
    public int flag = 0;    
    public Context context;
    public Bundle extras;
  
    //发送的数据：主版本号，副版本号，附加值，标签
    private JSONObject buildPayload(String eventType, int majorVer, int minorVer){
        // The inner array holds major and minor, plus a device value and the flag for three
        // recognized event types. For example, major 2 and minor 5 with the first type give [2, 5,
        // sdkVersion, flag], while any other type stays [2, 5]. The array is stored under the
        // event type as its key.
        try {
            JSONObject payload = new JSONObject();
            
            JSONArray innerArray = new JSONArray();
           
          
            JSONObject eventObj = new JSONObject();
            innerArray.put(majorVer); 
            innerArray.put(minorVer); 


            if (StringDecoder2.decode("").equals(eventType)) {
              innerArray.put(DeviceUtils.getSdkVersion());
              innerArray.put(flag);
            } else if (StringDecoder2.decode("").equals(eventType)) {
                innerArray.put(DeviceUtils.getPushCount());
                innerArray.put(flag);
            } else if(StringDecoder2.decode("").equals(eventType)) {
                innerArray.put(DeviceUtils.getBadgeCount());
                innerArray.put(flag);
            }
        

            eventObj.put(eventType, innerArray);

            // The top level has three entries: a fixed pair, a timestamp in seconds taken from the
            // stored context, and the event object.
            payload.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
            payload.put(StringDecoder2.decode(""), DeviceUtils.getTimestampSeconds(context));
            payload.put(StringDecoder2.decode(""), eventObj);

            return payload;
        } catch (JSONException jSONException) {
            JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + jSONException.getMessage());
            // A null result makes onReport log a warning instead of sending.
            return null;
        }
    }
    
    /**
     * An empty tag or a negative version returns false at once. Otherwise it returns true when the
     * saved int for the tag differs from event, or when the saved text differs from major and
     * minor joined by a separator. For example, saved flag 1, event 1, and saved text matching
     * major 3 and minor 4 give false.
     */
    public static boolean needsUpdate(Context context, String tag, int major, int minor, int event){

        if (TextUtils.isEmpty(tag) || major < 0 || minor < 0) {
            return false;
        }       
        
        int saveFlag = PreferenceCache.getIntByName(context, tag);
        JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + saveFlag + StringDecoder2.decode("") + event 
                                                    + StringDecoder2.decode("") + tag);  
        
        if(saveFlag != event){
            return true;
        }

        String saveBody = PreferenceCache.getStringByPrefix(context, tag);
        String updateBody = major + StringDecoder2.decode("") + minor;
        if(!saveBody.equals(updateBody)){
           return true;
        }else{
           return false;
        }        
    }
    
    public DataReporter(){

    }

    @Override
    public String getReportName(Context context) {
        this.context = context;
        return StringDecoder2.decode("");
    }

    @Override
    public void onPrepare(Context context, String reportName) {
    }


    @Override
    public boolean process(){ 

        // Without extras nothing is read or saved, and false skips the report.
        if(extras != null){
            label =  extras.getString(StringDecoder2.decode(""));
            major = extras.getInt(StringDecoder2.decode(""), 0);
            minor = extras.getInt(StringDecoder2.decode(""), 0);
            flag =  extras.getInt(StringDecoder2.decode(""), 0);
            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + label 
                                + StringDecoder2.decode("") + major + StringDecoder2.decode("")
                                + minor + StringDecoder2.decode("") + flag);
        
            boolean isShouldReport = needsUpdate(context, label, major, minor, flag);        
            if(!isShouldReport){
               
                JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + label + StringDecoder2.decode(""));
            }else{
           
                String updateBody = major + StringDecoder2.decode("") + minor;
                   
                // Values are saved only when a report is due, so an identical later request is
                // skipped.
                PreferenceCache.saveIntByName(context, label, flag );
                PreferenceCache.saveStringByName(context, label, updateBody);
            
            }

            return isShouldReport;

        }else{
            return false;
        }
    }

    @Override
    public void onReport(Context context, String reportName) {
    
        // The label is used as the event type, so process must already have filled these fields.
        JSONObject payload = buildPayload(label, major, minor);
        if (payload != null) {
            DeviceUtils.reportObject(context, (Object) payload);
        } else {
            JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }

    @Override
    public void setData(String info, Bundle data){
        extras = data;
    }

}
