package link.zhidou.appdata.bean;

import java.util.List;

/**
 * The offline packs of each language: {"data":{"data":[{"code":..,"packs":[..]}]}}.
 */
public class OfflineConfigResp extends BaseResp {

    public Data data;

    /**
     * A config that lists packs for at least one language.
     */
    public boolean isValid() {
        return data != null && data.data != null && !data.data.isEmpty();
    }

    public static class Data {
        public List<Item> data;
    }

    public static class Item {
        /**
         * The language tag the packs belong to.
         */
        public String code;
        public List<Pack> packs;
    }

    public static class Pack {
        public String code;
        public String name;
        public String url;
        /**
         * Bytes of the complete file.
         */
        public long size;
        /**
         * Download state kept while the app runs; these are not part of the JSON.
         */
        public transient long downloadId;
        public transient int downloadStatus;
        public transient long downloadedSize;
    }
}
