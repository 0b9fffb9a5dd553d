/*
 * Read accessors shared by Bundle2 and its Builder: presence tests for header, meta and footer,
 * and count, list and index access to items.
 */
package app.bundle;

import java.util.List;

public interface BundleOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHeader();


    boolean hasFooter();


    int getItemsCount();


    app.bundle.Header getHeader();


    List<app.bundle.Item2> getItemsList();


    boolean hasMeta();


    app.bundle.Footer getFooter();


    app.bundle.Item2 getItems(int index);


    app.bundle.Section getMeta();

}
