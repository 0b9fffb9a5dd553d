package util;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Spells text in pinyin so language names can be grouped and sorted by their initial letter.
 */
public final class PinyinUtils {
    private PinyinUtils() {
    }

    /**
     * Each Chinese character becomes its first pinyin reading in upper case (tone digit dropped);
     * other characters are kept as they are.
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            if (readings == null || readings.length == 0) {
                builder.append(c);
            } else {
                builder.append(readings[0].replaceAll("[0-9]", "").toUpperCase());
            }
        }
        return builder.toString();
    }
}
