package link.zhidou.translate.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the translation service (engine BE), which can't be had here: form POST of from,
 * to and text, with the engine's credential. Nothing here translates, so the answer is the text
 * marked with the target language: {"result": "[to] text"}.
 * Start: {@code java ... link.zhidou.translate.stubserver.TransServer [port, 18602]}.
 */
public class TransServer extends HttpStub {

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = params(new String(body(exchange), StandardCharsets.UTF_8));
        sendJson(exchange, "{\"result\":" + quote(mark(form.get("to"), form.get("text"))) + "}");
    }

    static String mark(String to, String text) {
        return "[" + to + "] " + text;
    }

    public static void main(String[] args) throws IOException {
        new TransServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18602);
    }
}
