package app.geometry;

import java.util.List;

/**
 * Items can be read as a whole list, one at a time by index, or as a count.
 */
public interface Catalog extends

    com.google.protobuf.MessageLiteOrBuilder {

  String getName();

  public com.google.protobuf.ByteString getNameBytes();

  String getCode();

  public com.google.protobuf.ByteString getCodeBytes();

  String getDescription();

  public com.google.protobuf.ByteString getDescriptionBytes();

  String getLabel();

  public com.google.protobuf.ByteString getLabelBytes();

  List<Info.Item> 
      getItemList();

  Info.Item getItem(int index);

  int getItemCount();
}
