package app.model;

import java.util.List;

/**
 * Read view of the repeated containers field; bound indexes with getContainersCount.
 */
public interface ContainerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  List<ContainerItem> getContainersList();
  ContainerItem getContainers(int index);
  int getContainersCount();
  boolean isActive();
}
