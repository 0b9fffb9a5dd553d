/*
 * Defines four message types for the protocol buffers lite runtime: a block holding a repeated
 * list of Item2 elements and a text string, a paragraph of words with an optional break, a word
 * with text and a float confidence, and a break with an enum type and an enabled flag. Each
 * message keeps its state in plain fields, and callers change them only through a nested builder,
 * which calls copyOnWrite and then forwards to a private setter on its instance. writeTo and
 * getSerializedSize walk the same fields under the same tests, so the cached size matches the
 * bytes written. dynamicMethod answers the runtime's requests to create, merge, parse, freeze and
 * look up the parser. Scalar fields at their zero value, such as empty text, zero confidence, type
 * UNKNOWN or enabled false, count as unset and are never written.
 */
package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


/**
 * Top-level message whose state is the items list and the text string; in this class bitField0 is
 * only ORed, during a merge visit.
 */
public final class Block2 extends com.google.protobuf.GeneratedMessageLite<Block2, Block2.BlockBuilder> implements BlockOrBuilder2 {
	public int bitField0;
	public static final int ITEMS_FIELD_NUMBER = 1;
	/**
	 * Starts as the shared immutable empty list. Every in-place change goes through
	 * ensureItemsIsMutable or the parse loop, which first swap in a mutable copy, so the shared
	 * list is never altered.
	 */
	public com.google.protobuf.Internal.ProtobufList<Item2> items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

	@Override
	public List<Item2> getItemsList() {
		// Returns the live backing list, not a copy; the builder wraps it in an unmodifiable view
		// before handing it out.
		return items;
	}

