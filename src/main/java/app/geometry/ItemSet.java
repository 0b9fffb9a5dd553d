package app.geometry;

/**
 * Read access to the item set message.
 */
public interface ItemSet
        extends lb.k1_2 {
  /**
   * Extras, details, items and children are separate lists that all hold Item. Each indexed getter
   * below belongs to one list, so an index only has meaning against the list its getter names.
   */
  java.util.List<Item>
  getExtras();

  java.util.List<Item>
  getDetails();

  java.util.List<Item>
  getItems();

  java.util.List<Group>
  getGroups();

  java.util.List<Tag>
  getTags();

  common.Attributes
  getAttributes();

  int
  getCount();

  int
  getColumnCount();

  int
  getLimit();

  int
  getOffset();

  int
  getDepth();

  int
  getTotal();

  Envelope
  getEnvelope();

  boolean
  isDirty();

  boolean
  isActive();

  boolean
  isVisible();

  boolean
  isEnabled();

  boolean
  isReadOnly();

  boolean
  isLocked();

  boolean
  isSelected();

  boolean
  hasTitle();

  /**
   * @return The child item at the given index.
   */
  Item
  getChild(int index);

  java.util.List<Item>
  getChildren();

  /**
   * @return The extra item at the given index.
   */
  Item
  getExtra(int index);

  /**
   * @return The detail item at the given index.
   */
  Item
  getDetail(int index);

  /**
   * @return The item at the given index.
   */
  Item
  getItem(int index);

  /**
   * @return The group at the given index.
   */
  Group
  getGroup(final int index);

  /**
   * @return The tag at the given index.
   */
  Tag
  getTag(int index);

  Options
  getOptions();

  Extent
  getExtent();

  Style
  getStyle();

  Legend
  getLegend();

  Frame
  getFrame();

  Border
  getBorder();
}
