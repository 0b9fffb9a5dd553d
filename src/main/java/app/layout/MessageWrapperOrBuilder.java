/*
 * Read access to the wrapped Payload, shared by MessageWrapper and its builder.
 */
package app.layout;

public interface MessageWrapperOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasMessage();
  Payload getMessage();
}
