/*
 * Read accessors for the ContainerItem list (the whole list, one entry by index, or the count),
 * plus an active flag.
 */
package app.model;

import java.util.List;

public interface ContainerOrBuilder extends lb.k1_2 {
  List<ContainerItem> getContainersList();
  ContainerItem getContainers(int index);
  int getContainersCount();
  boolean isActive();
}
