package link.zhidou.translate.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Stand-in for the speech-to-text service (engine A9), which can't be had here: POST of a 16-bit
 * mono WAV to /stt?languages=a,b&mode=..., with the engine's credential. Nothing here recognises
 * speech, so the "text" tells how long the voice in the recording lasts (20 ms frames louder than
 * silence), and the language is the first one asked for; a recording without voice gives "".
 * Start: {@code java ... link.zhidou.translate.stubserver.SttServer [port, 18601]}.
 */
public class SttServer extends HttpStub {
    private static final int FRAME = 640; // 20 ms at 16 kHz
    private static final int SILENCE_RMS = 500;

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        java.util.Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        String[] languages = params.getOrDefault("languages", "").split(",");
        String language = languages[0];
        byte[] wav = body(exchange);
        int voiced = 0;
        for (int frame = 44; frame + FRAME <= wav.length; frame += FRAME) {
            long sum = 0;
            for (int i = frame; i < frame + FRAME; i += 2) {
                int sample = (short) ((wav[i] & 0xff) | (wav[i + 1] << 8));
                sum += (long) sample * sample;
            }
            if (Math.sqrt(sum / (FRAME / 2.0)) > SILENCE_RMS) {
                voiced++;
            }
        }
        String text = voiced == 0 ? "" : "voice of " + voiced * 20 + " ms";
        // speech translation (FREE_TALK with two languages) also gives the text marked with the other language
        String translation = languages.length > 1 && "FREE_TALK".equals(params.get("mode")) && !text.isEmpty()
                ? ",\"translation\":" + quote("[" + languages[1] + "] " + text) + ",\"to\":" + quote(languages[1]) : "";
        sendJson(exchange, "{\"language\":" + quote(language) + ",\"text\":" + quote(text) + translation + "}");
    }

    public static void main(String[] args) throws IOException {
        new SttServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18601);
    }
}
