package app.call2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts in the device's time zone.
 */
public class DateUtils {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Time strings the cloud sends, with and without milliseconds, with "Z", "+08:00" or "+0800".
     */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd HH:mm:ss"
    };
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * For example "2025-01-31 14:05:09".
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatNow() {
        return formatDate(System.currentTimeMillis());
    }

    /**
     * A time string from the cloud, such as "2025-01-31T06:05:09Z", in the local form of
     * formatDate. A text in no known form is returned as it is.
     */
    public static String formatTime(String serverTime) {
        if (serverTime == null) {
            return "";
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                return formatDate(new SimpleDateFormat(pattern, Locale.US).parse(serverTime).getTime());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return serverTime;
    }

    /**
     * Whole days from the second time to the first; negative when the first is earlier.
     */
    public static long daysBetween(long end, long start) {
        return (end - start) / DAY_MILLIS;
    }
}
