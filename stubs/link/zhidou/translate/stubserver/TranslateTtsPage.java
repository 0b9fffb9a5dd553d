package link.zhidou.translate.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the translate_tts page, which can't be had here: GET /translate_tts?q=..&tl=..
 * answers the speech of q as audio, here the silent WAV of {@link TtsServer#speech}, whose
 * length follows the text.
 * Start: {@code java ... link.zhidou.translate.stubserver.TranslateTtsPage [port, 18604]}.
 */
public class TranslateTtsPage extends HttpStub {

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String text = query.get("q");
        if (text == null || query.get("tl") == null) {
            send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "audio/wav", TtsServer.speech(text));
    }

    public static void main(String[] args) throws IOException {
        new TranslateTtsPage().start(args.length > 0 ? Integer.parseInt(args[0]) : 18604);
    }
}
