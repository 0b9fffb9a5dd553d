/*
 * Message with an optional origin of type pb.c_2 as field 1 and two floats, scaleX and scaleY, as
 * fields 2 and 3, built on the t0_2 base. The nested builder reads through this.b and, for every
 * change, calls Ou() and then one of the public static helpers, which reach the private mutators.
 * Dh writes only a set origin and non-zero scales, Hm sizes those same fields and stores the total
 * in c, and xu handles creation, field-by-field visiting, stream merging and lazy parser creation.
 */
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

public final class ScaleSettings extends t0_2<ScaleSettings, ScaleSettings.ScaleSettingsBuilder> implements ScaleSettingsOwner {
    public static final ScaleSettings DEFAULT_INSTANCE = new ScaleSettings();
    /**
     * The origin is length-delimited (wire type 2), so its tag is 1 * 8 + 2 = 10, the value
     * matched in xu's merge loop.
     */
    public static final int ORIGIN_FIELD_NUMBER = 1;
    /**
     * Assigned once in xu's GET_PARSER branch under a class lock; volatile so other threads see
     * the finished object.
     */
    public static volatile v1_2<ScaleSettings> PARSER = null;
    /**
     * Floats travel as fixed 32-bit values (wire type 5), giving tag 2 * 8 + 5 = 21 for scaleX;
     * scaleY at field 3 gives 3 * 8 + 5 = 29.
     */
    public static final int SCALE_X_FIELD_NUMBER = 2;
    public static final int SCALE_Y_FIELD_NUMBER = 3;
    /**
     * Null means unset: hasOrigin reports false and getOrigin returns pb.c_2.Gv() in its place.
     */
    public pb.c_2 origin_;
    /**
     * 0.0f counts as unset for both scales: it is neither written nor sized, so after a round trip
     * an explicit zero reads the same as an absent field. -0.0f compares equal to 0.0f, so it is
     * dropped too and reads back as 0.0f.
     */
    public float scaleX_;
    public float scaleY_;

    /**
     * Stores the value produced by builderForValue.s2(), replacing any current origin.
     */
    private void setOriginBuilder(pb.c_2.b_2 builderForValue) {
        this.origin_ = builderForValue.s2();
    }

    private void setOrigin(pb.c_2 value) {
        // getClass() throws NullPointerException for null before the field changes, so a failed
        // call keeps the old origin.
        value.getClass();
        this.origin_ = value;
    }

    private void mergeOrigin(pb.c_2 value) {
        pb.c_2 current = this.origin_;
        // The identity check catches the very object getOrigin falls back to, so a default origin
        // is replaced outright rather than passed through the builder chain; for example, after
        // clearOrigin, mergeOrigin(v) stores v itself.
        if (current == null || current == pb.c_2.Gv()) {
            this.origin_ = value;
        } else {
            // Otherwise the current origin and value go through pb.c_2.Jv(...).Su(value).ap(), and
            // that result replaces the field.
            this.origin_ = pb.c_2.Jv(this.origin_).Su(value).ap();
        }
    }

    private void clearOrigin() {
        this.origin_ = null;
    }

    private void setScaleX(float value) {
        this.scaleX_ = value;
    }

    private void clearScaleX() {
        this.scaleX_ = 0.0f;
    }

    private void setScaleY(float value) {
        this.scaleY_ = value;
    }

    private void clearScaleY() {
        this.scaleY_ = 0.0f;
    }

