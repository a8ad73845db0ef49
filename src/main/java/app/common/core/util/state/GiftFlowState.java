package app.common.core.util.state;

/** State of the gift flow: the page the user went on to and whether its content was loaded. */
public final class GiftFlowState {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private String lastPage;
        private boolean flag;

        public final void track(String page) {
            lastPage = page;
        }

        public final String getLastPage() {
            return lastPage;
        }

        public final void setFlag(boolean flag) {
            this.flag = flag;
        }

        public final boolean getFlag() {
            return flag;
        }
    }

    private GiftFlowState() {
    }
}
