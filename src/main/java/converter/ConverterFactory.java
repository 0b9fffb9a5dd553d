package converter;

/**
 * The message converter of a {@link service.ServiceBuilder} channel: the services' messages are
 * protobuf-lite, which the stubs marshal themselves, so the factory holds nothing.
 */
public class ConverterFactory {
}
