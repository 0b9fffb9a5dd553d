/*
 * Read-only accessors shared by Block and its builder: header and footer with presence checks,
 * plus indexed and whole-list access to items.
 */
package app.layout;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BlockOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasHeader();

    Header getHeader();

    List<Item>
        getItemsList();

    Item getItems(int index);

     int getItemsCount();

    boolean hasFooter();

    Footer getFooter();


}
