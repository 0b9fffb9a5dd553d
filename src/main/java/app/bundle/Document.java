/*
 * Holds a message encoded with protocol-buffer wire format: five repeated fields and seven
 * singular message fields, plus a nested DocumentBuilder that edits it. Parsing enters through the
 * static parseFrom and parseDelimitedFrom methods, which hand DEFAULT_INSTANCE to lb.t0_2 helpers;
 * the MERGE_FROM_STREAM branch of xu turns wire tags into field values. Output runs through Dh and
 * its size through Hm, and both visit the same fields under the same null checks. Every mutator on
 * Document is private, and the shown code reaches them only through DocumentBuilder, which calls
 * Ou() first. The ReportOrBuilder getters map onto fields under unrelated names; for example,
 * getUnknownFields returns the watermark.
 */
package app.bundle;

import app.common.Watermark;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Callers can only change an instance through DocumentBuilder, because every set, add, remove,
 * clear and merge method here is private.
 */
public final class Document extends lb.t0_2<Document, Document.DocumentBuilder> implements ReportOrBuilder {
    /**
     * These constants give the wire field numbers, but Dh, Hm and the tag switch in xu use the
     * numbers as literals rather than reading the constants, so both places must change together.
     * For example, MARGINS 21 becomes tag (21 << 3) | 2 = 170 in the parser.
     */
    public static final int WATERMARK_FIELD_NUMBER = 9;
    public static final int MARGINS_FIELD_NUMBER = 21;
    /**
     * Filled lazily by the GET_PARSER branch of xu under a lock on Document.class. It is volatile
     * so that the unlocked first read in that double-checked pattern sees a fully published
     * reference.
     */
    public static volatile lb.v1_2<Document> PARSER;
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
    /**
     * Assigned once in the static initializer. Every parse helper gets it as the prototype,
     * newBuilder starts from it, and several xu branches return it.
     */
    public static final Document DEFAULT_INSTANCE;
    /**
     * Read or written only in the VISIT branch of xu, where the other message's bits are OR-ed in.
     */
    public int bitField0;
    /**
     * Each list starts as whatever lb.t0_2.Du() returns. Every add, set, remove and addAll runs
     * the matching ensure...Mutable step first, and the clear methods reassign Du()'s result
     * instead of emptying the current list in place.
     */
    public lb.z0_2.j_2<Prefs> sections = lb.t0_2.Du();
    public lb.z0_2.j_2<Item> paragraphs = lb.t0_2.Du();
    public lb.z0_2.j_2<Item> tables = lb.t0_2.Du();
    public lb.z0_2.j_2<Item> images = lb.t0_2.Du();
    public lb.z0_2.j_2<Item> footers = lb.t0_2.Du();
    /**
     * For all seven singular fields, null means unset. The has-style methods test for null, the
     * getters substitute the type's default instance, and Dh and Hm skip a null field entirely, so
     * an unset field adds no bytes.
     */
    public Payload settings;
    public Kind2 metadata;
    public Status theme;
    public Layout layout;
    public Header2 signature;
    public Watermark watermark;
    public Margins margins;

    /**
     * When v2 on the current list reports false, the field is replaced by lb.t0_2.Vu(tmp) before
     * any edit. Every paragraph mutator calls this first, so the edit is applied to whatever list
     * this step leaves in the field. The sections, tables, images and footers variants follow the
     * same pattern.
     */
    private void ensureParagraphsMutable() {
        lb.z0_2.j_2<Item> tmp = this.paragraphs;
        if (!tmp.v2()) {
            this.paragraphs = lb.t0_2.Vu(tmp);
        }
    }

    private void ensureTablesMutable() {
        lb.z0_2.j_2<Item> tmp = this.tables;
        if (!tmp.v2()) {
            this.tables = lb.t0_2.Vu(tmp);
        }
    }

    private void ensureFootersMutable() {
        lb.z0_2.j_2<Item> tmp = this.footers;
        if (!tmp.v2()) {
            this.footers = lb.t0_2.Vu(tmp);
        }
    }

    /**
     * Returns the same object as getDefaultInstance2; newBuilder and every parse helper start from
     * this instance.
     */
    public static Document getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Runs the ensure step, then hands values and the current sections list to lb.a_2.t4. The same
     * shape is used for images, paragraphs, tables and footers.
     */
    private void addAllSections(Iterable<? extends Prefs> values) {
        ensureSectionsMutable();
        lb.a_2.t4(values, this.sections);
    }

    private void addAllImages(Iterable<? extends Item> values) {
        ensureImagesMutable();
        lb.a_2.t4(values, this.images);
    }

    private void addAllParagraphs(Iterable<? extends Item> values) {
        ensureParagraphsMutable();
        lb.a_2.t4(values, this.paragraphs);
    }

    private void addAllTables(Iterable<? extends Item> values) {
        ensureTablesMutable();
        lb.a_2.t4(values, this.tables);
    }

    /**
     * The incoming value is stored as is when no watermark is set, or when the stored one is the
     * very Watermark default instance; this is a reference comparison, not equality. Otherwise a
     * Watermark builder seeded from the stored value receives value through Su, and the result of
     * ap replaces the field.
     */
    private void mergeWatermark(Watermark value) {
        Watermark tmp = this.watermark;
        if (tmp == null || tmp == Watermark.getDefaultInstance()) {
            this.watermark = value;
        } else {
            this.watermark = Watermark.newBuilder(this.watermark).Su(value).ap();
        }
    }

    private void addAllFooters(Iterable<? extends Item> values) {
        ensureFootersMutable();
        lb.a_2.t4(values, this.footers);
    }

    /**
     * Uses the same choice as mergeWatermark. The value replaces a null or identical-default
     * settings field; otherwise it goes through a Payload builder seeded from the current
     * settings.
     */
    private void mergeSettings(Payload value) {
        Payload tmp = this.settings;
        if (tmp == null || tmp == Payload.getDefaultInstance()) {
            this.settings = value;
        } else {
            this.settings = Payload.newBuilder(this.settings).Su(value).ap();
        }
    }

    /**
     * Starts from hf on the default instance. The overload below also passes prototype to Su, so
     * the builder begins from that message's contents rather than from empty.
     */
    public static DocumentBuilder newBuilder() {
        return DEFAULT_INSTANCE.hf();
    }

    public static DocumentBuilder newBuilder(Document prototype) {
        return ((DocumentBuilder) DEFAULT_INSTANCE.hf()).Su(prototype);
    }

    /**
     * The parse entry points differ only in input kind and in whether an lb.j0_2 registry is
     * supplied. Each passes DEFAULT_INSTANCE to its own static helper in lb.t0_2 and returns that
     * helper's result.
     */
    public static Document parseFrom(InputStream input) throws IOException {
        return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
    }

