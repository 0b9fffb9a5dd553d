package app.proto;

/**
 * Read side shared by Header and its builder, so callers can read either.
 */
public interface HeaderOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getName();

  com.google.protobuf.ByteString getNameBytes();

  boolean hasSettings();

  Settings2 getSettings();
}
