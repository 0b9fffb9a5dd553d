package link.zhidou.appdata.bean;

/**
 * A shared call: the room number and the query value q of the invite link.
 */
public class ShareBean extends BaseResp {

    private String roomNo;
    private String q;

    public String getRoomNo() {
        return roomNo;
    }

    public String getQ() {
        return q;
    }
}
