/*
 * Provides an extension registration hook that registers no extensions.
 */
package app.items;

public final class DefaultsKt {
  public static void registerDefaults(com.google.protobuf.ExtensionRegistryLite intensionRegistry) {
    // Nothing to register.
  }
}
