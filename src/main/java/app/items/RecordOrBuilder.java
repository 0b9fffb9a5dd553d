package app.items;


/**
 * Read accessors only. getKindCase reports Item's oneof case type, not one of its own.
 */
public interface RecordOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getLabel();
       com.google.protobuf.ByteString getDataBytes();

    EntryList getConfig();

  Location getLocation();

  long getTimestamp();

  double getRatio();

  long getCount();

  com.google.protobuf.NullValue getState();

  int getPriority();

  com.google.protobuf.Any getFlags();

  com.google.protobuf.ByteString getPayload();

  String getTitle();

  boolean getVerdict();

  Key getDek();

  com.google.protobuf.ByteString getHeaderBytes();

  Item.KindCase getKindCase();
}
