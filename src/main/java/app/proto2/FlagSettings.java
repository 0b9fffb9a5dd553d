package app.proto2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.v1_2;

/**
 * Message with one bool, field 2. Only true is ever written. A parsed false and an unset flag
 * therefore look the same.
 */
public final class FlagSettings extends t0_2<FlagSettings, FlagSettings.FlagSettingsBuilder> implements FlagOwner {
    public static final FlagSettings DEFAULT_INSTANCE = new FlagSettings();
    public static final int FLAG_FIELD_NUMBER = 2;
    /**
     * This must stay volatile for the double-checked creation in xu. Without it, another thread
     * could see a non-null PARSER before its construction is visible.
     */
    public static volatile v1_2<FlagSettings> PARSER;
    public boolean flag_;

    private void setFlag(boolean value) {
        this.flag_ = value;
    }

    private void clearFlag() {
        this.flag_ = false;
    }

    public static FlagSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.hf();
    }

    public static FlagSettingsBuilder newBuilderFrom(FlagSettings flagSettings) {
        return ((FlagSettingsBuilder) DEFAULT_INSTANCE.hf()).Su(flagSettings);
    }

    public static FlagSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return t0_2.Zu(DEFAULT_INSTANCE, inputStream);
    }

    public static FlagSettings parseDelimitedFromWithRegistry(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.av(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlagSettings parseFrom(InputStream inputStream) throws IOException {
        return t0_2.bv(DEFAULT_INSTANCE, inputStream);
    }

    public static FlagSettings parseFromWithRegistry(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.cv(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlagSettings parseFromByteString(o_2 data) throws InvalidProtocolBufferException {
        return t0_2.dv(DEFAULT_INSTANCE, data);
    }

    public static FlagSettings parseFromByteStringWithRegistry(o_2 data, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlagSettings parseFromCodedStream(r_2 input) throws IOException {
        return t0_2.fv(DEFAULT_INSTANCE, input);
    }

    public static FlagSettings parseFromCodedStreamWithRegistry(r_2 input, j0_2 extensionRegistry) throws IOException {
        return t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlagSettings parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return t0_2.hv(DEFAULT_INSTANCE, data);
    }

    public static FlagSettings parseFromBytesWithRegistry(byte[] data, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static v1_2<FlagSettings> parser() {
        return DEFAULT_INSTANCE.st();
    }

    /**
     * Edits this.b in place. Each setter calls Ou() before writing a field, so keep that order in
     * any new setter.
     */
    public static final class FlagSettingsBuilder extends t0_2.b_2<FlagSettings, FlagSettingsBuilder> implements FlagOwner {
        public FlagSettingsBuilder() {
            super(FlagSettings.defaultInstance());
        }

        @Override // app.proto2.FlagOwner
        public boolean getFlag() {
            return this.b.getFlag();
        }

        public FlagSettingsBuilder setFlag(boolean value) {
            Ou();
            FlagSettings.applyFlag(this.b, value);
            return this;
        }

        public FlagSettingsBuilder clearFlag() {
            Ou();
            FlagSettings.clearFlagOf(this.b);
            return this;
        }
    }

    /**
     * Static bridges that let the builder reach the private setters.
     */
    public static void applyFlag(FlagSettings flagSettings, boolean value) {
        flagSettings.setFlag(value);
    }

    public static void clearFlagOf(FlagSettings flagSettings) {
        flagSettings.clearFlag();
    }

    @Override
    public void Dh(CodedOutputStream codedOutputStream) throws IOException {
        // When the flag is true it writes tag 16 and one value byte; when false it writes nothing.
        boolean flag = this.flag_;
        if (flag) {
            codedOutputStream.writeBool(2, flag);
        }
    }

    @Override
    public int Hm() {
        // c caches the size, and -1 means not yet computed. Example: with the flag true,
        // computeBoolSize(2, true) is 1 tag byte plus 1 value byte, so 2 bytes.
        int memoized = c;
        if (memoized != -1) {
            return memoized;
        }
        boolean flag = this.flag_;
        int size = 0;
        if (flag) {
            size = 0 + CodedOutputStream.computeBoolSize(2, flag);
        }
        c = size;
        return size;
    }

    public static FlagSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean getFlag() {
        return this.flag_;
    }

    @Override
    public final Object xu(t0_2.l_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FlagSettings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new FlagSettingsBuilder();
            case VISIT:
                FlagSettings flagSettings = (FlagSettings) arg1;
                boolean thisFlag = this.flag_;
                boolean otherFlag = flagSettings.flag_;
                // For a bool, presence and value are the same thing. Both "has" arguments are the
                // flag itself, so false counts as unset.
                this.flag_ = ((t0_2.n_2) arg0).t(thisFlag, thisFlag, otherFlag, otherFlag);
                t0_2.k_2 visitorInstance = t0_2.k_2.a;
                return this;
            case MERGE_FROM_STREAM:
                r_2 input = (r_2) arg0;
                j0_2 extensionRegistry = (j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // The loop stops on tag 0, or when g0 returns false for an unrecognised
                        // tag.
                        int tag = input.X();
                        if (tag != 0) {
                            // 16 is field 2 with wire type 0: (2 << 3) | 0. A later occurrence
                            // overwrites an earlier one.
                            if (tag != 16) {
                                if (input.g0(tag)) {
                                    continue;
                                }
                            } else {
                                this.flag_ = input.s();
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException wrapping
                        // InvalidProtocolBufferException, with this partly filled message
                        // attached. A plain IOException is converted and keeps only its message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read avoids locking once PARSER is set. The second check inside the
                // lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (FlagSettings.class) {
                        if (PARSER == null) {
                            PARSER = new t0_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        DEFAULT_INSTANCE.Lu();
    }
}
