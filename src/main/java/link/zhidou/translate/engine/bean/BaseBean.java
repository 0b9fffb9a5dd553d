package link.zhidou.translate.engine.bean;

import com.google.gson.Gson;

/**
 * A bean read from and written as JSON.
 */
public class BaseBean {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
