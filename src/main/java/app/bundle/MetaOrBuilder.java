package app.bundle;

/**
 * hasIcon reports whether icon is set, apart from what getIcon returns.
 */
public interface MetaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  /**
   * @return whether the icon field is set.
   */
  boolean hasIcon();
  /**
   * @return the icon.
   */
  pb.Icon getIcon();
}
