/*
 * Read-only accessors for a record message: four Task sequences (actions, children, dependencies,
 * tags) plus steps and views, each readable by index or as a list; singular sub-messages such as
 * header, footer, details, schedule, summary, timing and source, each paired with a has-check; and
 * a count and an active flag.
 */
package app.proto2;

import java.util.List;

import lb.k1_2;

public interface RecordOwner extends k1_2 {
    Task getActionAt(int i);

    List<Task> getActionList();

    Task getChildAt(int i);

    int getChildCount();

    List<Task> getChildList();

    int getCount();

    Task getDependencyAt(int i);

    int getDependencyCount();

    List<Task> getDependencyList();

    Details getDetails();

    EntryList getEntries();

    Footer getFooter();

    Header getHeader();

    Schedule getSchedule();

    nb.v_2 getSource();

    Step getStepAt(int i);

    int getStepCount();

    List<Step> getStepList();

    Summary getSummary();

    Task getTagAt(int i);

    int getTagCount();

    List<Task> getTagList();

    Timing getTiming();

    ViewConfig getViewAt(int i);

    int getViewCount();

    List<ViewConfig> getViewList();

    boolean hasDetails();

    boolean hasFooter();

    boolean hasHeader();

    boolean hasSchedule();

    boolean hasSource();

    boolean hasSummary();

    boolean hasTiming();

    boolean isActive();
}
