/* Stand-in for JPush's tag/alias/property answer (cn.jpush.android.api.JPushMessage), missing from the tree: what
 * the app's receiver is told when a set-tags/alias/properties request is answered. */
package cn.jpush.android.api;

import java.util.Map;
import java.util.Set;

public class JPushMessage {
    private String alias;
    private String checkTag;
    private int errorCode;
    private Map<String, Object> pros;
    private int sequence;
    private boolean tagCheckOperator;
    private boolean tagCheckStateResult;
    private Set<String> tags;

    public void setAlias(String alias) { this.alias = alias; }
    public void setCheckTag(String checkTag) { this.checkTag = checkTag; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setPros(Map<String, Object> pros) { this.pros = pros; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public void setTagCheckOperator(boolean v) { this.tagCheckOperator = v; }
    public void setTagCheckStateResult(boolean v) { this.tagCheckStateResult = v; }
    public void setTags(Set<String> tags) { this.tags = tags; }

    public String getAlias() { return alias; }
    public String getCheckTag() { return checkTag; }
    public int getErrorCode() { return errorCode; }
    public Map<String, Object> getPros() { return pros; }
    public int getSequence() { return sequence; }
    public boolean isTagCheckOperator() { return tagCheckOperator; }
    public boolean getTagCheckStateResult() { return tagCheckStateResult; }
    public Set<String> getTags() { return tags; }
}