	/**
	 * Same list as getItemsList, typed by the read interface so callers can treat the elements as
	 * ElementOrBuilder without a cast.
	 */
	public List<? extends ElementOrBuilder> getItemsOrBuilderList() {
		return items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public Item2 getItems(int index) {
		// Throws IndexOutOfBoundsException when index is outside 0 to getItemsCount() minus 1.
		return items.get(index);
	}

	public ElementOrBuilder getItemAt(int index) {
		return items.get(index);
	}

	/**
	 * Copies only when the list is not modifiable, as with the shared empty list or a list frozen
	 * by makeImmutable; later mutators then reuse the copy.
	 */
	private void ensureItemsIsMutable() {
		if (!items.isModifiable()) {
			items = com.google.protobuf.GeneratedMessageLite.mutableCopy(items);
		}
	}

	private void setItem(
			int index, Item2 value) {
		// Calling getClass() on value throws NullPointerException for null before anything
		// changes, so a null never enters the list.
		value.getClass();
		ensureItemsIsMutable();
		// set replaces the element at index, so index must already exist; appending goes through
		// addItem instead.
		items.set(index, value);
	}

	private void setItemBuilder(
			int index, Item2.Builder builderForValue) {
		ensureItemsIsMutable();
		// The builder is built here and the result stored, so later edits to builderForValue do
		// not reach the stored element.
		items.set(index, builderForValue.build());
	}

	private void addItem(Item2 value) {
		value.getClass();
		ensureItemsIsMutable();
		items.add(value);
	}

	private void addItemAt(
			int index, Item2 value) {
		value.getClass();
		ensureItemsIsMutable();
		// Inserts at index and shifts later elements right; index may equal the current size,
		// which appends, as with java.util.List.add.
		items.add(index, value);
	}

	private void addItemBuilder(
			Item2.Builder builderForValue) {
		ensureItemsIsMutable();
		items.add(builderForValue.build());
	}

	private void addItemBuilderAt(
			int index, Item2.Builder builderForValue) {
		ensureItemsIsMutable();
		items.add(index, builderForValue.build());
	}

	private void addAllItems(
			Iterable<? extends Item2> values) {
		ensureItemsIsMutable();
		// Appends the elements of values in iteration order after the items already present.
		com.google.protobuf.AbstractMessageLite.addAll(
				values, items);
	}

	private void clearItems() {
		// Swaps in the shared empty list instead of clearing in place, so a list still shared with
		// another message is left untouched; the next add copies again.
		items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
	}

	private void removeItem(int index) {
		ensureItemsIsMutable();
		// Removes by position and shifts later elements left; the int argument selects
		// List.remove(int), not remove(Object).
		items.remove(index);
	}

	public static final int TEXT_FIELD_NUMBER = 2;
	/**
	 * The empty string is both the default and the unset state: writeTo, getSerializedSize and the
	 * merge visit all skip text when it is empty.
	 */
	public String text = "";

	@Override
	public String getText() {
		return text;
	}

	@Override
	public com.google.protobuf.ByteString getTextBytes() {
		// Encodes text to UTF-8 on every call and returns a new ByteString; for the text "hé" that
		// is three bytes.
		return com.google.protobuf.ByteString.copyFromUtf8(text);
	}

	private void setText(
			String value) {
		value.getClass();

		text = value;
	}

	private void clearText() {

		// The default instance's text is the empty string, so this puts text back into the unset
		// state.
		text = getDefaultInstance().getText();
	}

	private void setTextBytes(
			com.google.protobuf.ByteString value) {
		value.getClass();
		// Rejects bytes that are not valid UTF-8 before decoding, so text is never set from
		// malformed input.
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

		text = value.toStringUtf8();
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Each element is written as its own length-delimited field 1 entry in list order; the
		// parse loop appends them back in the same order.
		for (int i = 0; i < items.size(); i++) {
			output.writeMessage(1, items.get(i));
		}
		// Skipping empty text keeps the output equal to the default message's, so a block with no
		// items and empty text serializes to zero bytes.
		if (!text.isEmpty()) {
			output.writeString(2, getText());
		}
	}

	/**
	 * The size is cached in memoizedSerializedSize, where -1 means not yet computed. Every branch here must match a
	 * write in writeTo under the same condition, or the cached size disagrees with the bytes written.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		// computeMessageSize counts the tag, the length prefix and the element's own size; for a
		// 3-byte element that is 1 + 1 + 3 = 5.
		for (int i = 0; i < items.size(); i++) {
			size += CodedOutputStream
					.computeMessageSize(1, items.get(i));
		}
		if (!text.isEmpty()) {
			// For the text "ab" this adds 1 tag byte, 1 length byte and 2 data bytes, so 4.
			size += CodedOutputStream.computeStringSize(2, getText());
		}
		// Later calls return this value without walking the fields again, so it holds only while
		// the fields stay as they were when it was computed.
		memoizedSerializedSize = size;
		return size;
	}

	public static Block2 parseFrom(
			com.google.protobuf.ByteString data)
			throws InvalidProtocolBufferException {
		// Every parseFrom overload hands DEFAULT_INSTANCE to the library, which gets a blank
		// instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM; malformed
		// input surfaces as InvalidProtocolBufferException.
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Block2 parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Block2 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Block2 parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Block2 parseFrom(InputStream input) throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Block2 parseFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Block2 parseDelimitedFrom(InputStream input)
			throws IOException {
		// Reads a varint length prefix and then exactly that many bytes, so several messages can
		// follow each other in one stream; at end of stream the library returns null instead of
		// throwing.
		return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Block2 parseDelimitedFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Block2 parseFrom(com.google.protobuf.CodedInputStream input)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Block2 parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static BlockBuilder newBuilder() {
		// toBuilder on the default instance gives a builder whose instance starts with every field
		// at its default.
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static BlockBuilder newBuilderFrom(Block2 prototype) {
		// Starts from the default and merges prototype in through the VISIT case, so the builder
		// holds prototype's items and its text when non-empty.
		return ((BlockBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
	}

	/**
	 * Every mutator calls copyOnWrite() before it touches instance, then returns this for chaining. New mutators
	 * should keep that order.
	 */
	public static final class BlockBuilder
			extends com.google.protobuf.GeneratedMessageLite.Builder<Block2, BlockBuilder>
			implements BlockOrBuilder2 {

		/**
		 * Starts from DEFAULT_INSTANCE; copyOnWrite replaces it with a copy before the first
		 * write, so the shared default stays unchanged.
		 */
		public BlockBuilder() {
			super(DEFAULT_INSTANCE);
		}

		@Override
		public List<Item2> getItemsList() {
			// The view stops callers from adding or removing items except through the builder's
			// mutators, which copy first.
			return Collections.unmodifiableList(
					((Block2) instance).getItemsList());
		}

		@Override
		public int getItemsCount() {
			return instance.getItemsCount();
		}
		@Override
		public Item2 getItems(int index) {
			return instance.getItems(index);
		}

		/**
		 * index must already exist; a null value throws NullPointerException from the private
		 * setter.
		 */
		public BlockBuilder setItem(
				int index, Item2 value) {
			copyOnWrite();
			instance.setItem(index, value);
			return this;
		}

		/**
		 * builderForValue is built once at this call, so later edits to that builder are not seen
		 * here.
		 */
		public BlockBuilder setItem(
				int index, Item2.Builder builderForValue) {
			copyOnWrite();
			instance.setItemBuilder(index, builderForValue);
			return this;
		}

		public BlockBuilder addItem(Item2 value) {
			copyOnWrite();
			instance.addItem(value);
			return this;
		}

		public BlockBuilder addItem(
				int index, Item2 value) {
			copyOnWrite();
			instance.addItemAt(index, value);
			return this;
		}

		public BlockBuilder addItem(
				Item2.Builder builderForValue) {
			copyOnWrite();
			instance.addItemBuilder(builderForValue);
			return this;
		}

		public BlockBuilder addItem(
				int index, Item2.Builder builderForValue) {
			copyOnWrite();
			instance.addItemBuilderAt(index, builderForValue);
			return this;
		}

		public BlockBuilder addAllItems(
				Iterable<? extends Item2> values) {
			copyOnWrite();
			instance.addAllItems(values);
			return this;
		}

		/**
		 * Resets to the shared empty list; a following add makes a fresh mutable copy.
		 */
		public BlockBuilder clearItems() {
			copyOnWrite();
			instance.clearItems();
			return this;
		}

		/**
		 * Elements after index shift left by one, so indices held by the caller for them drop by
		 * one.
		 */
		public BlockBuilder removeItem(int index) {
			copyOnWrite();
			instance.removeItem(index);
			return this;
		}

		@Override
		public String getText() {
			return instance.getText();
		}

		@Override
		public com.google.protobuf.ByteString getTextBytes() {
			return instance.getTextBytes();
		}

		/**
		 * Null is rejected by the instance's setter; setting "" makes text count as unset for
		 * writing and merging.
		 */
		public BlockBuilder setText(String value) {
			copyOnWrite();
			instance.setText(value);
			return this;
		}

		public BlockBuilder clearText() {
			copyOnWrite();
			instance.clearText();
			return this;
		}

		/**
		 * Throws on bytes that are not valid UTF-8 before the assignment, leaving text as it was.
		 */
		public BlockBuilder setTextBytes(com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setTextBytes(value);
			return this;
		}
	}

	// Dispatches the message operations requested by the runtime.
	@Override
	public final Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			// Gives the runtime a blank instance to parse or merge into, with the shared empty
			// list and empty text.
			case NEW_MUTABLE_INSTANCE: {
				return new Block2();
			}
			case NEW_BUILDER: {
				return new BlockBuilder();
			}
			// The presence flags passed to the visitor follow the tests writeTo uses, so an empty text
			// never counts as set.
			case VISIT: {
				// arg0 is the visitor and arg1 the other message; both casts throw
				// ClassCastException if the runtime passes anything else.
				com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
				Block2 other = (Block2) arg1;
				// With the merge visitor, visitList appends other's items after this message's
				// own, copying the list first when it is frozen.
				items = visitor.visitList(items, other.items);
				text = visitor.visitString(
						!text.isEmpty(),
						text,
						!other.text.isEmpty(),
						other.text);
				// Only a merge ORs the flag words; other visitors leave bitField0 as it is.
				if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					bitField0 |= other.bitField0;

				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				// arg0 supplies the encoded bytes and arg1 the registry passed on to each nested
				// Item2 parse.
				com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
				com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
				try {
					boolean done = false;
					// Reads fields by tag until tag 0 or a field that cannot be skipped.
					while (!done) {
						// readTag returns 0 at end of input; each tag packs field number and wire
						// type as number * 8 + type.
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							// Tag 10 is field 1 with wire type 2, length-delimited; each
							// occurrence adds one Item2, so repeated entries accumulate instead of
							// replacing.
							case 10: {
								// Parsing into a message whose list is still the shared empty one,
								// or a frozen one, must copy it first, since add on an immutable
								// list throws.
								if (!items.isModifiable()) {
									items =
											com.google.protobuf.GeneratedMessageLite.mutableCopy(items);
								}
								items.add(
										input.readMessage(Item2.parser(), extensionRegistry));
								break;
							}
							// Tag 18 is field 2, length-delimited; the string must be valid UTF-8
							// or the read throws, and a later field 2 overwrites an earlier one.
							case 18: {
								String s = input.readStringRequireUtf8();

								text = s;
								break;
							}
							default: {
								// skipField returns false for an end-group tag, which stops the
								// loop; other unknown fields are read past and dropped.
								if (!input.skipField(tag)) {
									done = true;
								}
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// The partly filled message rides on the exception, wrapped unchecked since
					// dynamicMethod declares no checked exceptions; the library unwraps it for
					// parseFrom callers.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (IOException e) {
					// Plain I/O errors become InvalidProtocolBufferException with the same
					// message, so callers see one exception type.
					throw new RuntimeException(
							new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
				}
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				// Freezes the items list in place; mutators here then work on a fresh copy instead
				// of the frozen one.
				items.makeImmutable();
				return null;
			}
			case GET_PARSER: {
				// Double-checked locking: the volatile PARSER lets the unlocked read see a fully
				// built parser, and the lock keeps only one parser when threads race.
				if (PARSER == null) {
					synchronized (Block2.class) {
						if (PARSER == null) {
							PARSER =
									new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Block2>(
											DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	/**
	 * Built during class initialization before the static block runs, so it exists before any
	 * parseFrom or builder call reaches it.
	 */
	public static final Block2 DEFAULT_INSTANCE = new Block2();

	static {
		// Freezing the shared default keeps builders, merges and parses from changing it; each
		// copies the list before writing.
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static Block2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Stays null until the first GET_PARSER request; parser() triggers that request through
	 * getParserForType.
	 */
	public static volatile com.google.protobuf.Parser<Block2> PARSER;

	public static com.google.protobuf.Parser<Block2> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	/**
	 * Message holding a repeated list of words and an optional line break, where presence of the
	 * break is tracked by null rather than by a flag.
	 */
	public static final class Paragraph extends com.google.protobuf.GeneratedMessageLite<Paragraph
			, Paragraph.ParagraphBuilder> implements ParagraphOrBuilder {
		public int bitField0;
		public static final int WORDS_FIELD_NUMBER = 1;
		/**
		 * Same sharing rule as items above: it starts as the shared empty list and is copied
		 * before the first in-place change.
		 */
		public com.google.protobuf.Internal.ProtobufList<Word> words = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

		@Override
		public List<Word> getWordsList() {
			return words;
		}

		public List<? extends WordOrBuilder> getWordsOrBuilderList() {
			return words;
		}

		public static Paragraph getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public int getWordsCount() {
			return words.size();
		}

		@Override
		public Word getWords(int index) {
			return words.get(index);
		}

		public WordOrBuilder getWordAt(int index) {
			return words.get(index);
		}

		private void ensureWordsIsMutable() {
			if (!words.isModifiable()) {
				words =
						com.google.protobuf.GeneratedMessageLite.mutableCopy(words);
			}
		}

		private void setWord(
				int index, Word value) {
			value.getClass();
			ensureWordsIsMutable();
			words.set(index, value);
		}

		private void setWordBuilder(
				int index, Word.WordBuilder builderForValue) {
			ensureWordsIsMutable();
			words.set(index, builderForValue.build());
		}

		private void addWord(Word value) {
			value.getClass();
			ensureWordsIsMutable();
			words.add(value);
		}

		private void addWordAt(
				int index, Word value) {
			value.getClass();
			ensureWordsIsMutable();
			words.add(index, value);
		}

		private void addWordBuilder(
				Word.WordBuilder builderForValue) {
			ensureWordsIsMutable();
			words.add(builderForValue.build());
		}

		private void addWordBuilderAt(
				int index, Word.WordBuilder builderForValue) {
			ensureWordsIsMutable();
			words.add(index, builderForValue.build());
		}

		private void addAllWords(
				Iterable<? extends Word> values) {
			ensureWordsIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(
					values, words);
		}

		private void clearWords() {
			// Replaces rather than clears, leaving any list shared with another message untouched.
			words = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
		}

		private void removeWord(int index) {
			ensureWordsIsMutable();
			words.remove(index);
		}

		public static final int LINE_BREAK_FIELD_NUMBER = 2;
		/**
		 * Null means unset. writeTo and Hm key on null, not on the contents.
		 */
		public Break lineBreak;

		@Override
		public boolean hasLineBreak() {
			// True as soon as any Break is stored, even one equal to the default, since only null
			// means unset.
			return lineBreak != null;
		}

		@Override
		public Break getLineBreak() {
			// Never returns null: an unset break reads as the shared default Break with type
			// UNKNOWN and enabled false, so callers use hasLineBreak to tell the two cases apart.
			return lineBreak == null ? Break.getDefaultInstance() : lineBreak;
		}

		private void setLineBreak(Break value) {
			// Null is rejected with NullPointerException; clearing goes through clearLineBreak.
			value.getClass();
			lineBreak = value;
		}

		private void setLineBreak(
				Break.BreakBuilder builderForValue) {
			// The builder is built once here, so later edits to builderForValue are not seen by
			// this paragraph.
			lineBreak = builderForValue.build();
		}

		private void mergeLineBreak(Break value) {
			// Merges only when a real break is stored; when the field is unset or holds the shared
			// default, value replaces it. Example: stored HYPHEN with enabled false, merged with
			// UNKNOWN and enabled true, gives HYPHEN with enabled true, since zero fields in value
			// count as absent.
			if (lineBreak != null &&
					lineBreak != Break.getDefaultInstance()) {
				lineBreak =
						Break.newBuilderFrom(lineBreak).mergeFrom(value).buildPartial();
			} else {
				lineBreak = value;
			}
		}

		private void clearLineBreak() {
			// Back to null, so hasLineBreak is false and writeTo skips field 2.
			lineBreak = null;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			for (int i = 0; i < words.size(); i++) {
				output.writeMessage(1, words.get(i));
			}
			// Tests null, not the break's contents, so a stored default Break is still written, as
			// field 2 with length 0.
			if (lineBreak != null) {
				output.writeMessage(2, getLineBreak());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			for (int i = 0; i < words.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(1, words.get(i));
			}
			if (lineBreak != null) {
				// A stored default Break adds 2 bytes here: one tag byte and a zero length byte.
				size += CodedOutputStream
						.computeMessageSize(2, getLineBreak());
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static Paragraph parseFrom(
				com.google.protobuf.ByteString data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Paragraph parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Paragraph parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Paragraph parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Paragraph parseFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Paragraph parseFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Paragraph parseDelimitedFrom(InputStream input)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Paragraph parseDelimitedFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Paragraph parseFrom(com.google.protobuf.CodedInputStream input)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Paragraph parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static ParagraphBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static ParagraphBuilder newBuilderFrom(Paragraph prototype) {
			// Copies prototype's words and line break into a fresh builder by merging it into the
			// default.
			return ((ParagraphBuilder) DEFAULT_INSTANCE.toBuilder())
					.mergeFrom(prototype);
		}

		/**
		 * Every mutator calls copyOnWrite() before it touches instance, then returns this for chaining.
		 */
		public static final class ParagraphBuilder
				extends com.google.protobuf.GeneratedMessageLite.Builder<Paragraph, ParagraphBuilder>
				implements ParagraphOrBuilder {

			public ParagraphBuilder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public List<Word> getWordsList() {
				// The view stops callers from changing words except through the builder's
				// mutators.
				return Collections.unmodifiableList(
						((Paragraph) instance).getWordsList());
			}

			@Override
			public int getWordsCount() {
				return instance.getWordsCount();
			}
			@Override
			public Word getWords(int index) {
				return instance.getWords(index);
			}

			public ParagraphBuilder setWord(
					int index, Word value) {
				copyOnWrite();
				instance.setWord(index, value);
				return this;
			}

			public ParagraphBuilder setWord(
					int index, Word.WordBuilder builderForValue) {
				copyOnWrite();
				instance.setWordBuilder(index, builderForValue);
				return this;
			}

			public ParagraphBuilder addWord(Word value) {
				copyOnWrite();
				instance.addWord(value);
				return this;
			}

			public ParagraphBuilder addWord(
					int index, Word value) {
				copyOnWrite();
				instance.addWordAt(index, value);
				return this;
			}

			public ParagraphBuilder addWord(
					Word.WordBuilder builderForValue) {
				copyOnWrite();
				instance.addWordBuilder(builderForValue);
				return this;
			}

			public ParagraphBuilder addWord(
					int index, Word.WordBuilder builderForValue) {
				copyOnWrite();
				instance.addWordBuilderAt(index, builderForValue);
				return this;
			}

			public ParagraphBuilder addAllWords(
					Iterable<? extends Word> values) {
				copyOnWrite();
				instance.addAllWords(values);
				return this;
			}

			public ParagraphBuilder clearWords() {
				copyOnWrite();
				instance.clearWords();
				return this;
			}

			public ParagraphBuilder removeWord(int index) {
				copyOnWrite();
				instance.removeWord(index);
				return this;
			}

			@Override
			public boolean hasLineBreak() {
				return instance.hasLineBreak();
			}

			@Override
			public Break getLineBreak() {
				return instance.getLineBreak();
			}

			public ParagraphBuilder setLineBreak(Break value) {
				copyOnWrite();
				instance.setLineBreak(value);
				return this;
			}

			public ParagraphBuilder setLineBreak(
					Break.BreakBuilder builderForValue) {
				copyOnWrite();
				instance.setLineBreak(builderForValue);
				return this;
			}

			/**
			 * Combines with the stored break when it holds real data, otherwise stores value as it
			 * is; the instance method holds the field rules.
			 */
			public ParagraphBuilder mergeLineBreak(Break value) {
				copyOnWrite();
				instance.mergeLineBreak(value);
				return this;
			}

			public ParagraphBuilder clearLineBreak() {
				copyOnWrite();
				instance.clearLineBreak();
				return this;
			}
		}

		@Override
		public final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Paragraph();
				}
				case NEW_BUILDER: {
					return new ParagraphBuilder();
				}
				case VISIT: {
					com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
					Paragraph other = (Paragraph) arg1;
					// With the merge visitor, other's words are appended after this paragraph's
					// own.
					words = visitor.visitList(
							words, other.words);
					// With the merge visitor, a non-null other break is merged into a non-null one
					// field by field; when either side is null the other side is kept.
					lineBreak = visitor.visitMessage(
							lineBreak, other.lineBreak);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						bitField0 |= other.bitField0;

					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 10 is field 1, length-delimited; each occurrence appends one
								// Word.
								case 10: {
									if (!words.isModifiable()) {
										words =
												com.google.protobuf.GeneratedMessageLite.mutableCopy(words);
									}
									words.add(
											input.readMessage(Word.parser(), extensionRegistry));
									break;
								}
								case 18: {
									// An already present line break is merged with the parsed one.
									Break.BreakBuilder subBuilder = null;
									if (lineBreak != null) {
										subBuilder = (Break.BreakBuilder) lineBreak.toBuilder();
									}
									// The parsed break replaces the field first and the saved
									// builder then folds it in, so for type and enabled a non-zero
									// value from the stream wins and a zero one keeps the earlier
									// value.
									lineBreak = input.readMessage(Break.parser(),
											extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(lineBreak);
										lineBreak = (Break) subBuilder.buildPartial();
									}

									break;
								}
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(
										e.getMessage()).setUnfinishedMessage(this));
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Only words needs freezing; this class never edits a stored break in place,
					// it always replaces it.
					words.makeImmutable();
					return null;
				}
				case GET_PARSER: {
					if (PARSER == null) {
						synchronized (Paragraph.class) {
							if (PARSER == null) {
								PARSER =
										new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Paragraph>(
												DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}

		public static final Paragraph DEFAULT_INSTANCE = new Paragraph();

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static volatile com.google.protobuf.Parser<Paragraph> PARSER;

		public static com.google.protobuf.Parser<Paragraph> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	/**
	 * Read-only view shared by Paragraph and its builder, so code can accept either one.
	 */
	public interface ParagraphOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

		List<Word> getWordsList();

		Word getWords(int index);

		int getWordsCount();

		boolean hasLineBreak();

		Break getLineBreak();
	}

	/**
	 * Message for one word: a text string and a float confidence, each written only when it
	 * differs from its zero default.
	 */
	public static final class Word extends com.google.protobuf.GeneratedMessageLite<Word
			, Word.WordBuilder> implements WordOrBuilder {
		public static final int TEXT_FIELD_NUMBER = 1;
		public String text = "";

		@Override
		public String getText() {
			return text;
		}

		@Override
		public com.google.protobuf.ByteString getTextBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(text);
		}

		private void setText(
				String value) {
			value.getClass();

			text = value;
		}

		private void clearText() {

			text = getDefaultInstance().getText();
		}

		private void setTextBytes(
				com.google.protobuf.ByteString value) {
			value.getClass();
			com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

			text = value.toStringUtf8();
		}

		public static final int CONFIDENCE_FIELD_NUMBER = 2;
		/**
		 * 0F means unset; -0.0F compares equal to 0F and so is treated as unset and never written,
		 * while NaN compares unequal and is written.
		 */
		public float confidence;

		@Override
		public float getConfidence() {
			return confidence;
		}

		private void setConfidence(float value) {

			confidence = value;
		}

		private void clearConfidence() {

			confidence = 0F;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			if (!text.isEmpty()) {
				output.writeString(1, getText());
			}
			if (confidence != 0F) {
				output.writeFloat(2, confidence);
			}
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (!text.isEmpty()) {
				size += CodedOutputStream.computeStringSize(1, getText());
			}
			if (confidence != 0F) {
				// A float always takes 4 fixed bytes plus 1 tag byte, so this adds 5 whatever the
				// value.
				size += CodedOutputStream
						.computeFloatSize(2, confidence);
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static Word parseFrom(
				com.google.protobuf.ByteString data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Word parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Word parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Word parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Word parseFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Word parseFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Word parseDelimitedFrom(InputStream input)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Word parseDelimitedFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Word parseFrom(com.google.protobuf.CodedInputStream input)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Word parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static WordBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static WordBuilder newBuilderFrom(Word prototype) {
			return ((WordBuilder) DEFAULT_INSTANCE.toBuilder())
					.mergeFrom(prototype);
		}

		/**
		 * Every mutator calls copyOnWrite() before it touches instance, then returns this for chaining.
		 */
		public static final class WordBuilder
				extends com.google.protobuf.GeneratedMessageLite.Builder<Word, WordBuilder>
				implements WordOrBuilder {

			public WordBuilder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public String getText() {
				return instance.getText();
			}

			@Override
			public com.google.protobuf.ByteString getTextBytes() {
				return instance.getTextBytes();
			}

			public WordBuilder setText(String value) {
				copyOnWrite();
				// Null is rejected by the instance's setter; "" makes the word's text count as
				// unset.
				instance.setText(value);
				return this;
			}

			public WordBuilder clearText() {
				copyOnWrite();
				instance.clearText();
				return this;
			}

			public WordBuilder setTextBytes(com.google.protobuf.ByteString value) {
				copyOnWrite();
				instance.setTextBytes(value);
				return this;
			}

			@Override
			public float getConfidence() {
				return instance.getConfidence();
			}

			public WordBuilder setConfidence(float value) {
				copyOnWrite();
				// Any float is accepted, including NaN, which writeTo then writes because NaN !=
				// 0F.
				instance.setConfidence(value);
				return this;
			}

			public WordBuilder clearConfidence() {
				copyOnWrite();
				instance.clearConfidence();
				return this;
			}
		}

		@Override
		public final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Word();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Word has no list or nested message to freeze, so there is nothing to do.
					return null;
				}
				case NEW_BUILDER: {
					return new WordBuilder();
				}
				case VISIT: {
					com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
					Word other = (Word) arg1;
					text = visitor.visitString(
							!text.isEmpty(),
							text,
							!other.text.isEmpty(),
							other.text);
					// With the merge visitor, other's confidence wins when it is non-zero; a zero
					// there keeps this word's value.
					confidence = visitor.visitFloat(
							confidence != 0F,
							confidence,
							other.confidence != 0F,
							other.confidence);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 10 is field 1, length-delimited; the text must be valid
								// UTF-8 or the read throws.
								case 10: {
									String s = input.readStringRequireUtf8();

									text = s;
									break;
								}
								// Tag 21 is field 2 with wire type 5, a fixed 32-bit value, which
								// is how floats are encoded; a field 2 with another wire type
								// lands in the default branch and is skipped.
								case 21: {

									confidence = input.readFloat();
									break;
								}
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(
										e.getMessage()).setUnfinishedMessage(this));
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {
						synchronized (Word.class) {
							if (PARSER == null) {
								PARSER =
										new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Word>(
												DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}

		public static final Word DEFAULT_INSTANCE = new Word();

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static Word getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static volatile com.google.protobuf.Parser<Word> PARSER;

		public static com.google.protobuf.Parser<Word> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	public interface WordOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

		String getText();

		com.google.protobuf.ByteString
		getTextBytes();

		float getConfidence();
	}

	/**
	 * Message for the break after a word: a raw enum number and a boolean, with type 0 and false
	 * as the unset values.
	 */
	public static final class Break extends com.google.protobuf.GeneratedMessageLite<Break
			, Break.BreakBuilder> implements BreakOrBuilder {
		public static final int TYPE_FIELD_NUMBER = 1;
		/**
		 * Holds the raw wire number, not a BreakType, so numbers without a constant survive a
		 * parse and are written back unchanged.
		 */
		public int type;

		@Override
		public int getTypeValue() {
			return type;
		}

		@Override
		public BreakType getType() {
			// Numbers without a constant map to UNRECOGNIZED; for a stored 9 this returns
			// UNRECOGNIZED while getTypeValue still returns 9.
			BreakType result = BreakType.forNumber(type);
			return result == null ? BreakType.UNRECOGNIZED : result;
		}

		private void setTypeValue(int value) {
			// Stores any int without checking it against BreakType.
			type = value;
		}

		private void setType(BreakType value) {
			value.getClass();
			// Null is rejected with NullPointerException; the constant's number is stored, so
			// SPACE stores 1.
			type = value.getNumber();
		}

		private void clearType() {

			type = 0;
		}

		public static final int ENABLED_FIELD_NUMBER = 2;
		public boolean enabled;

		@Override
		public boolean getEnabled() {
			return enabled;
		}

		private void setEnabled(boolean value) {

			enabled = value;
		}

		private void clearEnabled() {

			enabled = false;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// UNKNOWN's number is 0, so every non-zero number is written, whether or not BreakType
			// has a constant for it.
			if (type != BreakType.UNKNOWN.getNumber()) {
				output.writeEnum(1, type);
			}
			if (enabled != false) {
				output.writeBool(2, enabled);
			}
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (type != BreakType.UNKNOWN.getNumber()) {
				// For LINE_BREAK, number 5, this adds 1 tag byte and 1 varint byte, so 2; a
				// negative number takes 10 varint bytes because enum values are sign-extended.
				size += CodedOutputStream
						.computeEnumSize(1, type);
			}
			if (enabled != false) {
				// A true value always costs 2 bytes: the tag and a single varint byte.
				size += CodedOutputStream
						.computeBoolSize(2, enabled);
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static Break parseFrom(
				com.google.protobuf.ByteString data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Break parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Break parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Break parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Break parseFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Break parseFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Break parseDelimitedFrom(InputStream input)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Break parseDelimitedFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Break parseFrom(com.google.protobuf.CodedInputStream input)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Break parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static BreakBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static BreakBuilder newBuilderFrom(Break prototype) {
			return ((BreakBuilder) DEFAULT_INSTANCE.toBuilder())
					.mergeFrom(prototype);
		}

		/**
		 * Every mutator calls copyOnWrite() before it touches instance, then returns this for chaining.
		 */
		public static final class BreakBuilder
				extends com.google.protobuf.GeneratedMessageLite.Builder<Break, BreakBuilder>
				implements BreakOrBuilder {

			public BreakBuilder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public int getTypeValue() {
				return instance.getTypeValue();
			}

			public BreakBuilder setTypeValue(int value) {
				copyOnWrite();
				// No range check: setTypeValue(9) stores 9 and getType then reports UNRECOGNIZED.
				instance.setTypeValue(value);
				return this;
			}

			@Override
			public BreakType getType() {
				return instance.getType();
			}

			public BreakBuilder setType(BreakType value) {
				copyOnWrite();
				instance.setType(value);
				return this;
			}

			public BreakBuilder clearType() {
				copyOnWrite();
				instance.clearType();
				return this;
			}

			@Override
			public boolean getEnabled() {
				return instance.getEnabled();
			}

			public BreakBuilder setEnabled(boolean value) {
				copyOnWrite();
				instance.setEnabled(value);
				return this;
			}

			public BreakBuilder clearEnabled() {
				copyOnWrite();
				instance.clearEnabled();
				return this;
			}
		}

		@Override
		public final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Break();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Break holds only scalars, so there is nothing to freeze.
					return null;
				}
				case NEW_BUILDER: {
					return new BreakBuilder();
				}
				case VISIT: {
					com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
					Break other = (Break) arg1;
					// A type of 0 counts as absent, matching writeTo, which skips UNKNOWN.
					type = visitor.visitInt(
							type != 0,
							type,
							other.type != 0,
							other.type);
					// enabled is passed as its own presence flag, so false counts as absent,
					// matching writeTo, which writes only true.
					enabled = visitor.visitBoolean(
							enabled,
							enabled,
							other.enabled,
							other.enabled);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 8 is field 1 as a varint; the number is stored raw, even
								// when BreakType has no constant for it.
								case 8: {
									int rawValue = input.readEnum();

									type = rawValue;
									break;
								}
								// Tag 16 is field 2 as a varint; any non-zero varint reads as
								// true.
								case 16: {

									enabled = input.readBool();
									break;
								}
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(
										e.getMessage()).setUnfinishedMessage(this));
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {
						synchronized (Break.class) {
							if (PARSER == null) {
								PARSER =
										new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Break>(
												DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}

		/**
		 * Maps wire numbers to break kinds; UNRECOGNIZED is what getType returns for numbers
		 * forNumber does not know, and forNumber never returns it itself.
		 */
		public enum BreakType
				implements com.google.protobuf.Internal.EnumLite {

			UNKNOWN(0),

			SPACE(1),

			SURE_SPACE(2),

			EOL_SURE_SPACE(3),

			HYPHEN(4),

			LINE_BREAK(5),

			UNRECOGNIZED(-1),

			;

			public static final int UNKNOWN_VALUE = 0;
			public static final int SPACE_VALUE = 1;
			public static final int SURE_SPACE_VALUE = 2;
			public static final int EOL_SURE_SPACE_VALUE = 3;
			public static final int HYPHEN_VALUE = 4;
			public static final int LINE_BREAK_VALUE = 5;

			@Override
			public final int getNumber() {
				return value;
			}

			@Deprecated
			public static BreakType valueOf(int value) {
				// Same as forNumber, so unknown numbers give null here too.
				return forNumber(value);
			}

			public static BreakType forNumber(int value) {
				switch (value) {
					case 0:
						return UNKNOWN;
					case 1:
						return SPACE;
					case 2:
						return SURE_SPACE;
					case 3:
						return EOL_SURE_SPACE;
					case 4:
						return HYPHEN;
					case 5:
						return LINE_BREAK;
					default:
						// Returns null, not UNRECOGNIZED, for any other number, including -1, so
						// callers must handle null.
						return null;
				}
			}

			public static com.google.protobuf.Internal.EnumLiteMap<BreakType>
			internalGetValueMap() {
				return internalValueMap;
			}

			/**
			 * Lets library code look up constants by number through forNumber, with the same null
			 * result for unknown numbers.
			 */
			public static final com.google.protobuf.Internal.EnumLiteMap<
					BreakType> internalValueMap =
					new com.google.protobuf.Internal.EnumLiteMap<BreakType>() {
						@Override
						public BreakType findValueByNumber(int number) {
							return BreakType.forNumber(number);
						}
					};

			public final int value;

			private BreakType(int value) {
				this.value = value;
			}
		}

		/**
		 * Frozen right after creation by the static block; builders copy from it before any write.
		 */
		public static final Break DEFAULT_INSTANCE = new Break();

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static Break getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static volatile com.google.protobuf.Parser<Break> PARSER;

		public static com.google.protobuf.Parser<Break> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	public interface BreakOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

		int getTypeValue();

		Break.BreakType getType();

		boolean getEnabled();
	}
}
