package app.proto;

public abstract interface NamedOrBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{
  /**
   * The title is offered both as a String and in ByteString form.
   */
  public abstract String getTitle();
  
  public abstract com.google.protobuf.ByteString getTitleBytes();
}
