package app.items;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;

import lb.a3_2;
import lb.h1_2;
import lb.i1_2;
import lb.v1_2;

public  final class Workspace extends
        lb.t0_2<Workspace, Workspace.Builder> implements
        WorkspaceOrBuilder {
    /**
     * Both maps start non-null, so getTreeMap and getLogMap never return null on a new instance.
     */
    public Workspace() {
        trees_ = i1_2.e();
        logs_ = i1_2.e();
    }
    public int bitField0_;
    /**
     * No field 1 is used. Fields 2 to 5 hold trees, logs, header and settings.
     */
    public static final int TREES_FIELD_NUMBER = 2;
    public i1_2<Long, Tree> trees_;
    /**
     * The codec sits in a nested class so it is built only when TreeMapHolder is first used, not
     * when Workspace loads.
     */
    public static final class TreeMapHolder {
        /**
         * Keys use protobuf's INT64 type with 0 as the default key, and values are Tree messages.
         * Under the varint encoding a key of 5 takes one byte and any negative key takes ten.
         */
        public static final h1_2<
                Long, Tree> treeEntryCodec =
                h1_2
                        .e(
                                a3_2.b_2.INT64,
                                0L,
                                a3_2.b_2.MESSAGE,
                                Tree.getDefaultInstance());
    }
    public final i1_2<Long, Tree> getTreeMap() {
        return trees_;
    }
    /**
     * When trees_.i() is false, the field is swapped for trees_.l() before it is returned. A map
     * obtained earlier from getTreeMap may then not be the object changed through this one.
     */
    public final i1_2<Long, Tree> mutableTreeMap() {
        if (!trees_.i()) {
            trees_ = trees_.l();
        }
        return trees_;
    }
    /**
     * This is the same map as mutableTreeMap, typed as a plain Map for the static helpers.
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
        // This is a read-only view; put or remove on it throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(
                getTreeMap());
    }
    @java.lang.Override

    public Tree getTreesOrDefault(
            long key,
            Tree defaultValue) {

            // A null defaultValue is returned as is when the key is absent.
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
        // A missing key throws IllegalArgumentException with no message. Check containsTrees first
        // or use getTreesOrDefault.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    public static final int LOGS_FIELD_NUMBER = 3;
    public i1_2<Long, Type> logs_;
    /**
     * This has the same layout as TreeMapHolder, with Type values for field 3.
     */
    public static final class LogMapHolder {
        public static final h1_2<
                Long, Type> logEntryCodec =
                h1_2
                        .e(
                                a3_2.b_2.INT64,
                                0L,
                                a3_2.b_2.MESSAGE,
                                Type.getDefaultInstance());
    }
    public final i1_2<Long, Type> getLogMap() {
        return logs_;
    }
    /**
     * When logs_.i() is false, logs_ is swapped for logs_.l() before it is returned, as with the
     * tree map.
     */
    public final i1_2<Long, Type> mutableLogMap() {
        if (!logs_.i()) {
            logs_ = logs_.l();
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


            java.util.Map<Long, Type> map =
            getLogMap();
        // A missing key throws IllegalArgumentException with no message, as for trees.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    public static final int HEADER_FIELD_NUMBER = 4;
    public LogFileHandler header_;
    @java.lang.Override
    public boolean hasHeader() {
        // hasHeader is the only way to tell an unset header from one equal to the default, since
        // getHeader never returns null.
        return header_ != null;
    }
    @java.lang.Override

    public LogFileHandler getHeader() {
        return header_ == null ? LogFileHandler.getDefaultInstance() : header_;
    }
    public final void setHeader(LogFileHandler value) {
        // getClass on a null value throws NullPointerException, so null is rejected here;
        // clearHeader is the way to unset.
        value.getClass();
    header_ = value;

    }
    public final void setHeaderFromBuilder(
            LogFileHandler.Builder builderForValue) {
    header_ = builderForValue.s2();

    }
    /**
     * An unset or default header is replaced by value outright. Only a header with content goes
     * through a builder made from it.
     */
    public final void mergeHeader(LogFileHandler value) {
        if (header_ != null &&
                header_ != LogFileHandler.getDefaultInstance()) {
            header_ =
                    LogFileHandler.newBuilder(header_).Su(value).ap();
        } else {
            header_ = value;
    }

    }
    public final void clearHeader() {  header_ = null;

    }

    public static final int SETTINGS_FIELD_NUMBER = 5;
    public RecordMessage settings_;
    @java.lang.Override
    public boolean hasSettings() {
        return settings_ != null;
    }
    @java.lang.Override

    public RecordMessage getSettings() {
        return settings_ == null ? RecordMessage.getDefaultInstance() : settings_;
    }
    public final void setSettings(RecordMessage value) {
        // Null is rejected the same way as in setHeader; clearSettings unsets.
        value.getClass();
    settings_ = value;

    }
    public final void setSettingsFromBuilder(
            RecordMessage.RecordBuilder builderForValue) {
    settings_ = builderForValue.s2();

    }
    public final void mergeSettings(RecordMessage value) {
        // As with mergeHeader, unset or default settings are replaced by value outright.
        if (settings_ != null &&
                settings_ != RecordMessage.getDefaultInstance()) {
            settings_ =
                    RecordMessage.newBuilder(settings_).Su(value).ap();
        } else {
            settings_ = value;
    }

    }
    /**
     * Unlike clearHeader, this method is private; the Builder reaches it through clearSettingsOf.
     */
    private void clearSettings() {  settings_ = null;

    }

    /**
     * These static forwarders let the nested Builder call the instance mutators on a given
     * Workspace, including the private clearSettings.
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
     * Fields are written in number order 2, 3, 4, 5. Empty maps and an unset header or settings
     * write nothing, and every map entry becomes its own field record.
     */
    @java.lang.Override
    public void Dh(CodedOutputStream output) throws IOException {
        for (Map.Entry<Long, Tree> entry : getTreeMap().entrySet()) {
            TreeMapHolder.treeEntryCodec.j(output, 2, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Long, Type> entry : getLogMap().entrySet()) {
            LogMapHolder.logEntryCodec.j(output, 3, entry.getKey(), entry.getValue());
        }
        if (header_ != null) {
            output.S0(4, getHeader());
        }
        if (settings_ != null) {
            output.S0(5, getSettings());
        }
    }

    /**
     * This must count exactly what Dh writes, field for field, or the reported size will not match
     * the bytes produced.
     */
    @java.lang.Override
    public int Hm() {
        // cached serialized size, -1 while not yet computed
        int size = c;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Map.Entry<Long, Tree> entry : getTreeMap().entrySet()) {
            size += TreeMapHolder.treeEntryCodec.a(2, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Long, Type> entry : getLogMap().entrySet()) {
            size += LogMapHolder.logEntryCodec.a(3, entry.getKey(), entry.getValue());
        }
        if (header_ != null) {
            size += CodedOutputStream.L(4, getHeader());
        }
        if (settings_ != null) {
            size += CodedOutputStream.L(5, getSettings());
        }
        c = size;
        return size;
    }

    public static Workspace parseFrom(
            lb.o_2 data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.dv(DEFAULT_INSTANCE, data);
    }
    public static Workspace parseFrom(
            lb.o_2 data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.ev(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Workspace parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return lb.t0_2.hv(DEFAULT_INSTANCE, data);
    }
    public static Workspace parseFrom(
            byte[] data,
            lb.j0_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return lb.t0_2.iv(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Workspace parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
    }
    public static Workspace parseFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb.t0_2.av(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Workspace parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }
    public static Workspace parseDelimitedFrom(
            java.io.InputStream input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb.t0_2.cv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Workspace parseFrom(lb.r_2 input)
            throws java.io.IOException {
        return lb.t0_2.fv(DEFAULT_INSTANCE, input);
    }
    public static Workspace parseFrom(
            lb.r_2 input,
            lb.j0_2 extensionRegistry)
            throws java.io.IOException {
        return lb.t0_2.gv(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.hf();
    }
    public static Builder newBuilder(Workspace prototype) {
        return (Builder) DEFAULT_INSTANCE.hf()
                .Su(prototype);
    }

    public static final class Builder extends
            lb.t0_2.b_2<
                    Workspace, Builder> implements
            WorkspaceOrBuilder {
        // Construct using Workspace.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public int getTreesCount() {
            return ((Workspace) b).getTreesMap().size();
        }
        @java.lang.Override

        public boolean containsTrees(
                long key) {

            return ((Workspace) b)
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
            // This is an unmodifiable view. Changes must go through putTrees, removeTrees,
            // clearTrees or putAllTrees.
            return java.util.Collections.unmodifiableMap(
                    ((Workspace) b).getTreesMap());
        }
        @java.lang.Override

        public Tree getTreesOrDefault(
                long key,
                Tree defaultValue) {

                java.util.Map<Long, Tree> map =
                ((Workspace) b).getTreesMap();
            return map.containsKey(key)
               ? map.get(key)
               : defaultValue;
        }
        @java.lang.Override

        public Tree getTreesOrThrow(
                long key) {


                java.util.Map<Long, Tree> map =
                ((Workspace) b).getTreesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        /**
         * Only the tree map is emptied; logs, header and settings stay as they are.
         */
        public Builder clearTrees() {
            Ou();
            mutableTreesOf(
                    b).clear();
            return this;
        }

        /**
         * Removing a key that is not present changes nothing.
         */
        public Builder removeTrees(
                long key) {


                Ou();
            mutableTreesOf(b)
                .remove(key);
            return this;
        }
        public Builder putTrees(
                long key,
                Tree value) {


            // A null value is rejected before Ou or any map change runs. Keys are primitive long,
            // so a null key cannot reach the map.
            value.getClass();
            Ou();
            mutableTreesOf(b)
                .put(key, value);
            return this;
        }
        public Builder putAllTrees(
                java.util.Map<Long, Tree> values) {
            Ou();
            mutableTreesOf(b)
                    .putAll(values);
            return this;
        }

        @java.lang.Override
        public int getLogsCount() {
            return ((Workspace) b).getLogsMap().size();
        }
        @java.lang.Override

        public boolean containsLogs(
                long key) {

            return ((Workspace) b)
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
                    ((Workspace) b).getLogsMap());
        }
        @java.lang.Override

        public Type getLogsOrDefault(
                long key,
                Type defaultValue) {

                java.util.Map<Long, Type> map =
                ((Workspace) b).getLogsMap();
            return map.containsKey(key)
               ? map.get(key)
               : defaultValue;
        }
        @java.lang.Override

        public Type getLogsOrThrow(
                long key) {


                java.util.Map<Long, Type> map =
                ((Workspace) b).getLogsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder clearLogs() {
            Ou();
            mutableLogsOf(
                    b).clear();
            return this;
        }

        /**
         * Removing a key that is not present changes nothing.
         */
        public Builder removeLogs(
                long key) {


                Ou();
            mutableLogsOf(b)
                .remove(key);
            return this;
        }
        public Builder putLogs(
                long key,
                Type value) {


            // A null value is rejected before Ou or any map change runs.
            value.getClass();
            Ou();
            mutableLogsOf(b)
                .put(key, value);
            return this;
        }
        public Builder putAllLogs(
                java.util.Map<Long, Type> values) {
            Ou();
            mutableLogsOf(b)
                    .putAll(values);
            return this;
        }

        @java.lang.Override
        public boolean hasHeader() {
            return ((Workspace) b).hasHeader();
        }
        @java.lang.Override

        public LogFileHandler getHeader() {
            return ((Workspace) b).getHeader();
        }
        /**
         * A null value throws NullPointerException inside setHeader; use clearHeader to remove the
         * header.
         */
        public Builder setHeader(LogFileHandler value) {
            Ou();
            setHeaderOf(b, value);
            return this;
        }
        public Builder setHeader(
                LogFileHandler.Builder builderForValue) {
            Ou();
            setHeaderFromBuilderOf(b, builderForValue);
            return this;
        }
        public Builder mergeHeader(LogFileHandler value) {
            Ou();
            mergeHeaderOf(b, value);
            return this;
        }
        public Builder clearHeader() {  Ou();
            clearHeaderOf(b);
            return this;
        }

        @java.lang.Override
        public boolean hasSettings() {
            return ((Workspace) b).hasSettings();
        }
        @java.lang.Override

        public RecordMessage getSettings() {
            return ((Workspace) b).getSettings();
        }
        /**
         * A null value throws NullPointerException inside setSettings; use clearSettings to remove
         * the settings.
         */
        public Builder setSettings(RecordMessage value) {
            Ou();
            setSettingsOf(b, value);
            return this;
        }
        public Builder setSettings(
                RecordMessage.RecordBuilder builderForValue) {
            Ou();
            setSettingsFromBuilderOf(b, builderForValue);
            return this;
        }
        public Builder mergeSettings(RecordMessage value) {
            Ou();
            mergeSettingsOf(b, value);
            return this;
        }
        public Builder clearSettings() {  Ou();
            clearSettingsOf(b);
            return this;
        }

    }
    @java.lang.Override
    public final Object xu(
            lb.t0_2.l_2 method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Workspace();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                trees_.j();
                logs_.j();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
                Workspace other = (Workspace) arg1;
                trees_ = visitor.k(
                        trees_, other.getTreeMap());
                logs_ = visitor.k(
                        logs_, other.getLogMap());
                settings_ = visitor.B(
                        settings_, other.settings_);
                header_ = visitor.B(
                        header_, other.header_);
                // bitField0_ is combined only for this one visitor; other visitors leave it as it
                // is.
                if (visitor == lb.t0_2.k_2.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                lb.r_2 input = (lb.r_2) arg0;
                lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.X();
                        switch (tag) {
                            // A tag of 0 ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Any tag not listed lands here. That includes a known field number
                            // sent with another wire type, such as 16 for field 2 as a varint.
                            default:
                            {
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Each map entry
                            // arrives as its own length-delimited record, so a map with three
                            // trees shows up as three tag-18 records.
                            case 18: {
                                if (!trees_.i()) {
                                    trees_ =
                                            trees_.l();
                                }
                                TreeMapHolder.treeEntryCodec
                                        .i(
                                                trees_,
                                                input,
                                                extensionRegistry);
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), with one record per
                            // log entry.
                            case 26: {
                                if (!logs_.i()) {
                                    logs_ =
                                            logs_.l();
                                }
                                LogMapHolder.logEntryCodec
                                        .i(
                                                logs_,
                                                input,
                                                extensionRegistry);
                                break;
                            }
                            // Tag 34 is field 4 with wire type 2 (4 << 3 | 2). Protobuf merges a
                            // repeated occurrence of a singular message field with the earlier
                            // one. An existing header therefore goes through a builder made from
                            // it instead of being overwritten.
                            case 34: {
                                LogFileHandler.Builder subBuilder = null;
                                if (header_ != null) {
                                    subBuilder = (LogFileHandler.Builder) header_.hf();
                                }
                                header_ =
                                        input.F(
                                                LogFileHandler.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Su(header_);
                                    header_ = subBuilder.ap();
                                }

                                break;
                            }
                            // Tag 42 is field 5 with wire type 2 (5 << 3 | 2). A second occurrence
                            // is handled the same way as the header above.
                            case 42: {
                                RecordMessage.RecordBuilder subBuilder = null;
                                if (settings_ != null) {
                                    subBuilder = (RecordMessage.RecordBuilder) settings_.hf();
                                }
                                settings_ =
                                        input.F(
                                                RecordMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Su(settings_);
                                    settings_ = subBuilder.ap();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message.
                        // A plain IOException is converted first and keeps only its message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls
            // through to here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // This is double-checked creation. The volatile PARSER makes a parser built by one
            // thread visible to the others. The second null check under the lock keeps two racing
            // threads from each building one.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Workspace.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new lb.t0_2.c_2<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }



    /**
     * One shared instance is created when the class loads; getDefaultInstance and defaultInstance
     * both return it.
     */
    public static final Workspace DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Workspace();
        DEFAULT_INSTANCE.Lu();
    }

    public static Workspace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Workspace defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile v1_2<Workspace> PARSER;

    public static v1_2<Workspace> parser() {
        return DEFAULT_INSTANCE.st();
    }
}
