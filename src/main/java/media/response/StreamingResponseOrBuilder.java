/*
 * Read-only view that StreamingResponse and its Builder both implement, so callers can query the
 * payload case, metadata or audio from either.
 */
package media.response;


public interface StreamingResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The metadata.
     */
   Metadata2 getMetadata ();

    /**
     * @return The audioContent.
     */
   com.google.protobuf.ByteString getAudioContent();

   StreamingResponse.PayloadCase getPayloadCase();
}
