/*
 * Holds a protocol-buffer message with two maps keyed by long, trees under field 2 and logs under
 * field 3, and two optional sub-messages, header under field 4 and settings under field 5,
 * together with its Builder, parse entry points and the dispatch method the lite runtime calls.
 * Readers use the get, contains, OrDefault and OrThrow accessors, which read the same MapFieldLite
 * or field that writeTo and getSerializedSize walk in field order. The Builder changes state by
 * calling copyOnWrite and then the static ...Of helpers, which reach the private setters or the
 * copy-on-write map accessors of the builder's working instance. The parseFrom overloads hand
 * DEFAULT_INSTANCE to the runtime, which calls dynamicMethod with MERGE_FROM_STREAM to fill a new
 * instance tag by tag.
 */
package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;


/**
 * A new instance starts with empty read-only maps and null sub-messages; hasHeader and hasSettings
 * test for null, while the getters fall back to each type's default instance.
 */
public  final class Workspace extends
        com.google.protobuf.GeneratedMessageLite<Workspace, Workspace.Builder> implements
        WorkspaceOrBuilder {
    /**
     * Both maps start as the library's shared empty map, which is not mutable, so the first write
     * through mutableTreeMap, mutableLogMap or the stream parser has to copy it first.
     */
    public Workspace() {
        trees_ = com.google.protobuf.MapFieldLite.emptyMapField();
        logs_ = com.google.protobuf.MapFieldLite.emptyMapField();
    }
    /**
     * Combined with OR only when VISIT runs with the merge visitor.
     */
    public int bitField0_;
    /**
     * Field 2 is length-delimited on the wire, so its tag is 2 << 3 | 2 = 18, the case
     * MERGE_FROM_STREAM matches for tree entries.
     */
    public static final int TREES_FIELD_NUMBER = 2;
    /**
     * Replaced rather than edited in place while it is read-only: mutableTreeMap and the parser
     * swap in a mutable copy, and MAKE_IMMUTABLE freezes it again.
     */
    public com.google.protobuf.MapFieldLite<Long, Tree> trees_;
    /**
     * Describes one tree entry as a nested record with an int64 key defaulting to 0 and a Tree
     * value defaulting to Tree's default instance; writeTo, getSerializedSize and the parser all
     * use this one codec, so they agree on the entry layout, and as a nested class it is only
     * initialised on first use.
     */
    public static final class TreeMapHolder {
        public static final com.google.protobuf.MapEntryLite<
                Long, Tree> treeEntryCodec =
                com.google.protobuf.MapEntryLite
                        .newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Tree.getDefaultInstance());
    }
    public final com.google.protobuf.MapFieldLite<Long, Tree> getTreeMap() {
        return trees_;
    }
    /**
     * Copy-on-write: if the current map is frozen, either the shared empty map or one frozen by
     * MAKE_IMMUTABLE, it is replaced by a mutable copy before being returned; a second call finds
     * it mutable and copies nothing.
     */
    public final com.google.protobuf.MapFieldLite<Long, Tree> mutableTreeMap() {
        if (!trees_.isMutable()) {
            trees_ = trees_.mutableCopy();
        }
        return trees_;
    }
    /**
     * Returns the live map, not a view, so changes made through it alter this message directly and
     * do not pass through the Builder's copyOnWrite.
     */
    public final Map<Long, Tree> getMutableTreesMap() {
        return mutableTreeMap();
    }
    @java.lang.Override
    public int getTreesCount() {
        return getTreeMap().size();
    }

    @java.lang.Override
    public boolean containsTrees(
            long key) {

        return getTreeMap().containsKey(key);
    }
    /**
     * Use {@link #getTreesMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Long, Tree> getTrees() {
        return getTreesMap();
    }
    @java.lang.Override

    public java.util.Map<Long, Tree> getTreesMap() {
        // The read-only wrapper sits over the live map, so later changes to the map stay visible
        // through it while callers cannot change it themselves.
        return java.util.Collections.unmodifiableMap(
                getTreeMap());
    }
    @java.lang.Override

    public Tree getTreesOrDefault(
            long key,
            Tree defaultValue) {

            // Checks containsKey before get so the fallback is returned only for absent keys; with
            // {7 -> t}, key 7 gives t and key 8 gives defaultValue.
            java.util.Map<Long, Tree> map =
            getTreeMap();
        return map.containsKey(key)
           ? map.get(key)
           : defaultValue;
    }
    @java.lang.Override

    public Tree getTreesOrThrow(
            long key) {


            java.util.Map<Long, Tree> map =
            getTreeMap();
        // An absent key throws IllegalArgumentException with no message, unlike getTreesOrDefault,
        // which returns its fallback.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * Field 3, length-delimited, gives tag 3 << 3 | 2 = 26 in the parser.
     */
    public static final int LOGS_FIELD_NUMBER = 3;
    public com.google.protobuf.MapFieldLite<Long, Type> logs_;
    /**
     * Same entry layout as TreeMapHolder, with Type values and Type's default instance as the
     * value default.
     */
    public static final class LogMapHolder {
        public static final com.google.protobuf.MapEntryLite<
                Long, Type> logEntryCodec =
                com.google.protobuf.MapEntryLite
                        .newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Type.getDefaultInstance());
    }
    public final com.google.protobuf.MapFieldLite<Long, Type> getLogMap() {
        return logs_;
    }
    /**
     * Same copy-on-write rule as mutableTreeMap, applied to logs_.
     */
    public final com.google.protobuf.MapFieldLite<Long, Type> mutableLogMap() {
        if (!logs_.isMutable()) {
            logs_ = logs_.mutableCopy();
        }
        return logs_;
    }
    public final Map<Long, Type> getMutableLogsMap() {
        return mutableLogMap();
    }
    @java.lang.Override
    public int getLogsCount() {
        return getLogMap().size();
    }

    @java.lang.Override
    public boolean containsLogs(
            long key) {

        return getLogMap().containsKey(key);
    }
    /**
     * Use {@link #getLogsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Long, Type> getLogs() {
        return getLogsMap();
    }
    @java.lang.Override

    public java.util.Map<Long, Type> getLogsMap() {
        return java.util.Collections.unmodifiableMap(
                getLogMap());
    }
    @java.lang.Override

    public Type getLogsOrDefault(
            long key,
            Type defaultValue) {

            java.util.Map<Long, Type> map =
            getLogMap();
        return map.containsKey(key)
           ? map.get(key)
           : defaultValue;
    }
    @java.lang.Override

    public Type getLogsOrThrow(
            long key) {


            // An absent key throws IllegalArgumentException, matching getTreesOrThrow.
            java.util.Map<Long, Type> map =
            getLogMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * Field 4, length-delimited, gives tag 4 << 3 | 2 = 34.
     */
    public static final int HEADER_FIELD_NUMBER = 4;
    /**
     * Null means unset; getHeader then returns LogFileHandler's default instance while hasHeader
     * stays false.
     */
    public LogFileHandler header_;
    @java.lang.Override
    public boolean hasHeader() {
        return header_ != null;
    }
    @java.lang.Override

    public LogFileHandler getHeader() {
        return header_ == null ? LogFileHandler.getDefaultInstance() : header_;
    }
    private void setHeader(LogFileHandler value) {
        // Dereferences value only to throw NullPointerException on null before anything is stored;
        // unsetting goes through clearHeader instead.
        value.getClass();
    header_ = value;

    }
    private void setHeaderFromBuilder(
            LogFileHandler.Builder builderForValue) {
    // Uses build(), not buildPartial(), so the library's initialisation check runs on the
    // builder's message before it is stored.
    header_ = builderForValue.build();

    }
    /**
     * When a non-default header is already set, value's fields are merged over a copy of it
     * through a builder and buildPartial, so fields set in value win and the rest keep their
     * current values; when header_ is null or the default instance, value itself becomes the
     * header, e.g. merging into an unset header stores value unchanged.
     */
    private void mergeHeader(LogFileHandler value) {
        if (header_ != null &&
                header_ != LogFileHandler.getDefaultInstance()) {
            header_ =
                    LogFileHandler.newBuilder(header_).mergeFrom(value).buildPartial();
        } else {
            header_ = value;
    }

    }
    /**
     * Null, not the default instance, so hasHeader turns false and writeTo leaves out field 4.
     */
    private void clearHeader() {  header_ = null;

    }

    /**
     * Field 5, length-delimited, gives tag 5 << 3 | 2 = 42.
     */
    public static final int SETTINGS_FIELD_NUMBER = 5;
    /**
     * Follows the header rule: null means unset and getSettings falls back to RecordMessage's
     * default instance.
     */
    public RecordMessage settings_;
    @java.lang.Override
    public boolean hasSettings() {
        return settings_ != null;
    }
    @java.lang.Override

    public RecordMessage getSettings() {
        return settings_ == null ? RecordMessage.getDefaultInstance() : settings_;
    }
    private void setSettings(RecordMessage value) {
        // Throws NullPointerException on null before settings_ is touched.
        value.getClass();
    settings_ = value;

    }
    private void setSettingsFromBuilder(
            RecordMessage.RecordBuilder builderForValue) {
    settings_ = builderForValue.build();

    }
    /**
     * Same merge rule as mergeHeader: combine over an existing non-default value, otherwise store
     * value as it is.
     */
    private void mergeSettings(RecordMessage value) {
        if (settings_ != null &&
                settings_ != RecordMessage.getDefaultInstance()) {
            settings_ =
                    RecordMessage.newBuilder(settings_).mergeFrom(value).buildPartial();
        } else {
            settings_ = value;
    }

    }
    private void clearSettings() {  settings_ = null;

    }

    /**
     * These static helpers are what Builder calls on its working instance; each forwards to that
     * instance's copy-on-write map accessor or private setter, so Builder calls copyOnWrite before
     * using them.
     */
    public static Map<Long, Tree> mutableTreesOf(Workspace workspace) {
        return workspace.getMutableTreesMap();
    }

    public static Map<Long, Type> mutableLogsOf(Workspace workspace) {
        return workspace.getMutableLogsMap();
    }

    public static void setHeaderOf(Workspace workspace, LogFileHandler value) {
        workspace.setHeader(value);
    }

    public static void setHeaderFromBuilderOf(Workspace workspace, LogFileHandler.Builder builderForValue) {
        workspace.setHeaderFromBuilder(builderForValue);
    }

    public static void mergeHeaderOf(Workspace workspace, LogFileHandler value) {
        workspace.mergeHeader(value);
    }

    public static void clearHeaderOf(Workspace workspace) {
        workspace.clearHeader();
    }

    public static void setSettingsOf(Workspace workspace, RecordMessage value) {
        workspace.setSettings(value);
    }

    public static void setSettingsFromBuilderOf(Workspace workspace, RecordMessage.RecordBuilder builderForValue) {
        workspace.setSettingsFromBuilder(builderForValue);
    }

    public static void mergeSettingsOf(Workspace workspace, RecordMessage value) {
        workspace.mergeSettings(value);
    }

    public static void clearSettingsOf(Workspace workspace) {
        workspace.clearSettings();
    }

    /**
     * Writes fields in ascending number order: every tree entry as its own field-2 record, every
     * log entry as a field-3 record, then header and settings only when non-null. An empty
     * workspace writes zero bytes; one whose header was set to the default instance writes two,
     * tag 34 and length 0.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (Map.Entry<Long, Tree> entry : getTreeMap().entrySet()) {
            TreeMapHolder.treeEntryCodec.serializeTo(output, 2, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Long, Type> entry : getLogMap().entrySet()) {
            LogMapHolder.logEntryCodec.serializeTo(output, 3, entry.getKey(), entry.getValue());
        }
        if (header_ != null) {
            output.writeMessage(4, getHeader());
        }
        if (settings_ != null) {
            output.writeMessage(5, getSettings());
        }
    }

    /**
     * This must count exactly what writeTo writes, field for field, or the reported size will not match
     * the bytes produced.
     */
    @java.lang.Override
    public int getSerializedSize() {
        // cached serialized size, -1 while not yet computed
        int size = memoizedSerializedSize;
        // A cached size is reused without walking the maps again, so the result is only right if
        // the message has not changed since the first call.
        if (size != -1) {
            return size;
        }
        size = 0;
        // Sums the same records in the same order as writeTo; each map entry's size covers its
        // tag, its length prefix and the encoded key and value.
        for (Map.Entry<Long, Tree> entry : getTreeMap().entrySet()) {
            size += TreeMapHolder.treeEntryCodec.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Long, Type> entry : getLogMap().entrySet()) {
            size += LogMapHolder.logEntryCodec.computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        if (header_ != null) {
            // Counted whenever header_ is non-null, even if it equals the default instance,
            // matching writeTo, which writes it in that case too.
            size += CodedOutputStream.computeMessageSize(4, getHeader());
        }
        if (settings_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getSettings());
        }
        // Stored so later calls return at once through the check above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload passes DEFAULT_INSTANCE so the runtime can ask it, through dynamicMethod, for
     * a new mutable instance and merge the input into it; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Workspace parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Workspace parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Workspace parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Workspace parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Workspace parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Workspace parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static Workspace parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Workspace parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Workspace parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Workspace parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default; the Builder copies before its first change, so
     * DEFAULT_INSTANCE stays empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a builder started from the empty default: map entries are added one by
     * one and sub-messages merged, which on an empty start amounts to a copy.
     */
    public static Builder newBuilder(Workspace prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Reads go straight to the current instance, while every mutator first calls copyOnWrite,
     * which gives the builder its own instance before changing it, so messages already built from
     * it keep their values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Workspace, Builder> implements
            WorkspaceOrBuilder {
        // Construct using Workspace.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getTreesCount() {
            // Reads through the instance's read-only view, so the count reflects every change made
            // by earlier mutators.
            return ((Workspace) instance).getTreesMap().size();
        }
        @java.lang.Override

        public boolean containsTrees(
                long key) {

            return ((Workspace) instance)
                    .getTreesMap().containsKey(key);
        }
        /**
         * Use {@link #getTreesMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<Long, Tree> getTrees() {
            return getTreesMap();
        }
        @java.lang.Override

        public java.util.Map<Long, Tree> getTreesMap() {
            return java.util.Collections.unmodifiableMap(
                    ((Workspace) instance).getTreesMap());
        }
        @java.lang.Override

        public Tree getTreesOrDefault(
                long key,
                Tree defaultValue) {

                java.util.Map<Long, Tree> map =
                ((Workspace) instance).getTreesMap();
            return map.containsKey(key)
               ? map.get(key)
               : defaultValue;
        }
        @java.lang.Override

        public Tree getTreesOrThrow(
                long key) {


                java.util.Map<Long, Tree> map =
                ((Workspace) instance).getTreesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        /**
         * Without copyOnWrite first, the clear would reach the instance the builder still shares
         * with DEFAULT_INSTANCE or with a message it has already built.
         */
        public Builder clearTrees() {
            copyOnWrite();
            mutableTreesOf(
                    instance).clear();
            return this;
        }

        /**
         * Removing a key that is not present leaves the map unchanged.
         */
        public Builder removeTrees(
                long key) {


                copyOnWrite();
            mutableTreesOf(instance)
                .remove(key);
            return this;
        }
        public Builder putTrees(
                long key,
                Tree value) {


            // Throws NullPointerException for a null value before copyOnWrite, so a rejected call
            // leaves the builder untouched; a key already present gets the new value.
            value.getClass();
            copyOnWrite();
            mutableTreesOf(instance)
                .put(key, value);
            return this;
        }
        /**
         * For keys already present, the values in values replace the old ones.
         */
        public Builder putAllTrees(
                java.util.Map<Long, Tree> values) {
            copyOnWrite();
            mutableTreesOf(instance)
                    .putAll(values);
            return this;
        }

        @java.lang.Override
        public int getLogsCount() {
            return ((Workspace) instance).getLogsMap().size();
        }
        @java.lang.Override

        public boolean containsLogs(
                long key) {

            return ((Workspace) instance)
                    .getLogsMap().containsKey(key);
        }
        /**
         * Use {@link #getLogsMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<Long, Type> getLogs() {
            return getLogsMap();
        }
        @java.lang.Override

        public java.util.Map<Long, Type> getLogsMap() {
            return java.util.Collections.unmodifiableMap(
                    ((Workspace) instance).getLogsMap());
        }
        @java.lang.Override

        public Type getLogsOrDefault(
                long key,
                Type defaultValue) {

                java.util.Map<Long, Type> map =
                ((Workspace) instance).getLogsMap();
            return map.containsKey(key)
               ? map.get(key)
               : defaultValue;
        }
        @java.lang.Override

        public Type getLogsOrThrow(
                long key) {


                java.util.Map<Long, Type> map =
                ((Workspace) instance).getLogsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder clearLogs() {
            copyOnWrite();
            mutableLogsOf(
                    instance).clear();
            return this;
        }

        /**
         * Removing an absent key leaves the logs map unchanged.
         */
        public Builder removeLogs(
                long key) {


                copyOnWrite();
            mutableLogsOf(instance)
                .remove(key);
            return this;
        }
        public Builder putLogs(
                long key,
                Type value) {


            // Rejects a null value before copying, and replaces the value of a key already
            // present.
            value.getClass();
            copyOnWrite();
            mutableLogsOf(instance)
                .put(key, value);
            return this;
        }
        /**
         * Existing keys are overwritten by the entries of values.
         */
        public Builder putAllLogs(
                java.util.Map<Long, Type> values) {
            copyOnWrite();
            mutableLogsOf(instance)
                    .putAll(values);
            return this;
        }

        @java.lang.Override
        public boolean hasHeader() {
            return ((Workspace) instance).hasHeader();
        }
        @java.lang.Override

        public LogFileHandler getHeader() {
            return ((Workspace) instance).getHeader();
        }
        /**
         * Goes through the private setter, so a null value throws NullPointerException after the
         * copy is made.
         */
        public Builder setHeader(LogFileHandler value) {
            copyOnWrite();
            setHeaderOf(instance, value);
            return this;
        }
        public Builder setHeader(
                LogFileHandler.Builder builderForValue) {
            copyOnWrite();
            setHeaderFromBuilderOf(instance, builderForValue);
            return this;
        }
        /**
         * Follows Workspace.mergeHeader: combines with an existing non-default header, otherwise
         * stores value.
         */
        public Builder mergeHeader(LogFileHandler value) {
            copyOnWrite();
            mergeHeaderOf(instance, value);
            return this;
        }
        /**
         * Sets the field back to null, so hasHeader on the built message turns false.
         */
        public Builder clearHeader() {  copyOnWrite();
            clearHeaderOf(instance);
            return this;
        }

        @java.lang.Override
        public boolean hasSettings() {
            return ((Workspace) instance).hasSettings();
        }
        @java.lang.Override

        public RecordMessage getSettings() {
            return ((Workspace) instance).getSettings();
        }
        /**
         * Goes through setSettings on the copied instance, which rejects null.
         */
        public Builder setSettings(RecordMessage value) {
            copyOnWrite();
            setSettingsOf(instance, value);
            return this;
        }
        public Builder setSettings(
                RecordMessage.RecordBuilder builderForValue) {
            copyOnWrite();
            setSettingsFromBuilderOf(instance, builderForValue);
            return this;
        }
        /**
         * Follows Workspace.mergeSettings on the builder's own copy.
         */
        public Builder mergeSettings(RecordMessage value) {
            copyOnWrite();
            mergeSettingsOf(instance, value);
            return this;
        }
        public Builder clearSettings() {  copyOnWrite();
            clearSettingsOf(instance);
            return this;
        }

    }
    /**
     * Single dispatch point the lite runtime uses for creation, freezing, merging, parsing and
     * parser lookup; any method value not handled leaves the switch and throws
     * UnsupportedOperationException.
     */
    @java.lang.Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty frozen maps and null sub-messages, which the runtime
                // then fills for parsing and for builders.
                return new Workspace();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both maps, so later writes have to go through the copy-on-write
                // accessors, which swap in a copy first.
                trees_.makeImmutable();
                logs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines other into this field by field through the visitor; with the merge visitor,
            // maps gain other's entries and sub-messages are merged, and only in that case are the
            // bit fields ORed.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Workspace other = (Workspace) arg1;
                trees_ = visitor.visitMap(
                        trees_, other.getTreeMap());
                logs_ = visitor.visitMap(
                        logs_, other.getLogMap());
                settings_ = visitor.visitMessage(
                        settings_, other.settings_);
                header_ = visitor.visitMessage(
                        header_, other.header_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                            {
                                // Unknown fields, and known field numbers arriving with another
                                // wire type, such as tag 16 for field 2 as a varint, are skipped;
                                // skipField returns false on an end-group tag, which also stops
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 18: {
                                // Each tag-18 record holds one entry; the map is made mutable
                                // first because a fresh instance starts with the frozen empty map,
                                // and a key that repeats keeps the value read last.
                                if (!trees_.isMutable()) {
                                    trees_ =
                                            trees_.mutableCopy();
                                }
                                TreeMapHolder.treeEntryCodec
                                        .parseInto(
                                                trees_,
                                                input,
                                                extensionRegistry);
                                break;
                            }
                            case 26: {
                                // Same as the tree case: unfreeze once, then parse each tag-26
                                // record as one log entry.
                                if (!logs_.isMutable()) {
                                    logs_ =
                                            logs_.mutableCopy();
                                }
                                LogMapHolder.logEntryCodec
                                        .parseInto(
                                                logs_,
                                                input,
                                                extensionRegistry);
                                break;
                            }
                            case 34: {
                                LogFileHandler.Builder subBuilder = null;
                                // If field 4 was read before, the new header is merged over the
                                // earlier one instead of replacing it, so two field-4 records in
                                // one input combine.
                                if (header_ != null) {
                                    subBuilder = (LogFileHandler.Builder) header_.toBuilder();
                                }
                                header_ =
                                        input.readMessage(
                                                LogFileHandler.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(header_);
                                    header_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                RecordMessage.RecordBuilder subBuilder = null;
                                // Same merge rule for repeated field-5 records.
                                if (settings_ != null) {
                                    subBuilder = (RecordMessage.RecordBuilder) settings_.toBuilder();
                                }
                                settings_ =
                                        input.readMessage(
                                                RecordMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(settings_);
                                    settings_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and wraps it
                        // unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException carrying the same message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Reached directly, or by falling through from MERGE_FROM_STREAM once its loop ends.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: PARSER is volatile, so a thread that sees it non-null
                // outside the lock sees a fully built parser, and the lock lets only one thread
                // create it.
                if (PARSER == null) {
                    synchronized (Workspace.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }



    public static final Workspace DEFAULT_INSTANCE;
    static {
        // makeImmutable runs the MAKE_IMMUTABLE case on the new instance, freezing its maps before
        // any builder or parser uses it as a template.
        DEFAULT_INSTANCE = new Workspace();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Workspace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Workspace defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER call creates it.
     */
    public static volatile com.google.protobuf.Parser<Workspace> PARSER;

    public static com.google.protobuf.Parser<Workspace> parser() {
        // Reaches the lazily built PARSER through the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
