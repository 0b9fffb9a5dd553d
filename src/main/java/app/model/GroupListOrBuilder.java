/*
 * Read accessors for the Group list: the whole list, one entry by index, and the count.
 */
package app.model;

import java.util.List;

public interface GroupListOrBuilder extends lb.k1_2 {
  List<Group> getGroupsList();
  Group getGroups(int index);
  int getGroupsCount();
}
