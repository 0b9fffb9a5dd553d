/*
 * Gives read access to six repeated fields of a layout, each exposed three ways: the whole list,
 * one element by index, and the element count. Widgets, groups and headers all use Layout.Panel as
 * their element type.
 */
package app.bundle;

import java.util.List;

public interface LayoutOrBuilder extends lb.k1_2 {
  List<Layout.Block> 
      getBlockList();
  Layout.Block getBlock(int index);
  int getBlockCount();

  List<Layout.Panel> 
      getWidgetList();
  Layout.Panel getWidget(int index);
  int getWidgetCount();

  List<Layout.Panel> 
      getGroupList();
  Layout.Panel getGroup(int index);
  int getGroupCount();

  List<Layout.Row> 
      getRowList();
  Layout.Row getRow(int index);
  int getRowCount();

  List<Layout.Column> 
      getColumnList();
  Layout.Column getColumn(int index);
  int getColumnCount();

  List<Layout.Panel> 
      getHeaderList();
  Layout.Panel getHeader(int index);
  int getHeaderCount();
}