    public static Document parseFrom(InputStream input, lb.j0_2 extensionRegistry) throws IOException {
        return lb.t0_2.av(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Document parseDelimitedFrom(InputStream input) throws IOException {
        return lb.t0_2.bv(DEFAULT_INSTANCE, input);
    }

    public static Document parseDelimitedFrom(InputStream input, lb.j0_2 extensionRegistry) throws IOException {
        return lb.t0_2.cv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The lb.o_2 and byte[] overloads declare only InvalidProtocolBufferException, while the
     * InputStream and lb.r_2 overloads declare the broader IOException.
     */
    public static Document parseFrom(lb.o_2 data) throws InvalidProtocolBufferException {
        return lb.t0_2.dv(DEFAULT_INSTANCE, data);
    }

    public static Document parseFrom(lb.o_2 data, lb.j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return lb.t0_2.ev(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Document parseFrom(lb.r_2 input) throws IOException {
        return lb.t0_2.fv(DEFAULT_INSTANCE, input);
    }

    public static Document parseFrom(lb.r_2 input, lb.j0_2 extensionRegistry) throws IOException {
        return lb.t0_2.gv(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Document parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return lb.t0_2.hv(DEFAULT_INSTANCE, data);
    }

    public static Document parseFrom(byte[] data, lb.j0_2 extensionRegistry) throws InvalidProtocolBufferException {
        return lb.t0_2.iv(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns DEFAULT_INSTANCE.st(). The lazily created PARSER field is built separately in the
     * GET_PARSER branch of xu.
     */
    public static lb.v1_2<Document> parser() {
        return DEFAULT_INSTANCE.st();
    }

    /**
     * Removes by position after the ensure step. Per the List contract, an index outside 0 to size
     * - 1 throws IndexOutOfBoundsException.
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
     * Setting null is what makes hasBounds false and makes getSource fall back to the Margins
     * default. Dh and Hm then skip field 21.
     */
    private void clearMargins() {
        this.margins = null;
    }

    private void removeTables(int index) {
        ensureTablesMutable();
        this.tables.remove(index);
    }

    /**
     * After this, hasRange reports false and getOptions returns the Layout default instance.
     */
    private void clearLayout() {
        this.layout = null;
    }

    private void removeFooters(int index) {
        ensureFootersMutable();
        this.footers.remove(index);
    }

    /**
     * After this, isValid reports false, getUnknownFields returns the Watermark default, and field
     * 9 is no longer written.
     */
    private void clearWatermark() {
        this.watermark = null;
    }

    /**
     * Reassigns Du()'s result and never touches the old list, so a list obtained earlier from
     * getTagsList or getSectionsView is not emptied by this call.
     */
    private void clearSections() {
        this.sections = lb.t0_2.Du();
    }

    private void clearSettings() {
        this.settings = null;
    }

    /**
     * Returns the same object as getDefaultInstance; the DocumentBuilder constructor uses this
     * accessor.
     */
    public static Document getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    private void clearTheme() {
        this.theme = null;
    }

    private void clearImages() {
        this.images = lb.t0_2.Du();
    }

    /**
     * Stores builderForValue.s2(). There is no explicit check here, but calling s2 on a null
     * builder throws NullPointerException before the field changes.
     */
    private void setWatermark(Watermark.Builder builderForValue) {
        this.watermark = builderForValue.s2();
    }

    private void clearParagraphs() {
        this.paragraphs = lb.t0_2.Du();
    }

    /**
     * value.getClass() is called only for its side effect: on null it throws NullPointerException,
     * so null never reaches the field. Every value-taking setter and adder here uses the same
     * guard.
     */
    private void setWatermark(Watermark value) {
        value.getClass();
        this.watermark = value;
    }

    private void clearTables() {
        this.tables = lb.t0_2.Du();
    }

    private void clearMetadata() {
        this.metadata = null;
    }

    private void clearFooters() {
        this.footers = lb.t0_2.Du();
    }

    /**
     * After this, hasOptions reports false and getHeader returns the Header2 default.
     */
    private void clearSignature() {
        this.signature = null;
    }

    private void ensureSectionsMutable() {
        lb.z0_2.j_2<Prefs> tmp = this.sections;
        if (!tmp.v2()) {
            this.sections = lb.t0_2.Vu(tmp);
        }
    }

    private void ensureImagesMutable() {
        lb.z0_2.j_2<Item> tmp = this.images;
        if (!tmp.v2()) {
            this.images = lb.t0_2.Vu(tmp);
        }
    }

    /**
     * Tests the margins field, whose value getSource returns.
     */
    @Override // app.bundle.ReportOrBuilder
    public boolean hasBounds() {
        return this.margins != null;
    }

    private void setImages(int index, Item.Builder builderForValue) {
        ensureImagesMutable();
        this.images.set(index, builderForValue.s2());
    }

    private void setImages(int index, Item value) {
        value.getClass();
        ensureImagesMutable();
        this.images.set(index, value);
    }

    /**
     * Counts footers (field 5); getEntry and getRangesList read the same list.
     */
    @Override // app.bundle.ReportOrBuilder
    public int getCount() {
        return this.footers.size();
    }

    /**
     * Returns the paragraphs field object itself, with no wrapper. DocumentBuilder's version wraps
     * the same list in Collections.unmodifiableList.
     */
    @Override // app.bundle.ReportOrBuilder
    public List<Item> getItemsList() {
        return this.paragraphs;
    }

    /**
     * List.set replaces an existing slot and never grows the list, so index must lie in 0 to size
     * - 1. The element stored is builderForValue.s2().
     */
    private void setParagraphs(int index, Item.Builder builderForValue) {
        ensureParagraphsMutable();
        this.paragraphs.set(index, builderForValue.s2());
    }

    // Writes every set field to the stream in field-number order.
    @Override // lb.t0_2
    public void Dh(CodedOutputStream output) throws IOException {
        // Repeated fields are written first, one S0 call per element with field numbers 1 to 5, in
        // list order. An empty list writes nothing.
        for (int i = 0; i < this.sections.size(); i++) {
            output.S0(1, this.sections.get(i));
        }
        for (int i2 = 0; i2 < this.paragraphs.size(); i2++) {
            output.S0(2, this.paragraphs.get(i2));
        }
        for (int i3 = 0; i3 < this.tables.size(); i3++) {
            output.S0(3, this.tables.get(i3));
        }
        for (int i4 = 0; i4 < this.images.size(); i4++) {
            output.S0(4, this.images.get(i4));
        }
        for (int i5 = 0; i5 < this.footers.size(); i5++) {
            output.S0(5, this.footers.get(i5));
        }
        // Singular fields are written only when non-null, so the default-substituting getter used
        // for the value here always returns the stored field.
        if (this.metadata != null) {
            output.S0(6, getKind());
        }
        if (this.theme != null) {
            output.S0(8, getStatus());
        }
        // Field 9 is the watermark, read through getUnknownFields, which returns that field.
        if (this.watermark != null) {
            output.S0(9, getUnknownFields());
        }
        // Field 11 is layout, read through getOptions; field 12 below is settings, read through
        // getPayload.
        if (this.layout != null) {
            output.S0(11, getOptions());
        }
        if (this.settings != null) {
            output.S0(12, getPayload());
        }
        // Field 13 is signature, read through getHeader.
        if (this.signature != null) {
            output.S0(13, getHeader());
        }
        if (this.margins != null) {
            // Field 21 is margins, read through getSource; it is the last and highest number
            // written.
            output.S0(21, getSource());
        }
    }

    /**
     * The null check runs before the ensure step, so a rejected call leaves the paragraphs list
     * exactly as it was.
     */
    private void setParagraphs(int index, Item value) {
        value.getClass();
        ensureParagraphsMutable();
        this.paragraphs.set(index, value);
    }

    /**
     * Returns the same element as getTag(index), typed as PrefsOrBuilder.
     */
    public PrefsOrBuilder getSectionAt(int index) {
        return this.sections.get(index);
    }

    private void setTables(int index, Item.Builder builderForValue) {
        ensureTablesMutable();
        this.tables.set(index, builderForValue.s2());
    }

    /**
     * Returns the watermark field, or the Watermark default instance when it is null; isValid is
     * the matching presence test.
     */
    @Override // app.bundle.ReportOrBuilder
    public Watermark getUnknownFields() {
        Watermark tmp = this.watermark;
        return tmp == null ? Watermark.getDefaultInstance() : tmp;
    }

    /**
     * Returns the images field object itself, the same list that getSize counts and getChild
     * indexes.
     */
    @Override // app.bundle.ReportOrBuilder
    public List<Item> getEntriesList() {
        return this.images;
    }

    /**
     * This is the same list object as getTagsList. The wildcard type lets callers read elements as
     * PrefsOrBuilder but add nothing except null.
     */
    public List<? extends PrefsOrBuilder> getSectionsView() {
        return this.sections;
    }

    private void setTables(int index, Item value) {
        value.getClass();
        ensureTablesMutable();
        this.tables.set(index, value);
    }

    /**
     * Returns the signature field, or the Header2 default when it is null; hasOptions tests the
     * same field.
     */
    @Override // app.bundle.ReportOrBuilder
    public Header2 getHeader() {
        Header2 tmp = this.signature;
        return tmp == null ? Header2.getDefaultInstance() : tmp;
    }

    public RecordOrBuilder getImageAt(int index) {
        return this.images.get(index);
    }

    private void setMetadata(Kind2.Builder builderForValue) {
        this.metadata = builderForValue.s2();
    }

    /**
     * Counts images (field 4).
     */
    @Override // app.bundle.ReportOrBuilder
    public int getSize() {
        return this.images.size();
    }

    // Computes the serialized size once and caches it.
    @Override // lb.t0_2
    public int Hm() {
        // The inherited field c holds the cached size, and -1 marks it as not yet computed. A
        // non-negative value is returned without looking at any field again.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // The terms mirror Dh: the same field numbers and the same null checks. That keeps the
        // cached number equal to what Dh produces, so a field added to one method must be added to
        // the other.
        for (int i = 0; i < this.sections.size(); i++) {
            size2 += CodedOutputStream.L(1, this.sections.get(i));
        }
        for (int i2 = 0; i2 < this.paragraphs.size(); i2++) {
            size2 += CodedOutputStream.L(2, this.paragraphs.get(i2));
        }
        for (int i3 = 0; i3 < this.tables.size(); i3++) {
            size2 += CodedOutputStream.L(3, this.tables.get(i3));
        }
        for (int i4 = 0; i4 < this.images.size(); i4++) {
            size2 += CodedOutputStream.L(4, this.images.get(i4));
        }
        for (int i5 = 0; i5 < this.footers.size(); i5++) {
            size2 += CodedOutputStream.L(5, this.footers.get(i5));
        }
        // Unset singular fields add nothing, matching Dh, which skips them.
        if (this.metadata != null) {
            size2 += CodedOutputStream.L(6, getKind());
        }
        if (this.theme != null) {
            size2 += CodedOutputStream.L(8, getStatus());
        }
        if (this.watermark != null) {
            size2 += CodedOutputStream.L(9, getUnknownFields());
        }
        if (this.layout != null) {
            size2 += CodedOutputStream.L(11, getOptions());
        }
        if (this.settings != null) {
            size2 += CodedOutputStream.L(12, getPayload());
        }
        if (this.signature != null) {
            size2 += CodedOutputStream.L(13, getHeader());
        }
        if (this.margins != null) {
            size2 += CodedOutputStream.L(21, getSource());
        }
        // The total is cached only after the full sum. If a term throws partway, c stays at -1 and
        // the next call starts over.
        this.c = size2;
        return size2;
    }

    public List<? extends RecordOrBuilder> getImagesView() {
        return this.images;
    }

    /**
     * Rejects null through getClass() before storing; hasPayload and getKind read this field.
     */
    private void setMetadata(Kind2 value) {
        value.getClass();
        this.metadata = value;
    }

    /**
     * Reads paragraphs, the same list behind getRange and getItemsList.
     */
    public RecordOrBuilder getParagraphAt(int index) {
        return this.paragraphs.get(index);
    }

    private void setFooters(int index, Item.Builder builderForValue) {
        ensureFootersMutable();
        this.footers.set(index, builderForValue.s2());
    }

    /**
     * Same list object as getItemsList, typed for read access as RecordOrBuilder.
     */
    public List<? extends RecordOrBuilder> getParagraphsView() {
        return this.paragraphs;
    }

    private void setFooters(int index, Item value) {
        value.getClass();
        ensureFootersMutable();
        this.footers.set(index, value);
    }

    /**
     * Reads tables, the same list behind getItem and getRecordsList.
     */
    public RecordOrBuilder getTableAt(int index) {
        return this.tables.get(index);
    }

    private void setSignature(Header2.Builder builderForValue) {
        this.signature = builderForValue.s2();
    }

    /**
     * Counts tables (field 3).
     */
    @Override // app.bundle.ReportOrBuilder
    public int getLimit() {
        return this.tables.size();
    }

    public List<? extends RecordOrBuilder> getTablesView() {
        return this.tables;
    }

    private void setSignature(Header2 value) {
        value.getClass();
        this.signature = value;
    }

    /**
     * Returns the layout field, or the Layout default instance when it is null.
     */
    @Override // app.bundle.ReportOrBuilder
    public Layout getOptions() {
        Layout tmp = this.layout;
        return tmp == null ? Layout.getDefaultInstance() : tmp;
    }

    /**
     * Reads footers, the same list behind getEntry and getRangesList.
     */
    public RecordOrBuilder getFooterAt(int index) {
        return this.footers.get(index);
    }

    public List<? extends RecordOrBuilder> getFootersView() {
        return this.footers;
    }

    /**
     * Returns the theme field, or the Status default instance when it is null; isEnabled tests the
     * same field.
     */
    @Override // app.bundle.ReportOrBuilder
    public Status getStatus() {
        Status tmp = this.theme;
        return tmp == null ? Status.getDefaultInstance() : tmp;
    }

    /**
     * Replaces a null or identical-default margins field with value; otherwise it feeds value to a
     * Margins builder seeded from the current field and stores ap's result.
     */
    private void mergeMargins(Margins value) {
        Margins tmp = this.margins;
        if (tmp == null || tmp == Margins.getDefaultInstance()) {
            this.margins = value;
        } else {
            this.margins = Margins.newBuilder(this.margins).Su(value).ap();
        }
    }

    /**
     * Same null-or-default choice as mergeMargins, applied to layout with a Layout builder.
     */
    private void mergeLayout(Layout value) {
        Layout tmp = this.layout;
        if (tmp == null || tmp == Layout.getDefaultInstance()) {
            this.layout = value;
        } else {
            this.layout = Layout.newBuilder(this.layout).Su(value).ap();
        }
    }

    /**
     * Same null-or-default choice, applied to theme with a Status builder.
     */
    private void mergeTheme(Status value) {
        Status tmp = this.theme;
        if (tmp == null || tmp == Status.getDefaultInstance()) {
            this.theme = value;
        } else {
            this.theme = Status.newBuilder(this.theme).Su(value).ap();
        }
    }

    /**
     * Tests the signature field.
     */
    @Override // app.bundle.ReportOrBuilder
    public boolean hasOptions() {
        return this.signature != null;
    }

    /**
     * Tests the layout field.
     */
    @Override // app.bundle.ReportOrBuilder
    public boolean hasRange() {
        return this.layout != null;
    }

    /**
     * Inserts at index and shifts later elements up one place. Per List.add(int, E), index may
     * equal size, which appends.
     */
    private void addSections(int index, Prefs.Builder builderForValue) {
        ensureSectionsMutable();
        this.sections.add(index, builderForValue.s2());
    }

    /**
     * Returns the footers field object itself.
     */
    @Override // app.bundle.ReportOrBuilder
    public List<Item> getRangesList() {
        return this.footers;
    }

    private void addSections(int index, Prefs value) {
        value.getClass();
        ensureSectionsMutable();
        this.sections.add(index, value);
    }

    /**
     * Same null-or-default choice as the other merge methods, applied to metadata with a Kind2
     * builder.
     */
    private void mergeMetadata(Kind2 value) {
        Kind2 tmp = this.metadata;
        if (tmp == null || tmp == Kind2.getDefaultInstance()) {
            this.metadata = value;
        } else {
            this.metadata = Kind2.newBuilder(this.metadata).Su(value).ap();
        }
    }

    /**
     * Appends at the end after the ensure step.
     */
    private void addSections(Prefs.Builder builderForValue) {
        ensureSectionsMutable();
        this.sections.add(builderForValue.s2());
    }

    /**
     * Same null-or-default choice, applied to signature with a Header2 builder.
     */
    private void mergeSignature(Header2 value) {
        Header2 tmp = this.signature;
        if (tmp == null || tmp == Header2.getDefaultInstance()) {
            this.signature = value;
        } else {
            this.signature = Header2.newBuilder(this.signature).Su(value).ap();
        }
    }

    /**
     * Returns the metadata field, or the Kind2 default instance when it is null.
     */
    @Override // app.bundle.ReportOrBuilder
    public Kind2 getKind() {
        Kind2 tmp = this.metadata;
        return tmp == null ? Kind2.getDefaultInstance() : tmp;
    }

    private void addSections(Prefs value) {
        value.getClass();
        ensureSectionsMutable();
        this.sections.add(value);
    }

    private void addImages(int index, Item.Builder builderForValue) {
        ensureImagesMutable();
        this.images.add(index, builderForValue.s2());
    }

    private void addImages(int index, Item value) {
        value.getClass();
        ensureImagesMutable();
        this.images.add(index, value);
    }

    /**
     * Indexes tables, not a list named items.
     */
    @Override // app.bundle.ReportOrBuilder
    public Item getItem(int index) {
        return this.tables.get(index);
    }

    private void addImages(Item.Builder builderForValue) {
        ensureImagesMutable();
        this.images.add(builderForValue.s2());
    }

    /**
     * Returns the settings field, or the Payload default instance when it is null; hasExtra tests
     * the same field.
     */
    @Override // app.bundle.ReportOrBuilder
    public Payload getPayload() {
        Payload tmp = this.settings;
        return tmp == null ? Payload.getDefaultInstance() : tmp;
    }

    private void addImages(Item value) {
        value.getClass();
        ensureImagesMutable();
        this.images.add(value);
    }

    /**
     * Returns the margins field, or the Margins default instance when it is null.
     */
    @Override // app.bundle.ReportOrBuilder
    public Margins getSource() {
        Margins tmp = this.margins;
        return tmp == null ? Margins.getDefaultInstance() : tmp;
    }

    private void addParagraphs(int index, Item.Builder builderForValue) {
        ensureParagraphsMutable();
        this.paragraphs.add(index, builderForValue.s2());
    }

    private void addParagraphs(int index, Item value) {
        value.getClass();
        ensureParagraphsMutable();
        this.paragraphs.add(index, value);
    }

    private void addParagraphs(Item.Builder builderForValue) {
        ensureParagraphsMutable();
        this.paragraphs.add(builderForValue.s2());
    }

    /**
     * Indexes footers.
     */
    @Override // app.bundle.ReportOrBuilder
    public Item getEntry(int index) {
        return this.footers.get(index);
    }

    private void addParagraphs(Item value) {
        value.getClass();
        ensureParagraphsMutable();
        this.paragraphs.add(value);
    }

    private void addTables(int index, Item.Builder builderForValue) {
        ensureTablesMutable();
        this.tables.add(index, builderForValue.s2());
    }

    private void addTables(int index, Item value) {
        value.getClass();
        ensureTablesMutable();
        this.tables.add(index, value);
    }

    /**
     * Returns the tables field object itself.
     */
    @Override // app.bundle.ReportOrBuilder
    public List<Item> getRecordsList() {
        return this.tables;
    }

    private void addTables(Item.Builder builderForValue) {
        ensureTablesMutable();
        this.tables.add(builderForValue.s2());
    }

    private void addTables(Item value) {
        value.getClass();
        ensureTablesMutable();
        this.tables.add(value);
    }

    private void addFooters(int index, Item.Builder builderForValue) {
        ensureFootersMutable();
        this.footers.add(index, builderForValue.s2());
    }

    /**
     * Returns the sections field object itself.
     */
    @Override // app.bundle.ReportOrBuilder
    public List<Prefs> getTagsList() {
        return this.sections;
    }

    private void addFooters(int index, Item value) {
        value.getClass();
        ensureFootersMutable();
        this.footers.add(index, value);
    }

    private void addFooters(Item.Builder builderForValue) {
        ensureFootersMutable();
        this.footers.add(builderForValue.s2());
    }

    /**
     * Indexes paragraphs.
     */
    @Override // app.bundle.ReportOrBuilder
    public Item getRange(int index) {
        return this.paragraphs.get(index);
    }

    private void addFooters(Item value) {
        value.getClass();
        ensureFootersMutable();
        this.footers.add(value);
    }

    /**
     * Tests the settings field.
     */
    @Override // app.bundle.ReportOrBuilder
    public boolean hasExtra() {
        return this.settings != null;
    }

    private void setMargins(Margins.Builder builderForValue) {
        this.margins = builderForValue.s2();
    }

    /**
     * Tests the watermark field.
     */
    @Override // app.bundle.ReportOrBuilder
    public boolean isValid() {
        return this.watermark != null;
    }

    /**
     * Indexes images.
     */
    @Override // app.bundle.ReportOrBuilder
    public Item getChild(int index) {
        return this.images.get(index);
    }

    private void setMargins(Margins value) {
        value.getClass();
        this.margins = value;
    }

    private void setLayout(Layout.Builder builderForValue) {
        this.layout = builderForValue.s2();
    }

    private void setLayout(Layout value) {
        value.getClass();
        this.layout = value;
    }

    /**
     * Indexes sections.
     */
    @Override // app.bundle.ReportOrBuilder
    public Prefs getTag(int index) {
        return this.sections.get(index);
    }

    private void setSections(int index, Prefs.Builder builderForValue) {
        ensureSectionsMutable();
        this.sections.set(index, builderForValue.s2());
    }

    private void setSections(int index, Prefs value) {
        value.getClass();
        ensureSectionsMutable();
        this.sections.set(index, value);
    }

    /**
     * Tests the metadata field.
     */
    @Override // app.bundle.ReportOrBuilder
    public boolean hasPayload() {
        return this.metadata != null;
    }

    private void setSettings(Payload.Builder builderForValue) {
        this.settings = builderForValue.s2();
    }

    // Dispatches the generated message operations: instances, builders, visiting, parsing and the parser.
    @Override // lb.t0_2
    public final Object xu(lb.t0_2.l_2 method, Object arg0, Object arg1) {
        // Branches that do not return directly fall through to the final return of
        // DEFAULT_INSTANCE; MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end that way.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Document();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Calls O on each of the five lists and leaves the singular message fields as they
            // are.
            case MAKE_IMMUTABLE:
                this.sections.O();
                this.paragraphs.O();
                this.tables.O();
                this.images.O();
                this.footers.O();
                return null;
            case NEW_BUILDER:
                return new DocumentBuilder();
            // Each list is combined with the other message's list through visitor.u, and each
            // singular field through visitor.B. Each result replaces this instance's field in a
            // fixed order.
            case VISIT:
                lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
                Document other = (Document) arg1;
                this.sections = visitor.u(this.sections, other.sections);
                this.paragraphs = visitor.u(this.paragraphs, other.paragraphs);
                this.tables = visitor.u(this.tables, other.tables);
                this.images = visitor.u(this.images, other.images);
                this.footers = visitor.u(this.footers, other.footers);
                this.settings = visitor.B(this.settings, other.settings);
                this.metadata = visitor.B(this.metadata, other.metadata);
                this.theme = visitor.B(this.theme, other.theme);
                this.layout = visitor.B(this.layout, other.layout);
                this.signature = visitor.B(this.signature, other.signature);
                this.watermark = visitor.B(this.watermark, other.watermark);
                this.margins = visitor.B(this.margins, other.margins);
                // This is a reference comparison. The bits are OR-ed in only when the visitor is
                // that one lb.t0_2.k_2.a instance.
                if (visitor == lb.t0_2.k_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                lb.r_2 input = (lb.r_2) arg0;
                lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
                boolean done = false;
                // Reads one tag per pass. The loop ends on tag 0 or when g0 returns false for an
                // unrecognised tag.
                while (!done) {
                    try {
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by 3, OR-ed with wire type 2
                            // (length-delimited): 10 = (1 << 3) | 2 for sections, 18 paragraphs,
                            // 26 tables, 34 images, 42 footers. Each occurrence appends one parsed
                            // element after an inline copy of the ensure step.
                            case 10:
                                if (!this.sections.v2()) {
                                    this.sections = lb.t0_2.Vu(this.sections);
                                }
                                this.sections.add(input.F(Prefs.parser(), extensionRegistry));
                                break;
                            case 18:
                                if (!this.paragraphs.v2()) {
                                    this.paragraphs = lb.t0_2.Vu(this.paragraphs);
                                }
                                this.paragraphs.add(input.F(Item.parser(), extensionRegistry));
                                break;
                            case 26:
                                if (!this.tables.v2()) {
                                    this.tables = lb.t0_2.Vu(this.tables);
                                }
                                this.tables.add(input.F(Item.parser(), extensionRegistry));
                                break;
                            case 34:
                                if (!this.images.v2()) {
                                    this.images = lb.t0_2.Vu(this.images);
                                }
                                this.images.add(input.F(Item.parser(), extensionRegistry));
                                break;
                            case 42:
                                if (!this.footers.v2()) {
                                    this.footers = lb.t0_2.Vu(this.footers);
                                }
                                this.footers.add(input.F(Item.parser(), extensionRegistry));
                                break;
                            // Tag 50 = (6 << 3) | 2 is metadata. The earlier value's builder is
                            // taken before parsing. If there was an earlier value, the parsed one
                            // is passed to that builder through Su and ap's result is stored;
                            // otherwise the parsed value is stored directly. A repeated field 6
                            // therefore goes through the first value's builder.
                            case 50:
                                Kind2 kind2 = this.metadata;
                                Kind2.Builder builder = kind2 != null ? (Kind2.Builder) kind2.hf() : null;
                                Kind2 parsedKind = input.F(Kind2.parser(), extensionRegistry);
                                this.metadata = parsedKind;
                                if (builder != null) {
                                    builder.Su(parsedKind);
                                    this.metadata = (Kind2) builder.ap();
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 66 = (8 << 3) | 2 is theme, handled with the same
                            // builder-if-present sequence.
                            case 66:
                                Status status = this.theme;
                                Status.Builder builder2 = status != null ? (Status.Builder) status.hf() : null;
                                Status parsedStatus = input.F(Status.parser(), extensionRegistry);
                                this.theme = parsedStatus;
                                if (builder2 != null) {
                                    builder2.Su(parsedStatus);
                                    this.theme = (Status) builder2.ap();
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 74 = (9 << 3) | 2 is watermark, handled the same way.
                            case 74:
                                Watermark watermark = this.watermark;
                                Watermark.Builder builder3 = watermark != null ? (Watermark.Builder) watermark.hf() : null;
                                Watermark parsedWatermark = input.F(Watermark.parser(), extensionRegistry);
                                this.watermark = parsedWatermark;
                                if (builder3 != null) {
                                    builder3.Su(parsedWatermark);
                                    this.watermark = (Watermark) builder3.ap();
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 90 = (11 << 3) | 2 is layout, handled the same way.
                            case 90:
                                Layout layout = this.layout;
                                Layout.Builder builder4 = layout != null ? (Layout.Builder) layout.hf() : null;
                                Layout parsedLayout = input.F(Layout.parser(), extensionRegistry);
                                this.layout = parsedLayout;
                                if (builder4 != null) {
                                    builder4.Su(parsedLayout);
                                    this.layout = (Layout) builder4.ap();
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 98 = (12 << 3) | 2 is settings, handled the same way.
                            case 98:
                                Payload payload = this.settings;
                                Payload.Builder builder5 = payload != null ? (Payload.Builder) payload.hf() : null;
                                Payload parsedPayload = input.F(Payload.parser(), extensionRegistry);
                                this.settings = parsedPayload;
                                if (builder5 != null) {
                                    builder5.Su(parsedPayload);
                                    this.settings = (Payload) builder5.ap();
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 106 = (13 << 3) | 2 is signature, handled the same way.
                            case 106:
                                Header2 header2 = this.signature;
                                Header2.Builder builder6 = header2 != null ? (Header2.Builder) header2.hf() : null;
                                Header2 parsedHeader = input.F(Header2.parser(), extensionRegistry);
                                this.signature = parsedHeader;
                                if (builder6 != null) {
                                    builder6.Su(parsedHeader);
                                    this.signature = (Header2) builder6.ap();
                                    break;
                                } else {
                                    break;
                                }
                            // Tag 170 = (21 << 3) | 2 = 168 + 2 is margins, handled the same way.
                            case 170:
                                Margins margins = this.margins;
                                Margins.Builder builder7 = margins != null ? (Margins.Builder) margins.hf() : null;
                                Margins parsedMargins = input.F(Margins.parser(), extensionRegistry);
                                this.margins = parsedMargins;
                                if (builder7 != null) {
                                    builder7.Su(parsedMargins);
                                    this.margins = (Margins) builder7.ap();
                                    break;
                                } else {
                                    break;
                                }
                            // Any other tag is handed to g0. When g0 returns false the loop stops;
                            // otherwise reading continues with the next tag.
                            default:
                                if (input.g0(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException. setUnfinishedMessage attaches this
                        // partly filled message, so the fields read so far remain reachable from
                        // the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // A plain IOException is first converted into an
                        // InvalidProtocolBufferException that keeps only its message text, then
                        // wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        // Other throwables, including the RuntimeExceptions thrown just above,
                        // propagate unchanged.
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // The first null check avoids taking the lock once PARSER exists. The second check
            // inside the lock makes threads that race here all see the one parser that was
            // created.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Document.class) {
                        if (PARSER == null) {
                            PARSER = new lb.t0_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method constant without a branch is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Rejects null through getClass() before storing; hasExtra and getPayload read this field.
     */
    private void setSettings(Payload value) {
        value.getClass();
        this.settings = value;
    }

    /**
     * Counts paragraphs (field 2).
     */
    @Override // app.bundle.ReportOrBuilder
    public int getTotal() {
        return this.paragraphs.size();
    }

    private void setTheme(Status.Builder builderForValue) {
        this.theme = builderForValue.s2();
    }

    /**
     * Counts sections (field 1).
     */
    @Override // app.bundle.ReportOrBuilder
    public int getCapacity() {
        return this.sections.size();
    }

    /**
     * Tests the theme field.
     */
    @Override // app.bundle.ReportOrBuilder
    public boolean isEnabled() {
        return this.theme != null;
    }

    /**
     * Rejects null through getClass() before storing; getStatus reads this field.
     */
    private void setTheme(Status value) {
        value.getClass();
        this.theme = value;
    }

    /**
     * Edits the Document held in the inherited field b. Every mutator calls Ou() first and then
     * the matching private Document method, which Java lets a nested class call, and returns this
     * so calls can be chained. Read methods forward to b without calling Ou().
     */
    public static final class DocumentBuilder extends lb.t0_2.b_2<Document, DocumentBuilder> implements ReportOrBuilder {
        public DocumentBuilder() {
            // Hands the shared default instance to the lb.t0_2.b_2 constructor as the starting
            // message.
            super(Document.getDefaultInstance2());
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasBounds() {
            return ((Document) this.b).hasBounds();
        }

        public DocumentBuilder clearTables() {
            // Ou() runs before the change reaches b; the same order holds in every mutator below.
            Ou();
            ((Document) this.b).clearTables();
            return this;
        }

        public DocumentBuilder clearMetadata() {
            Ou();
            ((Document) this.b).clearMetadata();
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getCount() {
            return ((Document) this.b).getCount();
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getItemsList() {
            // The unmodifiable wrapper is a view. It still reflects later changes to paragraphs,
            // and any attempt to modify it throws UnsupportedOperationException.
            return Collections.unmodifiableList(((Document) this.b).getItemsList());
        }

        public DocumentBuilder clearFooters() {
            Ou();
            ((Document) this.b).clearFooters();
            return this;
        }

        public DocumentBuilder clearSignature() {
            Ou();
            ((Document) this.b).clearSignature();
            return this;
        }

        public DocumentBuilder mergeMargins(Margins value) {
            // Ou() runs first; then b's margins is replaced or merged by Document.mergeMargins'
            // null-or-default rule.
            Ou();
            ((Document) this.b).mergeMargins(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Watermark getUnknownFields() {
            return ((Document) this.b).getUnknownFields();
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getEntriesList() {
            // Wraps images in an unmodifiable view; the same wrapping applies to getRangesList,
            // getTagsList and getRecordsList.
            return Collections.unmodifiableList(((Document) this.b).getEntriesList());
        }

        public DocumentBuilder mergeLayout(Layout value) {
            Ou();
            ((Document) this.b).mergeLayout(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Header2 getHeader() {
            return ((Document) this.b).getHeader();
        }

        public DocumentBuilder mergeWatermark(Watermark value) {
            Ou();
            ((Document) this.b).mergeWatermark(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getSize() {
            return ((Document) this.b).getSize();
        }

        public DocumentBuilder mergeSettings(Payload value) {
            Ou();
            ((Document) this.b).mergeSettings(value);
            return this;
        }

        public DocumentBuilder mergeTheme(Status value) {
            Ou();
            ((Document) this.b).mergeTheme(value);
            return this;
        }

        public DocumentBuilder mergeMetadata(Kind2 value) {
            Ou();
            ((Document) this.b).mergeMetadata(value);
            return this;
        }

        public DocumentBuilder mergeSignature(Header2 value) {
            Ou();
            ((Document) this.b).mergeSignature(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getLimit() {
            return ((Document) this.b).getLimit();
        }

        public DocumentBuilder removeSections(int index) {
            // An out-of-range index throws from Document.removeSections, after Ou() has already
            // run.
            Ou();
            ((Document) this.b).removeSections(index);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Layout getOptions() {
            return ((Document) this.b).getOptions();
        }

        public DocumentBuilder removeImages(int index) {
            Ou();
            ((Document) this.b).removeImages(index);
            return this;
        }

        public DocumentBuilder removeParagraphs(int index) {
            Ou();
            ((Document) this.b).removeParagraphs(index);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Status getStatus() {
            return ((Document) this.b).getStatus();
        }

        public DocumentBuilder removeTables(int index) {
            Ou();
            ((Document) this.b).removeTables(index);
            return this;
        }

        public DocumentBuilder removeFooters(int index) {
            Ou();
            ((Document) this.b).removeFooters(index);
            return this;
        }

        public DocumentBuilder setMargins(Margins.Builder builderForValue) {
            // Stores the result of s2 on the given builder into b's margins field.
            Ou();
            ((Document) this.b).setMargins(builderForValue);
            return this;
        }

        public DocumentBuilder setMargins(Margins value) {
            // A null value throws NullPointerException inside Document.setMargins, after Ou() has
            // run and before margins changes.
            Ou();
            ((Document) this.b).setMargins(value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasOptions() {
            return ((Document) this.b).hasOptions();
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasRange() {
            return ((Document) this.b).hasRange();
        }

        public DocumentBuilder setLayout(Layout.Builder builderForValue) {
            Ou();
            ((Document) this.b).setLayout(builderForValue);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getRangesList() {
            return Collections.unmodifiableList(((Document) this.b).getRangesList());
        }

        public DocumentBuilder addAllSections(Iterable<? extends Prefs> values) {
            // Passes values straight through to b's addAllSections; no copy of the iterable is
            // made here.
            Ou();
            ((Document) this.b).addAllSections(values);
            return this;
        }

        public DocumentBuilder setLayout(Layout value) {
            Ou();
            ((Document) this.b).setLayout(value);
            return this;
        }

        public DocumentBuilder addAllImages(Iterable<? extends Item> values) {
            Ou();
            ((Document) this.b).addAllImages(values);
            return this;
        }

        public DocumentBuilder setWatermark(Watermark.Builder builderForValue) {
            Ou();
            ((Document) this.b).setWatermark(builderForValue);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Kind2 getKind() {
            return ((Document) this.b).getKind();
        }

        public DocumentBuilder addAllParagraphs(Iterable<? extends Item> values) {
            Ou();
            ((Document) this.b).addAllParagraphs(values);
            return this;
        }

        public DocumentBuilder setWatermark(Watermark value) {
            // Null is rejected by Document.setWatermark's getClass() guard after Ou() has run.
            Ou();
            ((Document) this.b).setWatermark(value);
            return this;
        }

        public DocumentBuilder addAllTables(Iterable<? extends Item> values) {
            Ou();
            ((Document) this.b).addAllTables(values);
            return this;
        }

        public DocumentBuilder setSections(int index, Prefs.Builder builderForValue) {
            Ou();
            ((Document) this.b).setSections(index, builderForValue);
            return this;
        }

        public DocumentBuilder addAllFooters(Iterable<? extends Item> values) {
            Ou();
            ((Document) this.b).addAllFooters(values);
            return this;
        }

        public DocumentBuilder setSections(int index, Prefs value) {
            // The index must already exist in sections, since List.set does not grow the list.
            Ou();
            ((Document) this.b).setSections(index, value);
            return this;
        }

        public DocumentBuilder addSections(int index, Prefs.Builder builderForValue) {
            Ou();
            ((Document) this.b).addSections(index, builderForValue);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getItem(int index) {
            return ((Document) this.b).getItem(index);
        }

        public DocumentBuilder addSections(int index, Prefs value) {
            // The index may be anywhere from 0 to the current number of sections; the new element
            // goes in front of any element already at that position.
            Ou();
            ((Document) this.b).addSections(index, value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Payload getPayload() {
            return ((Document) this.b).getPayload();
        }

        @Override // app.bundle.ReportOrBuilder
        public Margins getSource() {
            return ((Document) this.b).getSource();
        }

        public DocumentBuilder addSections(Prefs.Builder builderForValue) {
            Ou();
            ((Document) this.b).addSections(builderForValue);
            return this;
        }

        public DocumentBuilder setTheme(Status.Builder builderForValue) {
            Ou();
            ((Document) this.b).setTheme(builderForValue);
            return this;
        }

        public DocumentBuilder setTheme(Status value) {
            Ou();
            ((Document) this.b).setTheme(value);
            return this;
        }

        public DocumentBuilder addSections(Prefs value) {
            Ou();
            ((Document) this.b).addSections(value);
            return this;
        }

        /**
         * Inserting at index shifts later images up by one place.
         */
        public DocumentBuilder addImages(int index, Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).addImages(index, builderForValue);
            return this;
        }

        /**
         * Replaces the image at index with the result of s2 on the given builder.
         */
        public DocumentBuilder setImages(int index, Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).setImages(index, builderForValue);
            return this;
        }

        public DocumentBuilder addImages(int index, Item value) {
            Ou();
            ((Document) this.b).addImages(index, value);
            return this;
        }

        public DocumentBuilder setImages(int index, Item value) {
            Ou();
            ((Document) this.b).setImages(index, value);
            return this;
        }

        public DocumentBuilder addImages(Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).addImages(builderForValue);
            return this;
        }

        public DocumentBuilder setParagraphs(int index, Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).setParagraphs(index, builderForValue);
            return this;
        }

        public DocumentBuilder addImages(Item value) {
            Ou();
            ((Document) this.b).addImages(value);
            return this;
        }

        public DocumentBuilder setParagraphs(int index, Item value) {
            Ou();
            ((Document) this.b).setParagraphs(index, value);
            return this;
        }

        public DocumentBuilder addParagraphs(int index, Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).addParagraphs(index, builderForValue);
            return this;
        }

        public DocumentBuilder setTables(int index, Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).setTables(index, builderForValue);
            return this;
        }

        public DocumentBuilder addParagraphs(int index, Item value) {
            Ou();
            ((Document) this.b).addParagraphs(index, value);
            return this;
        }

        public DocumentBuilder setTables(int index, Item value) {
            Ou();
            ((Document) this.b).setTables(index, value);
            return this;
        }

        public DocumentBuilder addParagraphs(Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).addParagraphs(builderForValue);
            return this;
        }

        public DocumentBuilder setMetadata(Kind2.Builder builderForValue) {
            Ou();
            ((Document) this.b).setMetadata(builderForValue);
            return this;
        }

        public DocumentBuilder addParagraphs(Item value) {
            Ou();
            ((Document) this.b).addParagraphs(value);
            return this;
        }

        public DocumentBuilder setMetadata(Kind2 value) {
            Ou();
            ((Document) this.b).setMetadata(value);
            return this;
        }

        public DocumentBuilder addTables(int index, Item.Builder builderForValue) {
            // Inserts the result of s2 on the given builder into tables at index.
            Ou();
            ((Document) this.b).addTables(index, builderForValue);
            return this;
        }

        public DocumentBuilder setFooters(int index, Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).setFooters(index, builderForValue);
            return this;
        }

        public DocumentBuilder addTables(int index, Item value) {
            Ou();
            ((Document) this.b).addTables(index, value);
            return this;
        }

        public DocumentBuilder setFooters(int index, Item value) {
            Ou();
            ((Document) this.b).setFooters(index, value);
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getRange(int index) {
            return ((Document) this.b).getRange(index);
        }

        public DocumentBuilder addTables(Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).addTables(builderForValue);
            return this;
        }

        public DocumentBuilder setSignature(Header2.Builder builderForValue) {
            Ou();
            ((Document) this.b).setSignature(builderForValue);
            return this;
        }

        public DocumentBuilder addTables(Item value) {
            Ou();
            ((Document) this.b).addTables(value);
            return this;
        }

        public DocumentBuilder setSignature(Header2 value) {
            Ou();
            ((Document) this.b).setSignature(value);
            return this;
        }

        public DocumentBuilder addFooters(int index, Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).addFooters(index, builderForValue);
            return this;
        }

        public DocumentBuilder addFooters(int index, Item value) {
            Ou();
            ((Document) this.b).addFooters(index, value);
            return this;
        }

        public DocumentBuilder addFooters(Item.Builder builderForValue) {
            Ou();
            ((Document) this.b).addFooters(builderForValue);
            return this;
        }

        public DocumentBuilder addFooters(Item value) {
            Ou();
            ((Document) this.b).addFooters(value);
            return this;
        }

        /**
         * Sets b's margins to null, so hasBounds reports false afterwards.
         */
        public DocumentBuilder clearMargins() {
            Ou();
            ((Document) this.b).clearMargins();
            return this;
        }

        public DocumentBuilder clearLayout() {
            Ou();
            ((Document) this.b).clearLayout();
            return this;
        }

        public DocumentBuilder clearWatermark() {
            Ou();
            ((Document) this.b).clearWatermark();
            return this;
        }

        public DocumentBuilder clearSections() {
            // Leaves any list obtained earlier from getTagsList in place, because
            // Document.clearSections reassigns the field instead of emptying it.
            Ou();
            ((Document) this.b).clearSections();
            return this;
        }

        public DocumentBuilder clearSettings() {
            Ou();
            ((Document) this.b).clearSettings();
            return this;
        }

        public DocumentBuilder clearTheme() {
            Ou();
            ((Document) this.b).clearTheme();
            return this;
        }

        public DocumentBuilder clearImages() {
            Ou();
            ((Document) this.b).clearImages();
            return this;
        }

        public DocumentBuilder clearParagraphs() {
            Ou();
            ((Document) this.b).clearParagraphs();
            return this;
        }

        @Override // app.bundle.ReportOrBuilder
        public int getTotal() {
            return ((Document) this.b).getTotal();
        }

        @Override // app.bundle.ReportOrBuilder
        public int getCapacity() {
            return ((Document) this.b).getCapacity();
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean isEnabled() {
            return ((Document) this.b).isEnabled();
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Prefs> getTagsList() {
            return Collections.unmodifiableList(((Document) this.b).getTagsList());
        }

        @Override // app.bundle.ReportOrBuilder
        public Prefs getTag(int index) {
            // Indexes sections of b directly, with no unmodifiable wrapper, because a single
            // element is returned.
            return ((Document) this.b).getTag(index);
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasExtra() {
            return ((Document) this.b).hasExtra();
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean isValid() {
            return ((Document) this.b).isValid();
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getChild(int index) {
            return ((Document) this.b).getChild(index);
        }

        @Override // app.bundle.ReportOrBuilder
        public Item getEntry(int index) {
            return ((Document) this.b).getEntry(index);
        }

        @Override // app.bundle.ReportOrBuilder
        public List<Item> getRecordsList() {
            return Collections.unmodifiableList(((Document) this.b).getRecordsList());
        }

        @Override // app.bundle.ReportOrBuilder
        public boolean hasPayload() {
            return ((Document) this.b).hasPayload();
        }

        public DocumentBuilder setSettings(Payload.Builder builderForValue) {
            Ou();
            ((Document) this.b).setSettings(builderForValue);
            return this;
        }

        public DocumentBuilder setSettings(Payload value) {
            // A null value throws NullPointerException in Document.setSettings before settings
            // changes.
            Ou();
            ((Document) this.b).setSettings(value);
            return this;
        }
    }

    static {
        // Creates the shared instance and stores it in DEFAULT_INSTANCE before Lu is called on it.
        Document defaultInstance = new Document();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.Lu();
    }
}
