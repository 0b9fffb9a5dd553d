package app.bundle;

import java.util.List;

/**
 * Label, title and name can each be read both as a String and as ByteString.
 */
public interface RecordOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    int getCount();


    float getRatio();


    List<app.bundle.Section> getItemsList();


    float getScore();


    String getLabel();


    app.bundle.Option getOptions(int index);


    int getEntriesCount();


    com.google.protobuf.ByteString getLabelBytes();


    float getWeight();


    String getTitle();


    app.bundle.Kind getKind();


    boolean hasExtra();


    List<app.bundle.Option> getOptionsList();


    app.bundle.Section getEntries(int index);


    String getName();


    com.google.protobuf.ByteString getTitleBytes();


    com.google.protobuf.ByteString getNameBytes();

}
