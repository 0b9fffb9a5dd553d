/*
 * Read-only accessors for a message whose optional parts each pair a has-method, which reports
 * presence, with a getter, and whose repeated parts each offer a full list, one element by index
 * and a count. The child, leaf, node and branch lists all hold Member entries, so they share one
 * element type but are separate fields.
 */
package app.messages;

import java.util.List;

public interface ElementOrBuilder extends lb.k1_2 {

    boolean hasMetadata();

    nb.v_2 getMetadata();

    boolean hasTransform();

    Transform getTransform();

    boolean hasStyle();

    Style getStyle();

    boolean hasFilter();

    Filter getFilter();

    boolean hasAnchor();

    Anchor getAnchor();

    boolean hasSpacing();

    Spacing getSpacing();

    boolean hasMargin();

    Margin getMargin();

    boolean hasPosition();

    Collection getPosition();

    List<Member> getChildList();

    Member getChild(int index);

    int getChildCount();

    List<Member> getLeafList();

    Member getLeaf(int index);

    int getLeafCount();

    List<Member> getNodeList();

    Member getNode(int index);

    int getNodeCount();

    List<Member> getBranchList();

    Member getBranch(int index);

    int getBranchCount();

    List<Reference> getRefList();

    Reference getRef(int index);

    int getRefCount();

    List<Layout> getDecorationList();

    Layout getDecoration(int index);

    int getDecorationCount();
}
