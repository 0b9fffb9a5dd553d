/*
 * Declares read accessors for an item's references, id, name, title, details and two lb.o_2
 * values.
 */
package app.entries;

import lb.k1_2;

public interface ItemOrBuilder extends k1_2 {
   CatalogRef getCatalogRef();

   OwnerRef getOwnerRef();

   lb.o_2 getExtra();

   int getId();

   String getName();

   Item.Details getDetails();

   lb.o_2 getPayload();

   String getTitle();
}
