/*
 * Wraps each outgoing gRPC call so that, when the call starts, the token, app id and user id given
 * at construction are written into its headers under the three header-name constants. The call
 * then goes on to the next channel. The values are fixed for the life of the interceptor, so a new
 * credential needs a new interceptor.
 */
package link.zhidou.translate.engine.engines;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * Adds the credential to every call as metadata: "authorization: Bearer token", "appid" and
 * "userid". The HTTP engines send the same headers.
 */
public class DogapisCredentialsInterceptor implements ClientInterceptor {
    public static final String HEADER_AUTHORIZATION = "authorization";
    public static final String HEADER_APP_ID = "appid";
    public static final String HEADER_USER_ID = "userid";

    private final String mToken;
    private final String mAppId;
    private final String mUserId;

    public DogapisCredentialsInterceptor(String token, String appId, String userId) {
        mToken = token;
        mAppId = appId;
        mUserId = userId;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                                                               CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            @Override
            public void start(Listener<RespT> responseListener, Metadata headers) {
                // A null token sends no authorization header at all, rather than "Bearer null".
                put(headers, HEADER_AUTHORIZATION, mToken == null ? null : "Bearer " + mToken);
                put(headers, HEADER_APP_ID, mAppId);
                put(headers, HEADER_USER_ID, mUserId);
                // The headers are filled before delegating, because starting the call is what
                // sends them.
                super.start(responseListener, headers);
            }
        };
    }

    private static void put(Metadata headers, String name, String value) {
        // A null value is left out, so a missing id sends no header.
        if (value != null) {
            headers.put(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER), value);
        }
    }
}
