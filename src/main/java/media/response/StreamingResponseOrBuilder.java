package media.response;

import lb.k1_2;
import lb.o_2;

/**
 * This holds the read side shared by StreamingResponse and its Builder.
 */
public interface StreamingResponseOrBuilder extends
        k1_2 {

    /**
     * @return The metadata.
     */
   Metadata2 getMetadata ();

    /**
     * @return The audioContent.
     */
   o_2 getAudioContent();

   StreamingResponse.PayloadCase getPayloadCase();
}
