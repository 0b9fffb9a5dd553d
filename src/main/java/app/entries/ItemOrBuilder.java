package app.entries;


/**
 * Read accessors only. Nothing declared here changes state.
 */
public interface ItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   CatalogRef getCatalogRef();

   OwnerRef getOwnerRef();

   com.google.protobuf.ByteString getExtra();

   int getId();

   String getName();

   Item.Details getDetails();

   com.google.protobuf.ByteString getPayload();

   String getTitle();
}
