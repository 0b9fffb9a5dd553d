/*
 * Read-only accessor set for a document message. Each of the Id, Name, Title and Location strings
 * has a matching bytes getter returning lb.o_2. Each repeated part (attributes, fields, entries,
 * rules, nodes, tags and labels) offers a list, an indexed get and a count. Each singular part,
 * from Info to Status, pairs its getter with a has-method.
 */
package app.model;

import java.util.List;

public interface DocumentOrBuilder extends lb.k1_2 {
  String getId();
  lb.o_2 getIdBytes();
  String getName();
  lb.o_2 getNameBytes();
  String getTitle();
  lb.o_2 getTitleBytes();
  List<DocumentAttribute> getAttributesList();
  DocumentAttribute getAttribute(int index);
  int getAttributesCount();
  Info getInfo();
  Owner getOwner();
  Kind getKind();
  Metadata getMetadata();
  List<DocumentField> getFieldsList();
  DocumentField getField(int index);
  int getFieldsCount();
  Links getLinks();
  String getLocation();
  lb.o_2 getLocationBytes();
  List<lb.n2_2> getEntryList();
  lb.n2_2 getEntry(int index);
  int getEntryCount();
  Options getOptions();
  Validator getValidator();
  Source getSource();
  Layout getLayout();
  LayoutRef getLayoutRef();
  Parent getParent();
  Config getConfig();
  boolean hasInfo();
  boolean hasOwner();
  boolean hasKind();
  boolean hasMetadata();
  boolean hasLinks();
  boolean hasOptions();
  boolean hasValidator();
  boolean hasSource();
  boolean hasLayout();
  boolean hasLayoutRef();
  boolean hasParent();
  boolean hasConfig();
  /**
   * hasBody and hasStatus pair with getBody and getStatus, which are declared below.
   */
  boolean hasBody();
  boolean hasStatus();
  Body getBody();
  int getRuleCount();
  List<Rule> getRuleList();
  Rule getRule(int index);
  int getNodeCount();
  List<Node> getNodesList();
  Node getNodes(int index);
  lb.q2_2 getStatus();
  List<lb.g_2> getTagsList();
  lb.g_2 getTags(int index);
  List<lb.c0_2> getLabelsList();
  int getTagsCount();
  lb.c0_2 getLabels(int index);
  int getLabelsCount();
}
