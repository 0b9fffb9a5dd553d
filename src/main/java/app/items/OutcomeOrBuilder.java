/*
 * Read accessors for the Outcome result, covering each of its three members and which one is set.
 */
package app.items;


public interface OutcomeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  app.entries.Value getValue();

  ErrorDetail getError();

  Unknown getUnknown();

  Outcome.ValueCase getValueCase();
}
