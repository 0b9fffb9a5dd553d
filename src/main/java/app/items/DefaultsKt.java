package app.items;

public final class DefaultsKt {
  /**
   * Registers nothing, and the registry argument, even null, is never used.
   */
  public static void registerDefaults(lb.j0_2 intensionRegistry) {
    // Nothing to register.
  }
}
