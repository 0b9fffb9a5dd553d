/*
 * Runs a small LAN file server. The caller registers custom pages, asset folders and directories,
 * then calls start. start runs an accept loop on one worker of a cached thread pool, and each
 * accepted socket is handed to another worker. A connection carries one request: RequestHttpHead
 * parses it, respond picks a source, and send writes the reply and closes it. mReleased and
 * mServerSocket are shared between the caller's thread and the accept loop. release closes the
 * socket, which breaks the blocking accept. The start outcome is posted to the main thread and is
 * not delivered after release. Register sources before start, since the worker threads read these
 * collections while serving.
 */
package link.zhidou.zdlibrary.tcp.httpserver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP/1.1 server on the LAN that answers GET requests with, in this order: the custom
 * pages registered by path, files of a registered assets folder (under {@code /folder/...}), and
 * files in the registered directories (under their absolute path). Each answer closes the
 * connection.
 */
public class HttpServer {

    /**
     * Told on the main thread whether the server could start.
     */
    public interface HttpServerCallback {
        /**
         * Called when binding the port fails, for example when the port is already in use.
         */
        void onStartFailed(Exception e);

        /**
         * @param host the LAN address the server can be reached at
         * @param port the port it listens on
         */
        void onStartSuccess(String host, int port);
    }

    /**
     * The application context is kept so that the server does not hold an activity. Assets are
     * opened through it.
     */
    private final Context mContext;
    private final int mPort;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Folder names are stored without leading or trailing slashes, to match the trimmed request
     * path.
     */
    private final List<String> mAssetDirs = new ArrayList<>();
    /**
     * Maps each absolute directory to its recursive flag. The directories are made canonical only
     * when a request is matched.
     */
    private final Map<File, Boolean> mSdcardDirs = new HashMap<>();
    /**
     * Keyed by the decoded path without its query. Only an exact match is served.
     */
    private final Map<String, RequestMapCustomResponse> mCustomResponses = new HashMap<>();
    private HttpServerCallback mCallback;
    /**
     * Null until start. Once it is set, a second start does nothing.
     */
    private ExecutorService mExecutor;
    /**
     * Volatile because the accept thread sets it and release reads it from another thread.
     */
    private volatile ServerSocket mServerSocket;
    /**
     * Once this is true, the server can never start again.
     */
    private volatile boolean mReleased;

