/*
 * Holds one message's final flag, text, translation, type, language code and video flag, and can
 * read the final flag out of a raw message string containing the key isFinal. isNumberType reports
 * whether resetIsFinal would find a 1 or 0 there to apply.
 */
package link.zhidou.free.talk.beans;

import android.text.TextUtils;

import link.zhidou.appdata.bean.BaseResp;

public class RtmMsg extends BaseResp {

    private boolean isFinal;
    private String text;
    private String translate;
    private String type;
    private String languageCode;
    /**
     * Boxed, so getVideo returns null when no value has been set.
     */
    private Boolean isVideo;

    /**
     * 校验消息中 isFinal 之后的内容是否包含1或者0
     */
    public boolean isNumberType(String msg) {
        if (msg.contains("isFinal")) {
            // The segment checked is the text between the first isFinal and the next one, or the
            // end. For a message ending isFinal:1 it is :1, so the result is true. A message
            // ending in isFinal splits into one piece, because split drops trailing empty strings,
            // so the result is false.
            String[] split = msg.split("isFinal");
            if (split.length > 1) {
                String s = split[1];
                if (!TextUtils.isEmpty(s)) {
                    if (s.contains("1") || s.contains("0")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据消息中 isFinal 之后的1或0重设 isFinal
     */
    public void resetIsFinal(String msg) {
        if (msg.contains("isFinal")) {
            String[] split = msg.split("isFinal");
            if (split.length > 1) {
                String s = split[1];
                if (!TextUtils.isEmpty(s)) {
                    // A 1 in the segment takes precedence over a 0. With neither, isFinal keeps
                    // its old value, just as when msg lacks the key. msg must not be null, since
                    // contains is called on it.
                    if (s.contains("1")) {
                        isFinal = true;
                    } else if (s.contains("0")) {
                        isFinal = false;
                    }
                }
            }
        }
    }

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean aFinal) {
        isFinal = aFinal;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getText() {
        return text;
    }

    public String getTranslate() {
        return translate;
    }

    public String getType() {
        return type;
    }

    public Boolean getVideo() {
        return isVideo;
    }
}