    public static ScaleSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScaleSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.hf();
    }

    public static ScaleSettingsBuilder newBuilderFrom(ScaleSettings scaleSettings) {
        return ((ScaleSettingsBuilder) DEFAULT_INSTANCE.hf()).Su(scaleSettings);
    }

    public static ScaleSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return t0_2.Zu(DEFAULT_INSTANCE, inputStream);
    }

    public static ScaleSettings parseDelimitedFromWithRegistry(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.av(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ScaleSettings parseFromStream(InputStream inputStream) throws IOException {
        return t0_2.bv(DEFAULT_INSTANCE, inputStream);
    }

    public static ScaleSettings parseFromStreamWithRegistry(InputStream inputStream, j0_2 extensionRegistry) throws IOException {
        return t0_2.cv(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ScaleSettings parseFromByteString(o_2 data) throws InvalidProtocolBufferException {
        return t0_2.dv(DEFAULT_INSTANCE, data);
    }

    public static ScaleSettings parseFromByteStringWithRegistry(o_2 data, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScaleSettings parseFromCodedStream(r_2 input) throws IOException {
        return t0_2.fv(DEFAULT_INSTANCE, input);
    }

    public static ScaleSettings parseFromCodedStreamWithRegistry(r_2 input, j0_2 extensionRegistry) throws IOException {
        return t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScaleSettings parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return t0_2.hv(DEFAULT_INSTANCE, data);
    }

    public static ScaleSettings parseFromBytesWithRegistry(byte[] data, j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static v1_2<ScaleSettings> parser() {
        return DEFAULT_INSTANCE.st();
    }

    public static final class ScaleSettingsBuilder extends t0_2.b_2<ScaleSettings, ScaleSettingsBuilder> implements ScaleSettingsOwner {
        /**
         * Each new builder starts from the shared default instance; its setters call Ou() before
         * every change to this.b, an order any new setter should keep.
         */
        public ScaleSettingsBuilder() {
            super(ScaleSettings.defaultInstance());
        }

        @Override // app.proto2.ScaleSettingsOwner
        public pb.c_2 getOrigin() {
            return this.b.getOrigin();
        }

        @Override // app.proto2.ScaleSettingsOwner
        public boolean hasOrigin() {
            return this.b.hasOrigin();
        }

        public ScaleSettingsBuilder setOriginBuilder(pb.c_2.b_2 builderForValue) {
            Ou();
            ScaleSettings.applyOriginBuilder(this.b, builderForValue);
            return this;
        }

        public ScaleSettingsBuilder setOrigin(pb.c_2 value) {
            Ou();
            ScaleSettings.applyOrigin(this.b, value);
            return this;
        }

        public ScaleSettingsBuilder mergeOrigin(pb.c_2 value) {
            Ou();
            ScaleSettings.mergeOriginOf(this.b, value);
            return this;
        }

        public ScaleSettingsBuilder clearOrigin() {
            Ou();
            ScaleSettings.clearOriginOf(this.b);
            return this;
        }

        @Override // app.proto2.ScaleSettingsOwner
        public float getScaleX() {
            return this.b.getScaleX();
        }

        public ScaleSettingsBuilder setScaleX(float value) {
            Ou();
            ScaleSettings.applyScaleX(this.b, value);
            return this;
        }

        public ScaleSettingsBuilder clearScaleX() {
            Ou();
            ScaleSettings.clearScaleXOf(this.b);
            return this;
        }

        @Override // app.proto2.ScaleSettingsOwner
        public float getScaleY() {
            return this.b.getScaleY();
        }

        public ScaleSettingsBuilder setScaleY(float value) {
            Ou();
            ScaleSettings.applyScaleY(this.b, value);
            return this;
        }

        public ScaleSettingsBuilder clearScaleY() {
            Ou();
            ScaleSettings.clearScaleYOf(this.b);
            return this;
        }
    }

    /**
     * Public static bridges: the builder calls these on this.b to reach the private mutators
     * above.
     */
    public static void applyOrigin(ScaleSettings scaleSettings, pb.c_2 value) {
        scaleSettings.setOrigin(value);
    }

    public static void applyOriginBuilder(ScaleSettings scaleSettings, pb.c_2.b_2 builderForValue) {
        scaleSettings.setOriginBuilder(builderForValue);
    }

    public static void mergeOriginOf(ScaleSettings scaleSettings, pb.c_2 value) {
        scaleSettings.mergeOrigin(value);
    }

    public static void clearOriginOf(ScaleSettings scaleSettings) {
        scaleSettings.clearOrigin();
    }

    public static void applyScaleX(ScaleSettings scaleSettings, float value) {
        scaleSettings.setScaleX(value);
    }

    public static void clearScaleXOf(ScaleSettings scaleSettings) {
        scaleSettings.clearScaleX();
    }

    public static void applyScaleY(ScaleSettings scaleSettings, float value) {
        scaleSettings.setScaleY(value);
    }

    public static void clearScaleYOf(ScaleSettings scaleSettings) {
        scaleSettings.clearScaleY();
    }

    @Override
    public void Dh(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order 1, 2, 3. Hm must skip exactly the same fields,
        // or its stored size would not match the bytes written here.
        if (this.origin_ != null) {
            // Writes tag 10, the origin's length as a varint, then its bytes.
            codedOutputStream.writeMessage(1, getOrigin());
        }
        float scaleX = this.scaleX_;
        if (scaleX != 0.0f) {
            codedOutputStream.writeFloat(2, scaleX);
        }
        float scaleY = this.scaleY_;
        if (scaleY != 0.0f) {
            codedOutputStream.writeFloat(3, scaleY);
        }
    }

    @Override
    public int Hm() {
        // c holds -1 until the first call; after that the stored size is returned without
        // recomputing it.
        int memoized = c;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.origin_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getOrigin());
        }
        float scaleX = this.scaleX_;
        if (scaleX != 0.0f) {
            // Each non-zero float costs 5 bytes, one tag byte plus four data bytes; for example,
            // scaleX 1.5, scaleY 0 and no origin give a size of 5.
            size += CodedOutputStream.computeFloatSize(2, scaleX);
        }
        float scaleY = this.scaleY_;
        if (scaleY != 0.0f) {
            size += CodedOutputStream.computeFloatSize(3, scaleY);
        }
        c = size;
        return size;
    }

    @Override
    public pb.c_2 getOrigin() {
        pb.c_2 origin = this.origin_;
        // Never returns null: an unset origin reads as pb.c_2.Gv(), so callers must use hasOrigin
        // to tell unset from default.
        return origin == null ? pb.c_2.Gv() : origin;
    }

    @Override
    public boolean hasOrigin() {
        return this.origin_ != null;
    }

    @Override
    public float getScaleX() {
        return this.scaleX_;
    }

    @Override
    public float getScaleY() {
        return this.scaleY_;
    }

    @Override
    public final Object xu(t0_2.l_2 method, Object arg0, Object arg1) {
        // Each case either returns its own result or breaks to the final return of
        // DEFAULT_INSTANCE; an operation not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScaleSettings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ScaleSettingsBuilder();
            case VISIT:
                t0_2.n_2 visitor = (t0_2.n_2) arg0;
                ScaleSettings scaleSettings = (ScaleSettings) arg1;
                // visitor.B receives both origins, and each float is offered to visitor.m with its
                // non-zero test as the presence flag, so a zero scale in either message counts as
                // absent.
                this.origin_ = visitor.B(this.origin_, scaleSettings.origin_);
                float scaleX = this.scaleX_;
                boolean hasScaleX = scaleX != 0.0f;
                float otherScaleX = scaleSettings.scaleX_;
                this.scaleX_ = visitor.m(hasScaleX, scaleX, otherScaleX != 0.0f, otherScaleX);
                float scaleY = this.scaleY_;
                boolean hasScaleY = scaleY != 0.0f;
                float otherScaleY = scaleSettings.scaleY_;
                this.scaleY_ = visitor.m(hasScaleY, scaleY, otherScaleY != 0.0f, otherScaleY);
                t0_2.k_2 visitorInstance = t0_2.k_2.a;
                return this;
            case MERGE_FROM_STREAM:
                r_2 input = (r_2) arg0;
                j0_2 extensionRegistry = (j0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // The int from input.X() is matched against wire tags: 0 ends the loop, 10
                        // is the origin, 21 and 29 are scaleX and scaleY, and any other tag goes
                        // to input.g0, whose false result also ends the loop.
                        int tag = input.X();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag == 21) {
                                    this.scaleX_ = input.A();
                                    continue;
                                } else if (tag == 29) {
                                    this.scaleY_ = input.A();
                                    continue;
                                } else if (input.g0(tag)) {
                                    continue;
                                }
                            } else {
                                // When an origin is already held, the parsed one does not just
                                // overwrite it: it is passed to Su on the builder from the
                                // existing origin's hf(), and the ap() result is stored.
                                t0_2.b_2 originBuilder = null;
                                pb.c_2 existingOrigin = this.origin_;
                                if (existingOrigin != null) {
                                    originBuilder = (pb.c_2.b_2) existingOrigin.hf();
                                }
                                pb.c_2 parsedOrigin = input.F(pb.c_2.Uv(), extensionRegistry);
                                this.origin_ = parsedOrigin;
                                if (originBuilder != null) {
                                    originBuilder.Su(parsedOrigin);
                                    this.origin_ = (pb.c_2) originBuilder.ap();
                                }
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Errors carry the partly merged message via setUnfinishedMessage; an
                        // IOException is first wrapped as InvalidProtocolBufferException so both
                        // paths raise the same type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so racing first calls still
                // produce one t0_2.c_2 instance.
                if (PARSER == null) {
                    synchronized (ScaleSettings.class) {
                        if (PARSER == null) {
                            PARSER = new t0_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE exists before Lu() is
        // called on it, and this happens before any other code can reach the class.
        DEFAULT_INSTANCE.Lu();
    }

    /**
     * Same object as getDefaultInstance(); the builder constructor starts from this one.
     */
    public static ScaleSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