    public HttpServer(Context context, int port) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPort = port;
    }

    /**
     * Serves the files of this assets folder at {@code /folder/...}.
     */
    public HttpServer addAssetsResourceFiles(String assetDir) {
        // For example, "/web/" is stored as "web" and serves the request "/web/index.html".
        mAssetDirs.add(trimSlashes(assetDir));
        return this;
    }

    /**
     * Serves the files in this directory at their absolute path; those in sub-directories too when
     * recursive.
     */
    public HttpServer addSdcardFile(File dir, boolean recursive) {
        // Adding the same directory again replaces its recursive flag.
        mSdcardDirs.put(dir.getAbsoluteFile(), recursive);
        return this;
    }

    /**
     * Answers requests for this path (query ignored) with what the supplier makes.
     */
    public HttpServer addCustomHtml(String path, RequestMapCustomResponse.ResponseSupplier supplier) {
        mCustomResponses.put(path, new RequestMapCustomResponse(path, supplier));
        return this;
    }

    public HttpServer setServerCallback(HttpServerCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Binds the port and starts serving on a background thread; the callback tells the outcome.
     */
    public synchronized void start() {
        if (mExecutor != null || mReleased) {
            return;
        }
        // A cached pool gives one thread for the accept loop and one per open connection, with no
        // upper limit.
        mExecutor = Executors.newCachedThreadPool();
        mExecutor.execute(this::serve);
    }

    /**
     * Stops serving and frees the port.
     */
    public synchronized void release() {
        // Set before the socket is closed, so the accept loop stops when accept throws. If serve
        // has not stored its socket yet, serve sees this flag and closes the socket itself.
        mReleased = true;
        closeQuietly(mServerSocket);
        if (mExecutor != null) {
            // This also makes later execute calls throw. The accept loop handles that by closing
            // the socket it was about to hand off.
            mExecutor.shutdownNow();
        }
    }

    /**
     * {@code ip:port} of the server on the LAN (Wi-Fi preferred), or "" if the device has no LAN
     * address.
     */
    public String getHostAddress() {
        // Computed again on each call. For example, "ip:8080" for port 8080.
        String ip = lanAddress();
        return ip == null ? "" : ip + ":" + mPort;
    }

    private void serve() {
        ServerSocket server = null;
        try {
            server = new ServerSocket();
            // Set before bind so the port can be bound again while an earlier socket on it is
            // still closing.
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(mPort));
        } catch (IOException e) {
            closeQuietly(server);
            postStartFailed(e);
            return;
        }
        // Synchronized with release. Either release finds the stored socket and closes it, or this
        // block sees mReleased and closes it.
        synchronized (this) {
            if (mReleased) {
                closeQuietly(server);
                return;
            }
            mServerSocket = server;
        }
        // Found on this thread before posting, so the interfaces are not listed on the main
        // thread.
        final String ip = lanAddress();
        mMainHandler.post(() -> {
            // The callback is read when the post runs, so a callback set after start is still
            // called. It is skipped if release ran in between.
            if (mCallback != null && !mReleased) {
                mCallback.onStartSuccess(ip == null ? "" : ip, mPort);
            }
        });
        while (!mReleased) {
            try {
                Socket socket = server.accept();
                try {
                    // execute throws once the pool is shut down, and the socket is then closed so
                    // it does not stay open.
                    mExecutor.execute(() -> handle(socket));
                } catch (Exception e) {
                    closeQuietly(socket);
                }
            } catch (IOException e) {
                // closed by release(), or a failed accept
                if (server.isClosed()) {
                    break;
                }
            }
        }
        closeQuietly(server);
    }

    private void postStartFailed(Exception e) {
        mMainHandler.post(() -> {
            if (mCallback != null && !mReleased) {
                mCallback.onStartFailed(e);
            }
        });
    }

    private void handle(Socket socket) {
        try {
            // A 15 s read timeout, so an idle client cannot hold a worker forever. The timeout is
            // an IOException and ends in the finally block.
            socket.setSoTimeout(15000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            RequestHttpHead head = RequestHttpHead.read(in);
            // When read gives null, nothing is sent and the socket is just closed.
            if (head == null) {
                return;
            }
            // HEAD is routed like GET. send leaves out the body.
            if (!"GET".equals(head.getMethod()) && !"HEAD".equals(head.getMethod())) {
                sendText(out, head, 405, "Method Not Allowed");
                return;
            }
            respond(out, head);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            closeQuietly(socket);
        }
    }

    private void respond(OutputStream out, RequestHttpHead head) throws IOException {
        String url = head.getUrl();
        int query = url.indexOf('?');
        // The query is cut off before decoding. The custom supplier still receives the full URL
        // with its query.
        String rawPath = query >= 0 ? url.substring(0, query) : url;
        String path;
        try {
            // '+' stays itself in a path
            path = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException e) {
            sendText(out, head, 400, "Bad Request");
            return;
        }

        RequestMapCustomResponse custom = mCustomResponses.get(path);
        if (custom != null) {
            InputStream body = custom.supplier.getCustomResponse(url, head);
            // A null stream from the supplier means there is no page, so the reply is 404.
            if (body == null) {
                sendText(out, head, 404, "Not Found");
            } else {
                // Length -1 means no Content-Length header is sent. The closed connection marks
                // the end of the body.
                send(out, head, 200, "OK", custom.supplier.getContentType(), -1, body);
            }
            return;
        }

        // Any ".." in the decoded path skips the asset folders entirely. Such a request goes on to
        // the directory check.
        if (!path.contains("..")) {
            String relative = trimSlashes(path);
            for (String dir : mAssetDirs) {
                // For example, with folder "web", the request "/web/css/a.css" opens the asset
                // "web/css/a.css". A request for "/web" alone does not match, because of the
                // slash.
                if (relative.startsWith(dir + "/")) {
                    InputStream asset;
                    try {
                        asset = mContext.getAssets().open(relative);
                    } catch (IOException e) {
                        // If the asset is missing, the next folder is tried, and then the
                        // directories.
                        continue;
                    }
                    send(out, head, 200, "OK", contentType(relative), -1, asset);
                    return;
                }
            }
        }

        // getCanonicalFile resolves ".." and symbolic links, so isServed compares real locations.
        // For example, "/a/b/../c/f.txt" becomes "/a/c/f.txt".
        File file = new File(path).getCanonicalFile();
        if (file.isFile() && isServed(file)) {
            // The length is known from the file, so Content-Length is sent.
            send(out, head, 200, "OK", contentType(file.getName()), file.length(), new FileInputStream(file));
            return;
        }
        sendText(out, head, 404, "Not Found");
    }

    /**
     * For example, a non-recursive "/a" serves "/a/f.txt" but not "/a/b/f.txt". A recursive "/a"
     * serves both, by walking the parents up to the root.
     */
    private boolean isServed(File file) throws IOException {
        for (Map.Entry<File, Boolean> entry : mSdcardDirs.entrySet()) {
            // Made canonical for each request, so it compares equal to the canonical file.
            File dir = entry.getKey().getCanonicalFile();
            if (entry.getValue()) {
                for (File p = file.getParentFile(); p != null; p = p.getParentFile()) {
                    if (p.equals(dir)) {
                        return true;
                    }
                }
            } else if (dir.equals(file.getParentFile())) {
                return true;
            }
        }
        return false;
    }

    private void sendText(OutputStream out, RequestHttpHead head, int code, String reason) throws IOException {
        // The body is the reason phrase itself, such as "Not Found".
        byte[] body = reason.getBytes(StandardCharsets.UTF_8);
        send(out, head, code, reason, "text/plain; charset=utf-8", body.length,
                new java.io.ByteArrayInputStream(body));
    }

    /**
     * Writes the answer and closes body; length -1 means unknown (the end of the connection ends
     * the body).
     */
    private void send(OutputStream out, RequestHttpHead head, int code, String reason, String contentType,
                      long length, InputStream body) throws IOException {
        try {
            StringBuilder sb = new StringBuilder();
            // For example, "HTTP/1.1 404 Not Found".
            sb.append("HTTP/1.1 ").append(code).append(' ').append(reason).append("\r\n");
            if (contentType != null) {
                sb.append("Content-Type: ").append(contentType).append("\r\n");
            }
            if (length >= 0) {
                sb.append("Content-Length: ").append(length).append("\r\n");
            }
            // Always closes, since one connection carries one request.
            sb.append("Connection: close\r\n\r\n");
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            // A HEAD request gets the headers only, including Content-Length when it is known.
            if (!"HEAD".equals(head.getMethod())) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = body.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            out.flush();
        } finally {
            // The body is closed even when writing to the client fails.
            closeQuietly(body);
        }
    }

    private static String contentType(String name) {
        // Uses the lowercased text after the last dot. "A.HTML" gives html, "x.tar.gz" gives gz
        // and so application/octet-stream, and a name without a dot gives "".
        String lower = name.toLowerCase(Locale.US);
        int dot = lower.lastIndexOf('.');
        String ext = dot >= 0 ? lower.substring(dot + 1) : "";
        switch (ext) {
            case "html":
            case "htm":
                return "text/html; charset=utf-8";
            case "css":
                return "text/css; charset=utf-8";
            case "js":
                return "application/javascript; charset=utf-8";
            case "txt":
                return "text/plain; charset=utf-8";
            case "json":
                return "application/json; charset=utf-8";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "svg":
                return "image/svg+xml";
            case "ico":
                return "image/x-icon";
            case "wav":
                return "audio/wav";
            case "mp3":
                return "audio/mpeg";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * An IPv4 LAN address of an up, non-loopback interface; Wi-Fi ("wlan") first. Null if none.
     */
    private static String lanAddress() {
        String found = null;
        try {
            // If the interfaces cannot be listed, the exception is caught and whatever was found
            // so far is returned.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        // The first IPv4 address on a "wlan" interface is returned at once.
                        // Otherwise the first IPv4 address of any other up interface is kept.
                        if (nif.getName().startsWith("wlan")) {
                            return address.getHostAddress();
                        }
                        if (found == null) {
                            found = address.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // no interfaces
        }
        return found;
    }

    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        // For example, "//web/" becomes "web" and "///" becomes "".
        while (start < end && s.charAt(start) == '/') {
            start++;
        }
        while (end > start && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(start, end);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                // A failure while closing is ignored, since the stream or socket is being
                // discarded anyway.
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
