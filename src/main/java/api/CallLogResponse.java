package api;

import com.google.gson.JsonElement;

import link.zhidou.appdata.bean.BaseResp;

/**
 * A cloud answer whose payload differs per call: data stays as JSON, and callers parse it
 * themselves (the subscription list, for example, is a JSON list of GetPackageResp).
 */
public class CallLogResponse extends BaseResp {

    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
