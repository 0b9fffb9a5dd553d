package link.zhidou.translate.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the offline-pack download server, which can't be had here: GET /name answers the
 * file of that name in its folder, with its length.
 * Start: {@code java ... link.zhidou.translate.stubserver.OfflinePackServer [port, 18606] [folder, .]}.
 */
public class OfflinePackServer extends HttpStub {
    private final File mFolder;

    public OfflinePackServer(File folder) {
        mFolder = folder;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        File file = new File(mFolder, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    public static void main(String[] args) throws IOException {
        new OfflinePackServer(new File(args.length > 1 ? args[1] : ".")).start(args.length > 0 ? Integer.parseInt(args[0]) : 18606);
    }
}
