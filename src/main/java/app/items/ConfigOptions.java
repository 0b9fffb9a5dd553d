package app.items;

import java.util.Map;

import lb.k1_2;

/**
 * This interface has accessors only and no setters. The deprecated getSettings is kept alongside
 * getSettingsMap.
 */
public interface ConfigOptions extends k1_2 {
    boolean containsSettings(String str);

    String getDescription();

    lb.o_2 getDescriptionBytes();

    ExprSet.ExprKindCase getMode();

    Workspace getNestedMessage();

    @Deprecated
    Map<String, Outcome> getSettings();

    int getSettingsCount();

    Map<String, Outcome> getSettingsMap();

    Outcome getSettingOrDefault(String str, Outcome outcome);

    Outcome getSettingOrThrow(String str);

    ParsedExpr getOtherMessage();
}
