/*
 * Provides an extension registration hook that registers nothing.
 */
package app.items;


public final class ItemListProto {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
