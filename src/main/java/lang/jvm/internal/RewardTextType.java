package lang.jvm.internal;

/** The receiver of String's static helpers (String.format and kin), as compiled code names it. */
public final class RewardTextType {

    public static final RewardTextType INSTANCE = new RewardTextType();

    private RewardTextType() {
    }
}
