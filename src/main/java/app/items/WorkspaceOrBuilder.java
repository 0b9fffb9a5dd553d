/*
 * Declares the getters that Workspace and its builder share for two long-keyed maps and two
 * optional sub-messages.
 */
package app.items;

/**
 * Read side shared by Workspace and its builder, so callers can read either.
 */
public interface WorkspaceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getTreesCount();

  boolean containsTrees(long key);

  /**
   * Deprecated in favour of getTreesMap, which returns the same map type.
   */
  @Deprecated
  java.util.Map<Long, Tree> getTrees();

  java.util.Map<Long, Tree> getTreesMap();

  Tree getTreesOrDefault(long key, Tree defaultValue);

  Tree getTreesOrThrow(long key);

  int getLogsCount();

  boolean containsLogs(long key);

  @Deprecated
  java.util.Map<Long, Type> getLogs();

  java.util.Map<Long, Type> getLogsMap();

  Type getLogsOrDefault(long key, Type defaultValue);

  Type getLogsOrThrow(long key);

  /**
   * Tells whether header is set.
   */
  boolean hasHeader();

  LogFileHandler getHeader();

  boolean hasSettings();

  RecordMessage getSettings();
}
