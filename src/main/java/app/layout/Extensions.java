/*
 * Registers nothing, so the registry passed in is left unchanged.
 */
package app.layout;

import com.google.protobuf.ExtensionRegistryLite;

public final class Extensions {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
