/*
 * Base for response beans whose toString renders the object's fields as JSON through one lazily
 * created Gson instance that all subclasses share.
 */
package link.zhidou.appdata.bean;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class BaseResp {
    private static Gson gson;

    public static Gson getGson(){
        if (gson == null){
            gson = new Gson();
        }
        return gson;
    }

    @NonNull
    @Override
    public String toString() {
        return getGson().toJson(this);
    }
}
