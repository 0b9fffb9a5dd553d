/*
 * Read-only accessors for an item: width, type, count and name, the name also as raw bytes.
 */
package app.layout;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemOrBuilder extends
        MessageLiteOrBuilder {

    int getWidth();

    Item.ItemType getType();

    int getCount();

    String getName();

    ByteString
            getNameBytes();
}
