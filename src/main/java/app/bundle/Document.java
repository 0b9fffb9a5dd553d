package app.bundle;

import app.common.Watermark;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with repeated fields 1 to 5 (sections, paragraphs, tables, images, footers) and singular
 * message fields 6, 8, 9, 11, 12, 13 and 21. Numbers 7, 10 and 14 to 20 have no field here, so
 * their tags reach the default branch of the parser. writeTo, Hm and the parser use literal numbers,
 * not the *_FIELD_NUMBER constants, so changing a constant alone does not change the wire format.
 */
public final class Document extends com.google.protobuf.GeneratedMessageLite<Document, Document.DocumentBuilder> implements ReportOrBuilder {
    public static final int WATERMARK_FIELD_NUMBER = 9;
    public static final int MARGINS_FIELD_NUMBER = 21;
    public static volatile com.google.protobuf.Parser<Document> PARSER;
    public static final int SECTIONS_FIELD_NUMBER = 1;
    public static final int PARAGRAPHS_FIELD_NUMBER = 2;
    public static final int TABLES_FIELD_NUMBER = 3;
    public static final int IMAGES_FIELD_NUMBER = 4;
    public static final int FOOTERS_FIELD_NUMBER = 5;
    public static final int SETTINGS_FIELD_NUMBER = 12;
    public static final int METADATA_FIELD_NUMBER = 6;
    public static final int THEME_FIELD_NUMBER = 8;
    public static final int LAYOUT_FIELD_NUMBER = 11;
    public static final int SIGNATURE_FIELD_NUMBER = 13;
    public static final Document DEFAULT_INSTANCE;
    public int bitField0;
    public com.google.protobuf.Internal.ProtobufList<Prefs> sections = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<Item> paragraphs = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<Item> tables = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<Item> images = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<Item> footers = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    public Payload settings;
    public Kind2 metadata;
    public Status theme;
    public Layout layout;
    public Header2 signature;
    public Watermark watermark;
    public Margins margins;

