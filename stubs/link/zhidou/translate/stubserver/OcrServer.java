package link.zhidou.translate.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the image translation (OCR) service (engine D6), which can't be had here: POST of
 * an image to /ocr?from=..&to=.., with the engine's credential. Nothing here reads text, so the
 * image is cut into lines 100 px high, each line says where it is, and its translation is marked
 * with the target language as the translation stand-in does. An image it can't decode is a 400.
 * Start: {@code java ... link.zhidou.translate.stubserver.OcrServer [port, 18605]}.
 */
public class OcrServer extends HttpStub {
    private static final int LINE_HEIGHT = 100;

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(body(exchange)));
        if (image == null) {
            send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        StringBuilder json = new StringBuilder("{\"lines\":[");
        for (int top = 0, n = 1; top < height; top += LINE_HEIGHT, n++) {
            int bottom = Math.min(height, top + LINE_HEIGHT);
            String text = "line " + n + " of " + width + "x" + height;
            json.append(n > 1 ? "," : "").append("{\"text\":").append(quote(text))
                    .append(",\"translation\":").append(quote(TransServer.mark(query.get("to"), text)))
                    .append(",\"points\":[[0,").append(top).append("],[").append(width).append(',').append(top)
                    .append("],[").append(width).append(',').append(bottom).append("],[0,").append(bottom).append("]]}");
        }
        sendJson(exchange, json.append("]}").toString());
    }

    public static void main(String[] args) throws IOException {
        new OcrServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18605);
    }
}
