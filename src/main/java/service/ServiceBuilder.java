package service;

import java.util.ArrayList;
import java.util.List;

import converter.ConverterFactory;
import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * Builds the gRPC channel of a service. The base URL is "host:port", or a URL with scheme:
 * "https://" asks for TLS, any other is plaintext.
 */
public class ServiceBuilder {
    private String mBaseUrl;
    private final List<ConverterFactory> mConverterFactories = new ArrayList<>();
    private final List<ClientInterceptor> mInterceptors = new ArrayList<>();

    public ServiceBuilder baseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public ServiceBuilder addConverterFactory(ConverterFactory factory) {
        mConverterFactories.add(factory);
        return this;
    }

    public ServiceBuilder addInterceptor(ClientInterceptor interceptor) {
        mInterceptors.add(interceptor);
        return this;
    }

    public ManagedChannel build() {
        boolean tls = mBaseUrl.startsWith("https://");
        String target = mBaseUrl.replaceFirst("^[a-z]+://", "").replaceFirst("/.*$", "");
        ManagedChannelBuilder<?> builder = ManagedChannelBuilder.forTarget(target);
        // TLS is the builder's default; any other scheme turns it off.
        if (!tls) {
            builder.usePlaintext(true);
        }
        return builder.intercept(mInterceptors).build();
    }
}
