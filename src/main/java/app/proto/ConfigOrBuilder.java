package app.proto;

public abstract interface ConfigOrBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{
  /**
   * Data comes only in ByteString form; name only as a String.
   */
  public abstract com.google.protobuf.ByteString getDataBytes();
  
  public abstract boolean hasSource();
  
  public abstract boolean isEnabled();
  
  public abstract com.google.protobuf.FieldMask getKind();
  
  public abstract String getName();
  
  public abstract Source getSource();
}
