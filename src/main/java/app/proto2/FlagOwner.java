/*
 * Read side of a single boolean flag, shared by FlagSettings and its builder.
 */
package app.proto2;


public interface FlagOwner extends com.google.protobuf.MessageLiteOrBuilder {
    boolean getFlag();
}
