/*
 * Read access to a Config field, with hasConfig telling whether one is set.
 */
package app.config2;


public interface SettingsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  Config getConfig();
  boolean hasConfig();
}
