/*
 * Extension registration hook; registerAllExtensions adds nothing to the given registry.
 */
package app.entries;

public final class RegistryUtil {
   public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
   }
}
