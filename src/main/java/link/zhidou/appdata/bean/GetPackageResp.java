package link.zhidou.appdata.bean;

/**
 * A call-time package that can be bought; id is the subscription id an order is placed for.
 */
public class GetPackageResp extends BaseResp {

    private String id;
    private String description;
    /**
     * Prices are kept as strings, exactly as received.
     */
    private String realPrice;
    private String suggestedPrice;
    private String currencyCode;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getSuggestedPrice() {
        return suggestedPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
