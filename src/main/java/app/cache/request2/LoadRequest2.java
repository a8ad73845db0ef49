package app.cache.request2;

/**
 * The outcome of a rewarded load as its callback gets it: the reward type, the verify code and message.
 */
public class LoadRequest2 {
    public final String rewardType;
    public final int code;
    public final String message;

    public LoadRequest2(String rewardType, int code, String message) {
        this.rewardType = rewardType;
        this.code = code;
        this.message = message;
    }

    public final String getRewardType() {
        return rewardType;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
