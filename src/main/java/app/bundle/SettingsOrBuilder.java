package app.bundle;

/**
 * Implementations return a default theme when unset, so hasTheme is the only test for absence.
 */
public interface SettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  /**
   * <code>theme = 1;</code>
   * @return whether the theme field is set.
   */
  boolean hasTheme();
  /**
   * <code>theme = 1;</code>
   * @return the theme.
   */
  Footer getTheme();
}
