/*
 * Declares the read-only accessors that Type and its builder share, without any setters.
 */
package app.items;

/**
 * Read side shared by Type and its builder, so callers can read either.
 */
public interface TypeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  Type.TypeKindCase getTypeKindCase();

  com.google.protobuf.Empty getError();

  Type.FunctionType getFunction();

  Type.ListType getList();

  Type.MapType getMapType();

  String getMessageType();

  com.google.protobuf.ByteString getMessageTypeBytes();

  String getTypeParam();

  com.google.protobuf.ByteString getTypeParamBytes();

  /**
   * Returns a Type, so a type description can nest another.
   */
  Type getType();

  int getWellKnownValue();

  Type.WellKnownType getWellKnown();

  /**
   * Raw number paired with getWrapper.
   */
  int getWrapperValue();

  Type.PrimitiveType getWrapper();

  Type.PrimitiveType getPrimitive();

  int getPrimitiveValue();

  com.google.protobuf.NullValue getNull();

  int getNullValue();

  com.google.protobuf.Empty getDyn();

  Type.AbstractType getAbstractType();
}
