package link.zhidou.zdlibrary.tcp.httpserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The request line of an HTTP request (its headers are read past).
 */
public class RequestHttpHead {
    private final String mMethod;
    private final String mUrl;

    private RequestHttpHead(String method, String url) {
        mMethod = method;
        mUrl = url;
    }

    /**
     * GET, HEAD, POST, ...
     */
    public String getMethod() {
        return mMethod;
    }

    /**
     * The request target as sent, e.g. {@code /path?query}.
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * Reads the head up to the blank line; null if the stream ends first or the request line is
     * malformed.
     */
    static RequestHttpHead read(InputStream in) throws IOException {
        String requestLine = readLine(in);
        if (requestLine == null) {
            return null;
        }
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            return null;
        }
        String line;
        do {
            line = readLine(in);
            if (line == null) {
                return null;
            }
        } while (!line.isEmpty());
        return new RequestHttpHead(parts[0].toUpperCase(Locale.US), parts[1]);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                buf.write(c);
            }
            if (buf.size() > 8192) {
                throw new IOException("header line too long");
            }
        }
        if (c == -1 && buf.size() == 0) {
            return null;
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
