package link.zhidou.appdata.bean;

/**
 * A placed order: its number, and the store product id to buy for a Google Play order.
 */
public class PlaceAnOrderResp extends BaseResp {

    private String orderNumber;
    private String iapProductId;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getIapProductId() {
        return iapProductId;
    }
}
