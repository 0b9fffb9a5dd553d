package app.items;

import lb.j0_2;

/**
 * registerAllExtensions has an empty body, so calling it leaves the registry unchanged.
 */
public final class ItemListProto {
  public static void registerAllExtensions(
      j0_2 registry) {
  }
}
