package link.zhidou.zdlibrary.tcp.httpserver;

/**
 * A path of the {@link HttpServer} whose answer the app makes for each request.
 */
public class RequestMapCustomResponse {

    /**
     * Makes the body of the answer to a request for the path.
     */
    public interface ResponseSupplier {
        /**
         * The body; the server reads it to the end and closes it.
         */
        java.io.InputStream getCustomResponse(String url, RequestHttpHead httpHead);

        /**
         * The Content-Type of the body.
         */
        String getContentType();
    }

    final String path;
    final ResponseSupplier supplier;

    RequestMapCustomResponse(String path, ResponseSupplier supplier) {
        this.path = path;
        this.supplier = supplier;
    }
}
