/*
 * Declares read accessors for a record: an int count, float ratio, score and weight, three text
 * fields each also readable as lb.o_2, Section lists, an Option list, a kind and an extra presence
 * test.
 */
package app.bundle;

import java.util.List;

public interface RecordOrBuilder extends lb.k1_2 {

    int getCount();


    float getRatio();


    List<app.bundle.Section> getItemsList();


    float getScore();


    String getLabel();


    app.bundle.Option getOptions(int index);


    int getEntriesCount();


    lb.o_2 getLabelBytes();


    float getWeight();


    String getTitle();


    app.bundle.Kind getKind();


    boolean hasExtra();


    List<app.bundle.Option> getOptionsList();


    app.bundle.Section getEntries(int index);


    String getName();


    lb.o_2 getTitleBytes();


    lb.o_2 getNameBytes();

}
