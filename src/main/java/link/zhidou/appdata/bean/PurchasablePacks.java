package link.zhidou.appdata.bean;

/**
 * Packs that can be bought, each priced per display language.
 */
public class PurchasablePacks extends BaseResp {

    public static class Price {
        /**
         * The language tag the price is shown for, e.g. "zh" or "en".
         */
        public String language;
        public String currencySymbol;
        public String realPrice;
    }
}
