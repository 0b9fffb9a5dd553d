/*
 * Declares the read-only view of a report: scalar getters, has/get pairs for the singular message
 * fields, and a list getter plus an index getter for each repeated field.
 */
package app.bundle;

import app.common.Bounds;

import java.util.List;

public interface ReportOrBuilder extends
        lb.k1_2 {

    boolean hasHeader();
    Header2 getHeader();

    boolean isValid();

    boolean isEnabled();

    int getLimit();

    int getCount();

    int getTotal();

    int getSize();

    int getOffset();

    /**
     * Status and Kind2 have no has-method, unlike the message-typed getters.
     */
    boolean hasPayload();
    Payload getPayload();

    Status getStatus();

    boolean hasOptions();
    Layout getOptions();

    boolean hasSource();
    Margins getSource();

    boolean hasBounds();
    Bounds getBounds();

    /**
     * Four repeated fields share the Item element type; each has a whole-list getter and a getter
     * by index.
     */
    List<Item> 
        getItemsList();
    Item getItems(int index);

    List<Item> 
        getRecordsList();
    Item getRecords(int index);

    List<Item> 
        getChildrenList();
    Item getChildren(int index);

    List<Item> 
        getEntriesList();
    Item getEntries(int index);

    List<Prefs> 
        getTagsList();
    Prefs getTags(int index);

    Kind2 getKind();
}
