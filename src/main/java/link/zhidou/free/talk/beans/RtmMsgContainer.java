package link.zhidou.free.talk.beans;

import link.zhidou.appdata.bean.BaseResp;

/**
 * The wrapped form of an RTM message: {"message":{...}}.
 */
public class RtmMsgContainer extends BaseResp {

    private RtmMsg message;

    public RtmMsg getMessage() {
        return message;
    }
}
