package app.geometry;

/**
 * Only getters are declared, so nothing in this interface can change a report.
 */
public interface Report extends

    com.google.protobuf.MessageLiteOrBuilder {

  Info getInfo();

  com.google.protobuf.FieldMask getMode();

  boolean isVisible();

  boolean isEnabled();
}