    /**
     * Before any change to paragraphs, a list that fails the v2 check is replaced by Vu of it.
     * Every add, set and remove on paragraphs runs this first, and the other ensure methods do the
     * same for their lists.
     */
    private void ensureParagraphsMutable() {
        com.google.protobuf.Internal.ProtobufList<Item> tmp = this.paragraphs;
        if (!tmp.isModifiable()) {
            this.paragraphs = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureTablesMutable() {
        com.google.protobuf.Internal.ProtobufList<Item> tmp = this.tables;
        if (!tmp.isModifiable()) {
            this.tables = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureFootersMutable() {
        com.google.protobuf.Internal.ProtobufList<Item> tmp = this.footers;
        if (!tmp.isModifiable()) {
            this.footers = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Document getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Elements are appended after the existing ones, in iteration order.
     */
    private void addAllSections(Iterable<? extends Prefs> values) {
        ensureSectionsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.sections);
    }

    private void addAllImages(Iterable<? extends Item> values) {
        ensureImagesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.images);
    }

    private void addAllParagraphs(Iterable<? extends Item> values) {
        ensureParagraphsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.paragraphs);
    }

    private void addAllTables(Iterable<? extends Item> values) {
        ensureTablesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.tables);
    }

    /**
     * If the current watermark is unset, or is the very same object as the default instance
     * (reference comparison, not equality), value replaces it. Otherwise a builder seeded with the
     * current watermark takes value through Su, and the result of ap replaces the field. The other
     * merge methods follow this rule for their own fields.
     */
    private void mergeWatermark(Watermark value) {
        Watermark tmp = this.watermark;
        if (tmp == null || tmp == Watermark.getDefaultInstance()) {
            this.watermark = value;
        } else {
            this.watermark = Watermark.newBuilder(this.watermark).mergeFrom(value).buildPartial();
        }
    }

    private void addAllFooters(Iterable<? extends Item> values) {
        ensureFootersMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.footers);
    }

    /**
     * Same rule as mergeWatermark, for settings (field 12).
     */
    public final void mergeSettings(Payload value) {
        Payload tmp = this.settings;
        if (tmp == null || tmp == Payload.getDefaultInstance()) {
            this.settings = value;
        } else {
            this.settings = Payload.newBuilder(this.settings).mergeFrom(value).buildPartial();
        }
    }

    public static DocumentBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DocumentBuilder newBuilder(Document prototype) {
        // The builder starts from DEFAULT_INSTANCE and then takes prototype through Su.
        return ((DocumentBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Document parseFrom(InputStream input) throws IOException {
        // Every parse method starts from DEFAULT_INSTANCE; the variants taking extensionRegistry
        // pass it on.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Document parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Document parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited form: the message is preceded by its length as a varint, so several messages
        // can be read one after another from one stream.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Document parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Document parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Document parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Document parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Document parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Document parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Document parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<Document> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * index must be in 0..size-1; later elements shift down by one.
     */
    private void removeSections(int index) {
        ensureSectionsMutable();
        this.sections.remove(index);
    }

    private void removeImages(int index) {
        ensureImagesMutable();
        this.images.remove(index);
    }

    private void removeParagraphs(int index) {
        ensureParagraphsMutable();
        this.paragraphs.remove(index);
    }

    /**
     * Afterwards hasBounds is false and getSource returns the default Margins instance.
     */
    private void clearMargins() {
        this.margins = null;
    }

    private void removeTables(int index) {
        ensureTablesMutable();
        this.tables.remove(index);
    }

    private void clearLayout() {
        this.layout = null;
    }

    private void removeFooters(int index) {
        ensureFootersMutable();
        this.footers.remove(index);
    }

    private void clearWatermark() {
        this.watermark = null;
    }

    /**
     * Resets sections to the value it starts with. The old list object is not modified, so code
     * still holding it keeps its elements.
     */
    private void clearSections() {
        this.sections = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSettings() {
        this.settings = null;
    }

    public static Document getDefaultInstance2() {
        // Returns the same instance as getDefaultInstance; the builder constructor uses this one.
        return DEFAULT_INSTANCE;
    }

    private void clearTheme() {
        this.theme = null;
    }

    private void clearImages() {
        this.images = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * A null builder fails on the s2 call with NullPointerException before the field changes.
     */
    private void setWatermark(Watermark.Builder builderForValue) {
        this.watermark = builderForValue.build();
    }

    private void clearParagraphs() {
        this.paragraphs = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void setWatermark(Watermark value) {
        // getClass() throws NullPointerException on a null value before the field is touched.
        value.getClass();
        this.watermark = value;
    }

    private void clearTables() {
        this.tables = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMetadata() {
        this.metadata = null;
    }

    private void clearFooters() {
        this.footers = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSignature() {
        this.signature = null;
    }

    private void ensureSectionsMutable() {
        com.google.protobuf.Internal.ProtobufList<Prefs> tmp = this.sections;
        if (!tmp.isModifiable()) {
            this.sections = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureImagesMutable() {
        com.google.protobuf.Internal.ProtobufList<Item> tmp = this.images;
        if (!tmp.isModifiable()) {
            this.images = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // app.bundle.ReportOrBuilder
    public boolean hasBounds() {
        // True only while margins (field 21) is non-null.
        return this.margins != null;
    }

    public final void setImages(int index, Item.Builder builderForValue) {
        ensureImagesMutable();
        this.images.set(index, builderForValue.build());
    }

    public final void setImages(int index, Item value) {
        // The null check comes before ensureImagesMutable, so a null value leaves the list as it
        // was. index must be in 0..size-1, or List.set throws IndexOutOfBoundsException.
        value.getClass();
        ensureImagesMutable();
        this.images.set(index, value);
    }

    @Override // app.bundle.ReportOrBuilder
    public int getCount() {
        // Number of footers (field 5).
        return this.footers.size();
    }

    @Override // app.bundle.ReportOrBuilder
    public List<Item> getItemsList() {
        // Returns the paragraphs list itself, not a copy.
        return this.paragraphs;
    }

    public final void setParagraphs(int index, Item.Builder builderForValue) {
        ensureParagraphsMutable();
        this.paragraphs.set(index, builderForValue.build());
    }

    // Writes every set field to the stream in field-number order.
    @Override // GeneratedMessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields 1 to 5 come first, then 6, 8, 9, 11, 12, 13, 21. Hm must visit the same fields
        // under the same conditions, or its stored size will not match the bytes written here. An
        // empty list writes nothing.
        for (int i = 0; i < this.sections.size(); i++) {
            output.writeMessage(1, this.sections.get(i));
        }
        for (int i2 = 0; i2 < this.paragraphs.size(); i2++) {
            output.writeMessage(2, this.paragraphs.get(i2));
        }
        for (int i3 = 0; i3 < this.tables.size(); i3++) {
            output.writeMessage(3, this.tables.get(i3));
        }
        for (int i4 = 0; i4 < this.images.size(); i4++) {
            output.writeMessage(4, this.images.get(i4));
        }
        for (int i5 = 0; i5 < this.footers.size(); i5++) {
            output.writeMessage(5, this.footers.get(i5));
        }
        // Singular fields are written only when non-null. A field explicitly set to its default
        // instance is still written, while a cleared one is not.
        if (this.metadata != null) {
            output.writeMessage(6, getKind());
        }
        if (this.theme != null) {
            output.writeMessage(8, getStatus());
        }
        if (this.watermark != null) {
            // Field 9 holds the watermark; getUnknownFields is the accessor that returns it.
            output.writeMessage(9, getUnknownFields());
        }
        if (this.layout != null) {
            output.writeMessage(11, getOptions());
        }
        if (this.settings != null) {
            // settings is field 12, so it is written after layout (11) even though it is declared
            // earlier.
            output.writeMessage(12, getPayload());
        }
        if (this.signature != null) {
            output.writeMessage(13, getHeader());
        }
        if (this.margins != null) {
            output.writeMessage(21, getSource());
        }
    }

    public final void setParagraphs(int index, Item value) {
        value.getClass();
        ensureParagraphsMutable();
        this.paragraphs.set(index, value);
    }

    public PrefsOrBuilder getSectionAt(int index) {
        return this.sections.get(index);
    }

    public final void setTables(int index, Item.Builder builderForValue) {
        ensureTablesMutable();
        this.tables.set(index, builderForValue.build());
    }

    /**
     * Never returns null: an unset watermark reads as Watermark's default instance. Use isValid to
     * tell an unset watermark from a default one.
     */
    @Override // app.bundle.ReportOrBuilder
    public Watermark getUnknownFields() {
        Watermark tmp = this.watermark;
        return tmp == null ? Watermark.getDefaultInstance() : tmp;
    }

    @Override // app.bundle.ReportOrBuilder
    public List<Item> getEntriesList() {
        // Returns the images list itself, not a copy.
        return this.images;
    }

    public List<? extends PrefsOrBuilder> getSectionsView() {
        return this.sections;
    }

    public final void setTables(int index, Item value) {
        value.getClass();
        ensureTablesMutable();
        this.tables.set(index, value);
    }

    /**
     * Signature (field 13), or Header2's default instance when unset; hasOptions tells which.
     */
    @Override // app.bundle.ReportOrBuilder
    public Header2 getHeader() {
        Header2 tmp = this.signature;
        return tmp == null ? Header2.getDefaultInstance() : tmp;
    }

    public RecordOrBuilder getImageAt(int index) {
        return this.images.get(index);
    }

    public final void setMetadata(Kind2.Builder builderForValue) {
        this.metadata = builderForValue.build();
    }

    @Override // app.bundle.ReportOrBuilder
    public int getSize() {
        // Number of images (field 4).
        return this.images.size();
    }

    // Computes the serialized size once and caches it.
    @Override // GeneratedMessageLite
    public int getSerializedSize() {
        // A value in memoizedSerializedSize other than -1 is returned as is. The sums below run only while memoizedSerializedSize holds -1,
        // and their total is stored in memoizedSerializedSize at the end.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.sections.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(1, this.sections.get(i));
        }
        for (int i2 = 0; i2 < this.paragraphs.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(2, this.paragraphs.get(i2));
        }
        for (int i3 = 0; i3 < this.tables.size(); i3++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.tables.get(i3));
        }
        for (int i4 = 0; i4 < this.images.size(); i4++) {
            size2 += CodedOutputStream.computeMessageSize(4, this.images.get(i4));
        }
        for (int i5 = 0; i5 < this.footers.size(); i5++) {
            size2 += CodedOutputStream.computeMessageSize(5, this.footers.get(i5));
        }
        // These presence checks must stay identical to those in writeTo, or the stored size and the
        // written bytes disagree.
        if (this.metadata != null) {
            size2 += CodedOutputStream.computeMessageSize(6, getKind());
        }
        if (this.theme != null) {
            size2 += CodedOutputStream.computeMessageSize(8, getStatus());
        }
        if (this.watermark != null) {
            size2 += CodedOutputStream.computeMessageSize(9, getUnknownFields());
        }
        if (this.layout != null) {
            size2 += CodedOutputStream.computeMessageSize(11, getOptions());
        }
        if (this.settings != null) {
            size2 += CodedOutputStream.computeMessageSize(12, getPayload());
        }
        if (this.signature != null) {
            size2 += CodedOutputStream.computeMessageSize(13, getHeader());
        }
        if (this.margins != null) {
            size2 += CodedOutputStream.computeMessageSize(21, getSource());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public List<? extends RecordOrBuilder> getImagesView() {
        return this.images;
    }

    public final void setMetadata(Kind2 value) {
        value.getClass();
        this.metadata = value;
    }

    public RecordOrBuilder getParagraphAt(int index) {
        return this.paragraphs.get(index);
    }

    public final void setFooters(int index, Item.Builder builderForValue) {
        ensureFootersMutable();
        this.footers.set(index, builderForValue.build());
    }

    public List<? extends RecordOrBuilder> getParagraphsView() {
        return this.paragraphs;
    }

    public final void setFooters(int index, Item value) {
        value.getClass();
        ensureFootersMutable();
        this.footers.set(index, value);
    }

    public RecordOrBuilder getTableAt(int index) {
        return this.tables.get(index);
    }

    public final void setSignature(Header2.Builder builderForValue) {
        this.signature = builderForValue.build();
    }

    @Override // app.bundle.ReportOrBuilder
    public int getLimit() {
        // Number of tables (field 3).
        return this.tables.size();
    }

    public List<? extends RecordOrBuilder> getTablesView() {
        return this.tables;
    }

    public final void setSignature(Header2 value) {
        value.getClass();
        this.signature = value;
    }

    /**
     * Layout (field 11), or Layout's default instance when unset; hasRange tells which.
     */
    @Override // app.bundle.ReportOrBuilder
    public Layout getOptions() {
        Layout tmp = this.layout;
        return tmp == null ? Layout.getDefaultInstance() : tmp;
    }

    public RecordOrBuilder getFooterAt(int index) {
        return this.footers.get(index);
    }

    public List<? extends RecordOrBuilder> getFootersView() {
        return this.footers;
    }

    /**
     * Theme (field 8), or Status's default instance when unset; isEnabled tells which.
     */
    @Override // app.bundle.ReportOrBuilder
    public Status getStatus() {
        Status tmp = this.theme;
        return tmp == null ? Status.getDefaultInstance() : tmp;
    }

    /**
     * Same rule as mergeWatermark, for margins (field 21).
     */
    public final void mergeMargins(Margins value) {
        Margins tmp = this.margins;
        if (tmp == null || tmp == Margins.getDefaultInstance()) {
            this.margins = value;
        } else {
            this.margins = Margins.newBuilder(this.margins).mergeFrom(value).buildPartial();
        }
    }

    public final void mergeLayout(Layout value) {
        Layout tmp = this.layout;
        if (tmp == null || tmp == Layout.getDefaultInstance()) {
            this.layout = value;
        } else {
            this.layout = Layout.newBuilder(this.layout).mergeFrom(value).buildPartial();
        }
    }

    public final void mergeTheme(Status value) {
        Status tmp = this.theme;
        if (tmp == null || tmp == Status.getDefaultInstance()) {
            this.theme = value;
        } else {
            this.theme = Status.newBuilder(this.theme).mergeFrom(value).buildPartial();
        }
    }

    @Override // app.bundle.ReportOrBuilder
    public boolean hasOptions() {
        // True only while signature (field 13) is non-null.
        return this.signature != null;
    }

    @Override // app.bundle.ReportOrBuilder
    public boolean hasRange() {
        // True only while layout (field 11) is non-null.
        return this.layout != null;
    }

    public final void addSections(int index, Prefs.Builder builderForValue) {
        ensureSectionsMutable();
        this.sections.add(index, builderForValue.build());
    }

    @Override // app.bundle.ReportOrBuilder
    public List<Item> getRangesList() {
        // Returns the footers list itself, not a copy.
        return this.footers;
    }

    public final void addSections(int index, Prefs value) {
        value.getClass();
        ensureSectionsMutable();
        this.sections.add(index, value);
    }

    public final void mergeMetadata(Kind2 value) {
        Kind2 tmp = this.metadata;
        if (tmp == null || tmp == Kind2.getDefaultInstance()) {
            this.metadata = value;
        } else {
            this.metadata = Kind2.newBuilder(this.metadata).mergeFrom(value).buildPartial();
        }
    }

    public final void addSections(Prefs.Builder builderForValue) {
        ensureSectionsMutable();
        this.sections.add(builderForValue.build());
    }

    public final void mergeSignature(Header2 value) {
        Header2 tmp = this.signature;
        if (tmp == null || tmp == Header2.getDefaultInstance()) {
            this.signature = value;
        } else {
            this.signature = Header2.newBuilder(this.signature).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Metadata (field 6), or Kind2's default instance when unset; hasPayload tells which.
     */
    @Override // app.bundle.ReportOrBuilder
    public Kind2 getKind() {
        Kind2 tmp = this.metadata;
        return tmp == null ? Kind2.getDefaultInstance() : tmp;
    }

    public final void addSections(Prefs value) {
        value.getClass();
        ensureSectionsMutable();
        this.sections.add(value);
    }

    public final void addImages(int index, Item.Builder builderForValue) {
        ensureImagesMutable();
        this.images.add(index, builderForValue.build());
    }

    /**
     * index may range over 0..size, where size appends at the end. Outside that range, List.add
     * throws IndexOutOfBoundsException.
     */
    public final void addImages(int index, Item value) {
        value.getClass();
        ensureImagesMutable();
        this.images.add(index, value);
    }

    @Override // app.bundle.ReportOrBuilder
    public Item getItem(int index) {
        // Element of tables; index must be in 0..size-1.
        return this.tables.get(index);
    }

    public final void addImages(Item.Builder builderForValue) {
        ensureImagesMutable();
        this.images.add(builderForValue.build());
    }

    /**
     * Settings (field 12), or Payload's default instance when unset; hasExtra tells which.
     */
    @Override // app.bundle.ReportOrBuilder
    public Payload getPayload() {
        Payload tmp = this.settings;
        return tmp == null ? Payload.getDefaultInstance() : tmp;
    }

    public final void addImages(Item value) {
        value.getClass();
        ensureImagesMutable();
        this.images.add(value);
    }

    /**
     * Margins (field 21), or Margins' default instance when unset; hasBounds tells which.
     */
    @Override // app.bundle.ReportOrBuilder
    public Margins getSource() {
        Margins tmp = this.margins;
        return tmp == null ? Margins.getDefaultInstance() : tmp;
    }

    public final void addParagraphs(int index, Item.Builder builderForValue) {
        ensureParagraphsMutable();
        this.paragraphs.add(index, builderForValue.build());
    }

    public final void addParagraphs(int index, Item value) {
        value.getClass();
        ensureParagraphsMutable();
        this.paragraphs.add(index, value);
    }

    public final void addParagraphs(Item.Builder builderForValue) {
        ensureParagraphsMutable();
        this.paragraphs.add(builderForValue.build());
    }

    @Override // app.bundle.ReportOrBuilder
    public Item getEntry(int index) {
        // Element of footers; index must be in 0..size-1.
        return this.footers.get(index);
    }

    public final void addParagraphs(Item value) {
        value.getClass();
        ensureParagraphsMutable();
        this.paragraphs.add(value);
    }

    public final void addTables(int index, Item.Builder builderForValue) {
        ensureTablesMutable();
        this.tables.add(index, builderForValue.build());
    }

    public final void addTables(int index, Item value) {
        value.getClass();
        ensureTablesMutable();
        this.tables.add(index, value);
    }

    @Override // app.bundle.ReportOrBuilder
    public List<Item> getRecordsList() {
        // Returns the tables list itself, not a copy.
        return this.tables;
    }

    public final void addTables(Item.Builder builderForValue) {
        ensureTablesMutable();
        this.tables.add(builderForValue.build());
    }

    public final void addTables(Item value) {
        value.getClass();
        ensureTablesMutable();
        this.tables.add(value);
    }

    public final void addFooters(int index, Item.Builder builderForValue) {
        ensureFootersMutable();
        this.footers.add(index, builderForValue.build());
    }

    @Override // app.bundle.ReportOrBuilder
    public List<Prefs> getTagsList() {
        // Returns the sections list itself, not a copy.
        return this.sections;
    }

    public final void addFooters(int index, Item value) {
        value.getClass();
        ensureFootersMutable();
        this.footers.add(index, value);
    }

    public final void addFooters(Item.Builder builderForValue) {
        ensureFootersMutable();
        this.footers.add(builderForValue.build());
    }

    @Override // app.bundle.ReportOrBuilder
    public Item getRange(int index) {
        // Element of paragraphs; index must be in 0..size-1.
        return this.paragraphs.get(index);
    }

    public final void addFooters(Item value) {
        value.getClass();
        ensureFootersMutable();
        this.footers.add(value);
    }

    @Override // app.bundle.ReportOrBuilder
    public boolean hasExtra() {
        // True only while settings (field 12) is non-null.
        return this.settings != null;
    }

    public final void setMargins(Margins.Builder builderForValue) {
        this.margins = builderForValue.build();
    }

    @Override // app.bundle.ReportOrBuilder
    public boolean isValid() {
        // True only while watermark (field 9) is non-null.
        return this.watermark != null;
    }

    @Override // app.bundle.ReportOrBuilder
    public Item getChild(int index) {
        // Element of images; index must be in 0..size-1.
        return this.images.get(index);
    }

    public final void setMargins(Margins value) {
        value.getClass();
        this.margins = value;
    }

    public final void setLayout(Layout.Builder builderForValue) {
        this.layout = builderForValue.build();
    }

    public final void setLayout(Layout value) {
        value.getClass();
        this.layout = value;
    }

    @Override // app.bundle.ReportOrBuilder
    public Prefs getTag(int index) {
        // Element of sections; index must be in 0..size-1.
        return this.sections.get(index);
    }

    public final void setSections(int index, Prefs.Builder builderForValue) {
        ensureSectionsMutable();
        this.sections.set(index, builderForValue.build());
    }

    public final void setSections(int index, Prefs value) {
        value.getClass();
        ensureSectionsMutable();
        this.sections.set(index, value);
    }

    @Override // app.bundle.ReportOrBuilder
    public boolean hasPayload() {
        // True only while metadata (field 6) is non-null.
        return this.metadata != null;
    }

    public final void setSettings(Payload.Builder builderForValue) {
        this.settings = builderForValue.build();
    }

    // Dispatches the generated message operations: instances, builders, visiting, parsing and the parser.
    @Override // GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Document();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the five repeated lists get O(); the singular message fields are left as
                // they are.
                this.sections.makeImmutable();
                this.paragraphs.makeImmutable();
                this.tables.makeImmutable();
                this.images.makeImmutable();
                this.footers.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new DocumentBuilder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Document other = (Document) arg1;
                // Lists go through u and singular messages through B. A field missing from this
                // block is skipped when visiting.
                this.sections = visitor.visitList(this.sections, other.sections);
                this.paragraphs = visitor.visitList(this.paragraphs, other.paragraphs);
                this.tables = visitor.visitList(this.tables, other.tables);
                this.images = visitor.visitList(this.images, other.images);
                this.footers = visitor.visitList(this.footers, other.footers);
                this.settings = visitor.visitMessage(this.settings, other.settings);
                this.metadata = visitor.visitMessage(this.metadata, other.metadata);
                this.theme = visitor.visitMessage(this.theme, other.theme);
                this.layout = visitor.visitMessage(this.layout, other.layout);
                this.signature = visitor.visitMessage(this.signature, other.signature);
                this.watermark = visitor.visitMessage(this.watermark, other.watermark);
                this.margins = visitor.visitMessage(this.margins, other.margins);
                // bitField0 is combined only for this one visitor; every other visitor leaves it
                // unchanged.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number times 8 plus the wire type. Every field
                        // here is a length-delimited message (wire type 2), so field 1 arrives as
                        // 1 * 8 + 2 = 10 and field 21 as 21 * 8 + 2 = 170.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 can never carry a field, because field number 0 is not
                            // allowed, so it ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Field 1 (1 * 8 + 2 = 10). Each occurrence appends one element, so
                            // elements keep their wire order. The v2 check and Vu swap are the
                            // same step ensureSectionsMutable performs, and they come before add.
                            case 10:
                                if (!this.sections.isModifiable()) {
                                    this.sections = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.sections);
                                }
                                this.sections.add(input.readMessage(Prefs.parser(), extensionRegistry));
                                break;
                            // Field 2 (2 * 8 + 2 = 18), appended to paragraphs in wire order.
                            case 18:
                                if (!this.paragraphs.isModifiable()) {
                                    this.paragraphs = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.paragraphs);
                                }
                                this.paragraphs.add(input.readMessage(Item.parser(), extensionRegistry));
                                break;
                            // Field 3 (3 * 8 + 2 = 26), appended to tables.
                            case 26:
                                if (!this.tables.isModifiable()) {
                                    this.tables = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.tables);
                                }
                                this.tables.add(input.readMessage(Item.parser(), extensionRegistry));
                                break;
                            // Field 4 (4 * 8 + 2 = 34), appended to images.
                            case 34:
                                if (!this.images.isModifiable()) {
                                    this.images = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.images);
                                }
                                this.images.add(input.readMessage(Item.parser(), extensionRegistry));
                                break;
                            // Field 5 (5 * 8 + 2 = 42), appended to footers.
                            case 42:
                                if (!this.footers.isModifiable()) {
                                    this.footers = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.footers);
                                }
                                this.footers.add(input.readMessage(Item.parser(), extensionRegistry));
                                break;
                            // Field 6 (6 * 8 + 2 = 50). When metadata is already set, the parsed
                            // value is fed through Su into a builder of the earlier value instead
                            // of simply replacing it. A field that occurs twice on the wire is
                            // therefore combined. The cases for fields 8, 9, 11, 12, 13 and 21
                            // follow the same pattern.
                            case 50:
                                Kind2 kind2 = this.metadata;
                                Kind2.Builder builder = kind2 != null ? (Kind2.Builder) kind2.toBuilder() : null;
                                Kind2 parsedKind = input.readMessage(Kind2.parser(), extensionRegistry);
                                this.metadata = parsedKind;
                                if (builder != null) {
                                    builder.mergeFrom(parsedKind);
                                    this.metadata = (Kind2) builder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Field 8 (8 * 8 + 2 = 66), the theme.
                            case 66:
                                Status status = this.theme;
                                Status.Builder builder2 = status != null ? (Status.Builder) status.toBuilder() : null;
                                Status parsedStatus = input.readMessage(Status.parser(), extensionRegistry);
                                this.theme = parsedStatus;
                                if (builder2 != null) {
                                    builder2.mergeFrom(parsedStatus);
                                    this.theme = (Status) builder2.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Field 9 (9 * 8 + 2 = 74), the watermark.
                            case 74:
                                Watermark watermark = this.watermark;
                                Watermark.Builder builder3 = watermark != null ? (Watermark.Builder) watermark.toBuilder() : null;
                                Watermark parsedWatermark = input.readMessage(Watermark.parser(), extensionRegistry);
                                this.watermark = parsedWatermark;
                                if (builder3 != null) {
                                    builder3.mergeFrom(parsedWatermark);
                                    this.watermark = (Watermark) builder3.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Field 11 (11 * 8 + 2 = 90), the layout.
                            case 90:
                                Layout layout = this.layout;
                                Layout.Builder builder4 = layout != null ? (Layout.Builder) layout.toBuilder() : null;
                                Layout parsedLayout = input.readMessage(Layout.parser(), extensionRegistry);
                                this.layout = parsedLayout;
                                if (builder4 != null) {
                                    builder4.mergeFrom(parsedLayout);
                                    this.layout = (Layout) builder4.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Field 12 (12 * 8 + 2 = 98), the settings.
                            case 98:
                                Payload payload = this.settings;
                                Payload.Builder builder5 = payload != null ? (Payload.Builder) payload.toBuilder() : null;
                                Payload parsedPayload = input.readMessage(Payload.parser(), extensionRegistry);
                                this.settings = parsedPayload;
                                if (builder5 != null) {
                                    builder5.mergeFrom(parsedPayload);
                                    this.settings = (Payload) builder5.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Field 13 (13 * 8 + 2 = 106), the signature.
                            case 106:
                                Header2 header2 = this.signature;
                                Header2.Builder builder6 = header2 != null ? (Header2.Builder) header2.toBuilder() : null;
                                Header2 parsedHeader = input.readMessage(Header2.parser(), extensionRegistry);
                                this.signature = parsedHeader;
                                if (builder6 != null) {
                                    builder6.mergeFrom(parsedHeader);
                                    this.signature = (Header2) builder6.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Field 21 (21 * 8 + 2 = 170). Since 170 is above 127, this tag takes
                            // two bytes as a varint.
                            case 170:
                                Margins margins = this.margins;
                                Margins.Builder builder7 = margins != null ? (Margins.Builder) margins.toBuilder() : null;
                                Margins parsedMargins = input.readMessage(Margins.parser(), extensionRegistry);
                                this.margins = parsedMargins;
                                if (builder7 != null) {
                                    builder7.mergeFrom(parsedMargins);
                                    this.margins = (Margins) builder7.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            // Tags land here when their number has no field in this class, or when
                            // a known number arrives with another wire type: field 1 as a varint
                            // would be 8, not 10. When g0 returns false the loop ends without an
                            // error.
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so a caller can
                        // inspect what was read before the failure. The checked exception leaves
                        // this method wrapped in a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are reported the same way. They are turned into an
                        // InvalidProtocolBufferException that carries only the original message
                        // text, not the original exception.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        // Errors and unchecked exceptions pass through unwrapped.
                        throw th;
                    }
                }
                // After a stream merge the method reaches the final return, so the caller gets
                // DEFAULT_INSTANCE rather than this.
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked creation. PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser. The second check inside the lock keeps two
                // threads from each creating one.
                if (PARSER == null) {
                    synchronized (Document.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public final void setSettings(Payload value) {
        value.getClass();
        this.settings = value;
    }

    @Override // app.bundle.ReportOrBuilder
    public int getTotal() {
        // Number of paragraphs (field 2).
        return this.paragraphs.size();
    }

    public final void setTheme(Status.Builder builderForValue) {
        this.theme = builderForValue.build();
    }

    @Override // app.bundle.ReportOrBuilder
    public int getCapacity() {
        // Number of sections (field 1).
        return this.sections.size();
    }

    @Override // app.bundle.ReportOrBuilder
    public boolean isEnabled() {
        // True only while theme (field 8) is non-null.
        return this.theme != null;
    }

    public final void setTheme(Status value) {
        value.getClass();
        this.theme = value;
    }

    /**
     * Every mutator calls copyOnWrite() before touching instance and returns this for chaining; reads go straight
     * to instance without copyOnWrite(). New mutators should keep that order.
     */
    public static final class DocumentBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Document, DocumentBuilder> implements ReportOrBuilder {
        public DocumentBuilder() {
            super(Document.getDefaultInstance2());
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasBounds() {
            return ((Document) this.instance).hasBounds();
        }

        public DocumentBuilder clearTables() {
            copyOnWrite();
            ((Document) this.instance).clearTables();
            return this;
        }

        public DocumentBuilder clearMetadata() {
            copyOnWrite();
            ((Document) this.instance).clearMetadata();
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getCount() {
            return ((Document) this.instance).getCount();
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getItemsList() {
            // Read-only view of the paragraphs list of instance; any write through it throws
            // UnsupportedOperationException. The other list getters in this builder wrap their
            // lists the same way.
            return Collections.unmodifiableList(((Document) this.instance).getItemsList());
        }

        public DocumentBuilder clearFooters() {
            copyOnWrite();
            ((Document) this.instance).clearFooters();
            return this;
        }

        public DocumentBuilder clearSignature() {
            copyOnWrite();
            ((Document) this.instance).clearSignature();
            return this;
        }

        public DocumentBuilder mergeMargins(Margins value) {
            copyOnWrite();
            ((Document) this.instance).mergeMargins(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Watermark getUnknownFields() {
            return ((Document) this.instance).getUnknownFields();
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getEntriesList() {
            return Collections.unmodifiableList(((Document) this.instance).getEntriesList());
        }

        public DocumentBuilder mergeLayout(Layout value) {
            copyOnWrite();
            ((Document) this.instance).mergeLayout(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Header2 getHeader() {
            return ((Document) this.instance).getHeader();
        }

        public DocumentBuilder mergeWatermark(Watermark value) {
            copyOnWrite();
            ((Document) this.instance).mergeWatermark(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getSize() {
            return ((Document) this.instance).getSize();
        }

        public DocumentBuilder mergeSettings(Payload value) {
            copyOnWrite();
            ((Document) this.instance).mergeSettings(value);
            return this;
        }

        public DocumentBuilder mergeTheme(Status value) {
            copyOnWrite();
            ((Document) this.instance).mergeTheme(value);
            return this;
        }

        public DocumentBuilder mergeMetadata(Kind2 value) {
            copyOnWrite();
            ((Document) this.instance).mergeMetadata(value);
            return this;
        }

        public DocumentBuilder mergeSignature(Header2 value) {
            copyOnWrite();
            ((Document) this.instance).mergeSignature(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getLimit() {
            return ((Document) this.instance).getLimit();
        }

        public DocumentBuilder removeSections(int index) {
            copyOnWrite();
            ((Document) this.instance).removeSections(index);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Layout getOptions() {
            return ((Document) this.instance).getOptions();
        }

        public DocumentBuilder removeImages(int index) {
            copyOnWrite();
            ((Document) this.instance).removeImages(index);
            return this;
        }

        public DocumentBuilder removeParagraphs(int index) {
            copyOnWrite();
            ((Document) this.instance).removeParagraphs(index);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Status getStatus() {
            return ((Document) this.instance).getStatus();
        }

        public DocumentBuilder removeTables(int index) {
            copyOnWrite();
            ((Document) this.instance).removeTables(index);
            return this;
        }

        public DocumentBuilder removeFooters(int index) {
            copyOnWrite();
            ((Document) this.instance).removeFooters(index);
            return this;
        }

        public DocumentBuilder setMargins(Margins.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setMargins(builderForValue);
            return this;
        }

        public DocumentBuilder setMargins(Margins value) {
            copyOnWrite();
            ((Document) this.instance).setMargins(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasOptions() {
            return ((Document) this.instance).hasOptions();
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasRange() {
            return ((Document) this.instance).hasRange();
        }

        public DocumentBuilder setLayout(Layout.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setLayout(builderForValue);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getRangesList() {
            return Collections.unmodifiableList(((Document) this.instance).getRangesList());
        }

        public DocumentBuilder addAllSections(Iterable<? extends Prefs> values) {
            copyOnWrite();
            ((Document) this.instance).addAllSections(values);
            return this;
        }

        public DocumentBuilder setLayout(Layout value) {
            copyOnWrite();
            ((Document) this.instance).setLayout(value);
            return this;
        }

        public DocumentBuilder addAllImages(Iterable<? extends Item> values) {
            copyOnWrite();
            ((Document) this.instance).addAllImages(values);
            return this;
        }

        public DocumentBuilder setWatermark(Watermark.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setWatermark(builderForValue);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Kind2 getKind() {
            return ((Document) this.instance).getKind();
        }

        public DocumentBuilder addAllParagraphs(Iterable<? extends Item> values) {
            copyOnWrite();
            ((Document) this.instance).addAllParagraphs(values);
            return this;
        }

        public DocumentBuilder setWatermark(Watermark value) {
            copyOnWrite();
            ((Document) this.instance).setWatermark(value);
            return this;
        }

        public DocumentBuilder addAllTables(Iterable<? extends Item> values) {
            copyOnWrite();
            ((Document) this.instance).addAllTables(values);
            return this;
        }

        public DocumentBuilder setSections(int index, Prefs.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setSections(index, builderForValue);
            return this;
        }

        public DocumentBuilder addAllFooters(Iterable<? extends Item> values) {
            copyOnWrite();
            ((Document) this.instance).addAllFooters(values);
            return this;
        }

        public DocumentBuilder setSections(int index, Prefs value) {
            copyOnWrite();
            ((Document) this.instance).setSections(index, value);
            return this;
        }

        public DocumentBuilder addSections(int index, Prefs.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addSections(index, builderForValue);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getItem(int index) {
            return ((Document) this.instance).getItem(index);
        }

        public DocumentBuilder addSections(int index, Prefs value) {
            copyOnWrite();
            ((Document) this.instance).addSections(index, value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Payload getPayload() {
            return ((Document) this.instance).getPayload();
        }

        @Override // app.bundle.ReportOrBuilder
        public Margins getSource() {
            return ((Document) this.instance).getSource();
        }

        public DocumentBuilder addSections(Prefs.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addSections(builderForValue);
            return this;
        }

        public DocumentBuilder setTheme(Status.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setTheme(builderForValue);
            return this;
        }

        public DocumentBuilder setTheme(Status value) {
            copyOnWrite();
            ((Document) this.instance).setTheme(value);
            return this;
        }

        public DocumentBuilder addSections(Prefs value) {
            copyOnWrite();
            ((Document) this.instance).addSections(value);
            return this;
        }

        public DocumentBuilder addImages(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addImages(index, builderForValue);
            return this;
        }

        public DocumentBuilder setImages(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setImages(index, builderForValue);
            return this;
        }

        public DocumentBuilder addImages(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).addImages(index, value);
            return this;
        }

        public DocumentBuilder setImages(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).setImages(index, value);
            return this;
        }

        public DocumentBuilder addImages(Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addImages(builderForValue);
            return this;
        }

        public DocumentBuilder setParagraphs(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setParagraphs(index, builderForValue);
            return this;
        }

        public DocumentBuilder addImages(Item value) {
            copyOnWrite();
            ((Document) this.instance).addImages(value);
            return this;
        }

        public DocumentBuilder setParagraphs(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).setParagraphs(index, value);
            return this;
        }

        public DocumentBuilder addParagraphs(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addParagraphs(index, builderForValue);
            return this;
        }

        public DocumentBuilder setTables(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setTables(index, builderForValue);
            return this;
        }

        public DocumentBuilder addParagraphs(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).addParagraphs(index, value);
            return this;
        }

        public DocumentBuilder setTables(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).setTables(index, value);
            return this;
        }

        public DocumentBuilder addParagraphs(Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addParagraphs(builderForValue);
            return this;
        }

        public DocumentBuilder setMetadata(Kind2.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setMetadata(builderForValue);
            return this;
        }

        public DocumentBuilder addParagraphs(Item value) {
            copyOnWrite();
            ((Document) this.instance).addParagraphs(value);
            return this;
        }

        public DocumentBuilder setMetadata(Kind2 value) {
            copyOnWrite();
            ((Document) this.instance).setMetadata(value);
            return this;
        }

        public DocumentBuilder addTables(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addTables(index, builderForValue);
            return this;
        }

        public DocumentBuilder setFooters(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setFooters(index, builderForValue);
            return this;
        }

        public DocumentBuilder addTables(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).addTables(index, value);
            return this;
        }

        public DocumentBuilder setFooters(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).setFooters(index, value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getRange(int index) {
            return ((Document) this.instance).getRange(index);
        }

        public DocumentBuilder addTables(Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addTables(builderForValue);
            return this;
        }

        public DocumentBuilder setSignature(Header2.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setSignature(builderForValue);
            return this;
        }

        public DocumentBuilder addTables(Item value) {
            copyOnWrite();
            ((Document) this.instance).addTables(value);
            return this;
        }

        public DocumentBuilder setSignature(Header2 value) {
            copyOnWrite();
            ((Document) this.instance).setSignature(value);
            return this;
        }

        public DocumentBuilder addFooters(int index, Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addFooters(index, builderForValue);
            return this;
        }

        public DocumentBuilder addFooters(int index, Item value) {
            copyOnWrite();
            ((Document) this.instance).addFooters(index, value);
            return this;
        }

        public DocumentBuilder addFooters(Item.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).addFooters(builderForValue);
            return this;
        }

        public DocumentBuilder addFooters(Item value) {
            copyOnWrite();
            ((Document) this.instance).addFooters(value);
            return this;
        }

        public DocumentBuilder clearMargins() {
            copyOnWrite();
            ((Document) this.instance).clearMargins();
            return this;
        }

        public DocumentBuilder clearLayout() {
            copyOnWrite();
            ((Document) this.instance).clearLayout();
            return this;
        }

        public DocumentBuilder clearWatermark() {
            copyOnWrite();
            ((Document) this.instance).clearWatermark();
            return this;
        }

        public DocumentBuilder clearSections() {
            copyOnWrite();
            ((Document) this.instance).clearSections();
            return this;
        }

        public DocumentBuilder clearSettings() {
            copyOnWrite();
            ((Document) this.instance).clearSettings();
            return this;
        }

        public DocumentBuilder clearTheme() {
            copyOnWrite();
            ((Document) this.instance).clearTheme();
            return this;
        }

        public DocumentBuilder clearImages() {
            copyOnWrite();
            ((Document) this.instance).clearImages();
            return this;
        }

        public DocumentBuilder clearParagraphs() {
            copyOnWrite();
            ((Document) this.instance).clearParagraphs();
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getTotal() {
            return ((Document) this.instance).getTotal();
        }

        @Override // app.bundle.ReportOrBuilder
        public int getCapacity() {
            return ((Document) this.instance).getCapacity();
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean isEnabled() {
            return ((Document) this.instance).isEnabled();
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Prefs> getTagsList() {
            return Collections.unmodifiableList(((Document) this.instance).getTagsList());
        }

        @Override // app.bundle.ReportOrBuilder
        public Prefs getTag(int index) {
            return ((Document) this.instance).getTag(index);
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasExtra() {
            return ((Document) this.instance).hasExtra();
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean isValid() {
            return ((Document) this.instance).isValid();
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getChild(int index) {
            return ((Document) this.instance).getChild(index);
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getEntry(int index) {
            return ((Document) this.instance).getEntry(index);
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getRecordsList() {
            return Collections.unmodifiableList(((Document) this.instance).getRecordsList());
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasPayload() {
            return ((Document) this.instance).hasPayload();
        }

        public DocumentBuilder setSettings(Payload.Builder builderForValue) {
            copyOnWrite();
            ((Document) this.instance).setSettings(builderForValue);
            return this;
        }

        public DocumentBuilder setSettings(Payload value) {
            copyOnWrite();
            ((Document) this.instance).setSettings(value);
            return this;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable() runs on it. The static factories, the parse
        // methods, parser() and the builder constructor all go through this one instance.
        Document defaultInstance = new Document();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
