package app.model;

import java.util.List;

/**
 * Read view shared by a message and its builder. Each repeated field pairs get(index) with a count
 * for bounds, and has-methods tell an unset message field from a default one. Labels here are a
 * list, unlike the labels map in LabeledResourceOrBuilder.
 */
public interface DocumentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  String getId();
  com.google.protobuf.ByteString getIdBytes();
  String getName();
  com.google.protobuf.ByteString getNameBytes();
  String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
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
  com.google.protobuf.ByteString getLocationBytes();
  List<com.google.protobuf.Type> getEntryList();
  com.google.protobuf.Type getEntry(int index);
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
  boolean hasBody();
  boolean hasStatus();
  Body getBody();
  int getRuleCount();
  List<Rule> getRuleList();
  Rule getRule(int index);
  int getNodeCount();
  List<Node> getNodesList();
  Node getNodes(int index);
  com.google.protobuf.UInt32Value getStatus();
  List<com.google.protobuf.Api> getTagsList();
  com.google.protobuf.Api getTags(int index);
  List<com.google.protobuf.Enum> getLabelsList();
  int getTagsCount();
  com.google.protobuf.Enum getLabels(int index);
  int getLabelsCount();
}
