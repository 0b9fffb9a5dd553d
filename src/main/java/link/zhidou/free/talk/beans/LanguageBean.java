/*
 * Plain bean holding a type string and a language code, each read and written only through its own
 * getter and setter and null until set.
 */
package link.zhidou.free.talk.beans;

import link.zhidou.appdata.bean.BaseResp;

public class LanguageBean extends BaseResp {

    private String type;
    private String languageCode;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
