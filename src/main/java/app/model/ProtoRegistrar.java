/*
 * registerAllExtensions adds no entries to the registry it receives, so calling it changes
 * nothing.
 */
package app.model;

public final class ProtoRegistrar {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
