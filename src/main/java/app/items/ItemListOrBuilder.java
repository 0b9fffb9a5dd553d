package app.items;

import java.util.List;


public interface ItemListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * hasSettings tells an unset settings field apart from what getSettings returns then.
   */
  List<nb.Element> getItemList();

  nb.Element getItem(int index);

  int getItemCount();

  Workspace getSettings();

  boolean hasSettings();

}
