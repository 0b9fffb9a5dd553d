/*
 * Read-only view of a protobuf-lite message: a description as String or bytes, a string-keyed map
 * of Outcome values with lookups, an ExprSet.ExprKindCase mode, and two nested messages.
 */
package app.items;

import java.util.Map;


public interface ConfigOptions extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsSettings(String str);

    String getDescription();

    com.google.protobuf.ByteString getDescriptionBytes();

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
