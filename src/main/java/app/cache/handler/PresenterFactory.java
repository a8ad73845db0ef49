package app.cache.handler;

import app.ads.util.StringKeys;

public final class PresenterFactory {

    // Picks the presenter for a type key; unknown keys get an ApiClient.
    public static final Presenter create(String caseIdVal) {
        switch (caseIdVal.hashCode()) {
            case 1018011361:
                if (!caseIdVal.equals(StringKeys.create(""))) {
                    break;
                }
                return new AdLoader2();
            case 1294103254:
                if (!caseIdVal.equals(StringKeys.create(""))) {
                    break;
                }
                return new StringUtils2();
            case 1307802003:
                if (!caseIdVal.equals(StringKeys.create(""))) {
                    break;
                }
                return new Unit();
            case 1570040239:
                if (!caseIdVal.equals(StringKeys.create(""))) {
                    break;
                }
                return new ApiClient();
            case 2128851821:
                if (!caseIdVal.equals(StringKeys.create(""))) {
                    break;
                }
                return new AdItem();
            default:
                break;
        }
        return new ApiClient();
    }
}
