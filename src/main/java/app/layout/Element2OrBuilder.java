package app.layout;

/**
 * Read side shared by Element2 and its builder, so callers can read either.
 */
public interface Element2OrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasStyle();

  Block2.Paragraph getStyle();

  boolean hasPosition();

  RecordList getPosition();

  java.util.List<ElementItem> getItemsList();

  int getItemsCount();

  ElementItem getItems(int index);

  float getWeight();
}
