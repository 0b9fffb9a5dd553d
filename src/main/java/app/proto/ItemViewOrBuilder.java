package app.proto;

/**
 * Declares count, label and the label in ByteString form.
 */
public abstract interface ItemViewOrBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract int getCount();
  
  public abstract String getLabel();
  
  public abstract com.google.protobuf.ByteString getLabelBytes();
}
