package app.layout;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lb.v1_2;

/**
 * Message with a repeated items field (1) and a text field (2). Paragraph, Word and Break are
 * nested here. Fields at their default values are never written.
 */
public final class Block2 extends lb.t0_2<Block2, Block2.BlockBuilder> implements BlockOrBuilder2 {
	public int bitField0;
	public static final int ITEMS_FIELD_NUMBER = 1;
	public lb.z0_2.j_2<Item2> items = lb.t0_2.Du();

	/**
	 * Returns the field itself, not a copy, so callers see later changes to items.
	 */
	@Override
	public List<Item2> getItemsList() {
		return items;
	}

	public List<? extends ElementOrBuilder> getItemsOrBuilderList() {
		return items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public Item2 getItems(int index) {
		return items.get(index);
	}

	public ElementOrBuilder getItemAt(int index) {
		return items.get(index);
	}

	private void ensureItemsIsMutable() {
		if (!items.v2()) {
			items = lb.t0_2.Vu(items);
		}
	}

	public final void setItem(
			int index, Item2 value) {
		// getClass() serves as a null check: a null value throws NullPointerException before the
		// list is touched.
		value.getClass();
		ensureItemsIsMutable();
		items.set(index, value);
	}

	public final void setItemBuilder(
			int index, Item2.Builder builderForValue) {
		ensureItemsIsMutable();
		items.set(index, builderForValue.s2());
	}

	public final void addItem(Item2 value) {
		value.getClass();
		ensureItemsIsMutable();
		items.add(value);
	}

	public final void addItemAt(
			int index, Item2 value) {
		value.getClass();
		ensureItemsIsMutable();
		items.add(index, value);
	}

	public final void addItemBuilder(
			Item2.Builder builderForValue) {
		ensureItemsIsMutable();
		items.add(builderForValue.s2());
	}

	public final void addItemBuilderAt(
			int index, Item2.Builder builderForValue) {
		ensureItemsIsMutable();
		items.add(index, builderForValue.s2());
	}

	private void addAllItems(
			Iterable<? extends Item2> values) {
		ensureItemsIsMutable();
		lb.a_2.t4(
				values, items);
	}

	/**
	 * Assigns a new list instead of emptying the current one, so a list obtained earlier from
	 * getItemsList keeps its elements.
	 */
	private void clearItems() {
		items = lb.t0_2.Du();
	}

	private void removeItem(int index) {
		ensureItemsIsMutable();
		items.remove(index);
	}

	public static final int TEXT_FIELD_NUMBER = 2;
	public String text = "";

	@Override
	public String getText() {
		return text;
	}

	@Override
	public lb.o_2 getTextBytes() {
		return lb.o_2.u(text);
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
			lb.o_2 value) {
		value.getClass();
		lb.a_2.db(value);

		text = value.j0();
	}

	@Override
	public void Dh(CodedOutputStream output)
			throws IOException {
		for (int i = 0; i < items.size(); i++) {
			output.S0(1, items.get(i));
		}
		// An empty text is skipped, so empty and unset encode identically as zero bytes. VISIT
		// uses the same non-empty test for presence.
		if (!text.isEmpty()) {
			output.o1(2, getText());
		}
	}

	/**
	 * The size is cached in c, where -1 means not yet computed. Every branch here must match a
	 * write in Dh under the same condition, or the cached size disagrees with the bytes written.
	 */
	@Override
	public int Hm() {
		int size = c;
		if (size != -1) {
			return size;
		}

		size = 0;
		for (int i = 0; i < items.size(); i++) {
			size += CodedOutputStream
					.L(1, items.get(i));
		}
		if (!text.isEmpty()) {
			size += CodedOutputStream.Z(2, getText());
		}
		c = size;
		return size;
	}

	public static Block2 parseFrom(
			lb.o_2 data)
			throws InvalidProtocolBufferException {
		return lb.t0_2.dv(DEFAULT_INSTANCE, data);
	}

	public static Block2 parseFrom(
			lb.o_2 data,
			lb.j0_2 extensionRegistry)
			throws InvalidProtocolBufferException {
		return lb.t0_2.ev(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Block2 parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return lb.t0_2.hv(DEFAULT_INSTANCE, data);
	}

	public static Block2 parseFrom(
			byte[] data,
			lb.j0_2 extensionRegistry)
			throws InvalidProtocolBufferException {
		return lb.t0_2.iv(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Block2 parseFrom(InputStream input) throws IOException {
		return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
	}

	public static Block2 parseFrom(
			InputStream input,
			lb.j0_2 extensionRegistry)
			throws IOException {
		return lb.t0_2.av(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Block2 parseDelimitedFrom(InputStream input)
			throws IOException {
		return lb.t0_2.bv(DEFAULT_INSTANCE, input);
	}

	public static Block2 parseDelimitedFrom(
			InputStream input,
			lb.j0_2 extensionRegistry)
			throws IOException {
		return lb.t0_2.cv(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Block2 parseFrom(lb.r_2 input)
			throws IOException {
		return lb.t0_2.fv(DEFAULT_INSTANCE, input);
	}

	public static Block2 parseFrom(
			lb.r_2 input,
			lb.j0_2 extensionRegistry)
			throws IOException {
		return lb.t0_2.gv(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static BlockBuilder newBuilder() {
		return DEFAULT_INSTANCE.hf();
	}

	public static BlockBuilder newBuilderFrom(Block2 prototype) {
		return ((BlockBuilder) DEFAULT_INSTANCE.hf()).Su(prototype);
	}

	/**
	 * Every mutator calls Ou() before it touches b, then returns this for chaining. New mutators
	 * should keep that order.
	 */
	public static final class BlockBuilder
			extends lb.t0_2.b_2<Block2, BlockBuilder>
			implements BlockOrBuilder2 {

		public BlockBuilder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * The unmodifiable view stops callers from changing the list through the returned
		 * reference. It still reflects later changes made through this builder.
		 */
		@Override
		public List<Item2> getItemsList() {
			return Collections.unmodifiableList(
					((Block2) b).getItemsList());
		}

		@Override
		public int getItemsCount() {
			return b.getItemsCount();
		}
		@Override
		public Item2 getItems(int index) {
			return b.getItems(index);
		}

		public BlockBuilder setItem(
				int index, Item2 value) {
			Ou();
			b.setItem(index, value);
			return this;
		}

		public BlockBuilder setItem(
				int index, Item2.Builder builderForValue) {
			Ou();
			b.setItemBuilder(index, builderForValue);
			return this;
		}

		public BlockBuilder addItem(Item2 value) {
			Ou();
			b.addItem(value);
			return this;
		}

		public BlockBuilder addItem(
				int index, Item2 value) {
			Ou();
			b.addItemAt(index, value);
			return this;
		}

		public BlockBuilder addItem(
				Item2.Builder builderForValue) {
			Ou();
			b.addItemBuilder(builderForValue);
			return this;
		}

		public BlockBuilder addItem(
				int index, Item2.Builder builderForValue) {
			Ou();
			b.addItemBuilderAt(index, builderForValue);
			return this;
		}

		public BlockBuilder addAllItems(
				Iterable<? extends Item2> values) {
			Ou();
			b.addAllItems(values);
			return this;
		}

		public BlockBuilder clearItems() {
			Ou();
			b.clearItems();
			return this;
		}

		public BlockBuilder removeItem(int index) {
			Ou();
			b.removeItem(index);
			return this;
		}

		@Override
		public String getText() {
			return b.getText();
		}

		@Override
		public lb.o_2 getTextBytes() {
			return b.getTextBytes();
		}

		public BlockBuilder setText(String value) {
			Ou();
			b.setText(value);
			return this;
		}

		public BlockBuilder clearText() {
			Ou();
			b.clearText();
			return this;
		}

		public BlockBuilder setTextBytes(lb.o_2 value) {
			Ou();
			b.setTextBytes(value);
			return this;
		}
	}

	// Dispatches the message operations requested by the runtime.
	@Override
	public final Object xu(
			lb.t0_2.l_2 method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Block2();
			}
			case NEW_BUILDER: {
				return new BlockBuilder();
			}
			// The presence flags passed to the visitor follow the tests Dh uses, so an empty text
			// never counts as set.
			case VISIT: {
				lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
				Block2 other = (Block2) arg1;
				items = visitor.u(items, other.items);
				text = visitor.j(
						!text.isEmpty(),
						text,
						!other.text.isEmpty(),
						other.text);
				if (visitor == lb.t0_2.k_2.a) {
					bitField0 |= other.bitField0;

				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				lb.r_2 input = (lb.r_2) arg0;
				lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
				try {
					boolean done = false;
					// Reads fields by tag until tag 0 or a field that cannot be skipped.
					while (!done) {
						int tag = input.X();
						switch (tag) {
							case 0:
								done = true;
								break;
							// Tag 10 is field 1 with wire type 2 ((1 << 3) | 2). Each occurrence
							// appends one Item2, so repeated fields in concatenated input
							// accumulate rather than replace.
							case 10: {
								if (!items.v2()) {
									items =
											lb.t0_2.Vu(items);
								}
								items.add(
										input.F(Item2.parser(), extensionRegistry));
								break;
							}
							// Tag 18 is field 2 with wire type 2 ((2 << 3) | 2). A later
							// occurrence overwrites an earlier text, so the last one wins.
							case 18: {
								String s = input.W();

								text = s;
								break;
							}
							default: {
								if (!input.g0(tag)) {
									done = true;
								}
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// The partly parsed message is attached to the exception. Plain I/O failures
					// below are rewrapped as InvalidProtocolBufferException, so the
					// RuntimeException always carries that one type.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (IOException e) {
					throw new RuntimeException(
							new InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
				}
			}
			// The MERGE_FROM_STREAM case above has no return, so after its loop control falls into
			// this case and returns DEFAULT_INSTANCE. Keep this case directly after it.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			// Only the items list is passed to O(). The text field is a String.
			case MAKE_IMMUTABLE: {
				items.O();
				return null;
			}
			// The second null check inside the lock keeps two racing threads from each creating a
			// parser. PARSER is volatile, so other threads see it only after construction
			// finishes.
			case GET_PARSER: {
				if (PARSER == null) {
					synchronized (Block2.class) {
						if (PARSER == null) {
							PARSER =
									new lb.t0_2.c_2<Block2>(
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
	 * The static block below must come after this declaration. Reading DEFAULT_INSTANCE by simple
	 * name before it is declared is an illegal forward reference.
	 */
	public static final Block2 DEFAULT_INSTANCE = new Block2();

	static {
		DEFAULT_INSTANCE.Lu();
	}

	public static Block2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static volatile v1_2<Block2> PARSER;

	public static v1_2<Block2> parser() {
		return DEFAULT_INSTANCE.st();
	}

	/**
	 * Paragraph holds repeated words (field 1) and an optional lineBreak (field 2). A null
	 * lineBreak means unset.
	 */
	public static final class Paragraph extends lb.t0_2<Paragraph
			, Paragraph.ParagraphBuilder> implements ParagraphOrBuilder {
		public int bitField0;
		public static final int WORDS_FIELD_NUMBER = 1;
		public lb.z0_2.j_2<Word> words = lb.t0_2.Du();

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
			if (!words.v2()) {
				words =
						lb.t0_2.Vu(words);
			}
		}

		public final void setWord(
				int index, Word value) {
			value.getClass();
			ensureWordsIsMutable();
			words.set(index, value);
		}

		public final void setWordBuilder(
				int index, Word.WordBuilder builderForValue) {
			ensureWordsIsMutable();
			words.set(index, builderForValue.s2());
		}

		public final void addWord(Word value) {
			value.getClass();
			ensureWordsIsMutable();
			words.add(value);
		}

		public final void addWordAt(
				int index, Word value) {
			value.getClass();
			ensureWordsIsMutable();
			words.add(index, value);
		}

		public final void addWordBuilder(
				Word.WordBuilder builderForValue) {
			ensureWordsIsMutable();
			words.add(builderForValue.s2());
		}

		public final void addWordBuilderAt(
				int index, Word.WordBuilder builderForValue) {
			ensureWordsIsMutable();
			words.add(index, builderForValue.s2());
		}

		private void addAllWords(
				Iterable<? extends Word> values) {
			ensureWordsIsMutable();
			lb.a_2.t4(
					values, words);
		}

		/**
		 * Assigns a new list instead of emptying the current one, so a list obtained earlier from
		 * getWordsList keeps its elements.
		 */
		private void clearWords() {
			words = lb.t0_2.Du();
		}

		private void removeWord(int index) {
			ensureWordsIsMutable();
			words.remove(index);
		}

		public static final int LINE_BREAK_FIELD_NUMBER = 2;
		/**
		 * Null means unset. Dh and Hm key on null, not on the contents.
		 */
		public Break lineBreak;

		@Override
		public boolean hasLineBreak() {
			return lineBreak != null;
		}

		/**
		 * Returns the shared default rather than null when unset. Use hasLineBreak to tell an
		 * unset break from an empty one.
		 */
		@Override
		public Break getLineBreak() {
			return lineBreak == null ? Break.getDefaultInstance() : lineBreak;
		}

		public final void setLineBreak(Break value) {
			value.getClass();
			lineBreak = value;
		}

		public final void setLineBreak(
				Break.BreakBuilder builderForValue) {
			lineBreak = builderForValue.s2();
		}

		/**
		 * The old break is kept and combined with value only when it is non-null and not the
		 * shared default object. The test is by reference, so a separately built empty Break also
		 * takes the combining path. Otherwise value replaces it outright.
		 */
		public final void mergeLineBreak(Break value) {
			if (lineBreak != null &&
					lineBreak != Break.getDefaultInstance()) {
				lineBreak =
						Break.newBuilderFrom(lineBreak).Su(value).ap();
			} else {
				lineBreak = value;
			}
		}

		private void clearLineBreak() {
			lineBreak = null;
		}

		@Override
		public void Dh(CodedOutputStream output)
				throws IOException {
			for (int i = 0; i < words.size(); i++) {
				output.S0(1, words.get(i));
			}
			// lineBreak is written whenever it is non-null, even when it holds only defaults. Such
			// a Break still costs 2 bytes: tag 18 and a zero length.
			if (lineBreak != null) {
				output.S0(2, getLineBreak());
			}
		}

		@Override
		public int Hm() {
			int size = c;
			if (size != -1) {
				return size;
			}

			size = 0;
			for (int i = 0; i < words.size(); i++) {
				size += CodedOutputStream
						.L(1, words.get(i));
			}
			if (lineBreak != null) {
				size += CodedOutputStream
						.L(2, getLineBreak());
			}
			c = size;
			return size;
		}

		public static Paragraph parseFrom(
				lb.o_2 data)
				throws InvalidProtocolBufferException {
			return lb.t0_2.dv(DEFAULT_INSTANCE, data);
		}

		public static Paragraph parseFrom(
				lb.o_2 data,
				lb.j0_2 extensionRegistry)
				throws InvalidProtocolBufferException {
			return lb.t0_2.ev(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Paragraph parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return lb.t0_2.hv(DEFAULT_INSTANCE, data);
		}

		public static Paragraph parseFrom(
				byte[] data,
				lb.j0_2 extensionRegistry)
				throws InvalidProtocolBufferException {
			return lb.t0_2.iv(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Paragraph parseFrom(InputStream input) throws IOException {
			return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
		}

		public static Paragraph parseFrom(
				InputStream input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.av(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Paragraph parseDelimitedFrom(InputStream input)
				throws IOException {
			return lb.t0_2.bv(DEFAULT_INSTANCE, input);
		}

		public static Paragraph parseDelimitedFrom(
				InputStream input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.cv(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Paragraph parseFrom(lb.r_2 input)
				throws IOException {
			return lb.t0_2.fv(DEFAULT_INSTANCE, input);
		}

		public static Paragraph parseFrom(
				lb.r_2 input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.gv(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static ParagraphBuilder newBuilder() {
			return DEFAULT_INSTANCE.hf();
		}

		public static ParagraphBuilder newBuilderFrom(Paragraph prototype) {
			return ((ParagraphBuilder) DEFAULT_INSTANCE.hf())
					.Su(prototype);
		}

		/**
		 * Every mutator calls Ou() before it touches b, then returns this for chaining.
		 */
		public static final class ParagraphBuilder
				extends lb.t0_2.b_2<Paragraph, ParagraphBuilder>
				implements ParagraphOrBuilder {

			public ParagraphBuilder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public List<Word> getWordsList() {
				return Collections.unmodifiableList(
						((Paragraph) b).getWordsList());
			}

			@Override
			public int getWordsCount() {
				return b.getWordsCount();
			}
			@Override
			public Word getWords(int index) {
				return b.getWords(index);
			}

			public ParagraphBuilder setWord(
					int index, Word value) {
				Ou();
				b.setWord(index, value);
				return this;
			}

			public ParagraphBuilder setWord(
					int index, Word.WordBuilder builderForValue) {
				Ou();
				b.setWordBuilder(index, builderForValue);
				return this;
			}

			public ParagraphBuilder addWord(Word value) {
				Ou();
				b.addWord(value);
				return this;
			}

			public ParagraphBuilder addWord(
					int index, Word value) {
				Ou();
				b.addWordAt(index, value);
				return this;
			}

			public ParagraphBuilder addWord(
					Word.WordBuilder builderForValue) {
				Ou();
				b.addWordBuilder(builderForValue);
				return this;
			}

			public ParagraphBuilder addWord(
					int index, Word.WordBuilder builderForValue) {
				Ou();
				b.addWordBuilderAt(index, builderForValue);
				return this;
			}

			public ParagraphBuilder addAllWords(
					Iterable<? extends Word> values) {
				Ou();
				b.addAllWords(values);
				return this;
			}

			public ParagraphBuilder clearWords() {
				Ou();
				b.clearWords();
				return this;
			}

			public ParagraphBuilder removeWord(int index) {
				Ou();
				b.removeWord(index);
				return this;
			}

			@Override
			public boolean hasLineBreak() {
				return b.hasLineBreak();
			}

			@Override
			public Break getLineBreak() {
				return b.getLineBreak();
			}

			public ParagraphBuilder setLineBreak(Break value) {
				Ou();
				b.setLineBreak(value);
				return this;
			}

			public ParagraphBuilder setLineBreak(
					Break.BreakBuilder builderForValue) {
				Ou();
				b.setLineBreak(builderForValue);
				return this;
			}

			public ParagraphBuilder mergeLineBreak(Break value) {
				Ou();
				b.mergeLineBreak(value);
				return this;
			}

			public ParagraphBuilder clearLineBreak() {
				Ou();
				b.clearLineBreak();
				return this;
			}
		}

		@Override
		public final Object xu(
				lb.t0_2.l_2 method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Paragraph();
				}
				case NEW_BUILDER: {
					return new ParagraphBuilder();
				}
				case VISIT: {
					lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
					Paragraph other = (Paragraph) arg1;
					words = visitor.u(
							words, other.words);
					lineBreak = visitor.B(
							lineBreak, other.lineBreak);
					if (visitor == lb.t0_2.k_2.a) {
						bitField0 |= other.bitField0;

					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					lb.r_2 input = (lb.r_2) arg0;
					lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.X();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 10 is field 1, length-delimited. Each occurrence appends one
								// Word.
								case 10: {
									if (!words.v2()) {
										words =
												lb.t0_2.Vu(words);
									}
									words.add(
											input.F(Word.parser(), extensionRegistry));
									break;
								}
								case 18: {
									// An already present line break is merged with the parsed one.
									Break.BreakBuilder subBuilder = null;
									if (lineBreak != null) {
										subBuilder = (Break.BreakBuilder) lineBreak.hf();
									}
									lineBreak = input.F(Break.parser(),
											extensionRegistry);
									if (subBuilder != null) {
										subBuilder.Su(lineBreak);
										lineBreak = (Break) subBuilder.ap();
									}

									break;
								}
								default: {
									if (!input.g0(tag)) {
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
				// The stream case above falls through to here after parsing. Moving this case
				// would change what a merge returns.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				// Only the words list is passed to O(). lineBreak is left as it is.
				case MAKE_IMMUTABLE: {
					words.O();
					return null;
				}
				case GET_PARSER: {
					if (PARSER == null) {
						synchronized (Paragraph.class) {
							if (PARSER == null) {
								PARSER =
										new lb.t0_2.c_2<Paragraph>(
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
			DEFAULT_INSTANCE.Lu();
		}

		public static volatile v1_2<Paragraph> PARSER;

		public static v1_2<Paragraph> parser() {
			return DEFAULT_INSTANCE.st();
		}
	}

	public interface ParagraphOrBuilder extends lb.k1_2 {

		List<Word> getWordsList();

		Word getWords(int index);

		int getWordsCount();

		boolean hasLineBreak();

		Break getLineBreak();
	}

	/**
	 * Word holds text (field 1) and confidence (field 2). Both are left out of the output at their
	 * default values.
	 */
	public static final class Word extends lb.t0_2<Word
			, Word.WordBuilder> implements WordOrBuilder {
		public static final int TEXT_FIELD_NUMBER = 1;
		public String text = "";

		@Override
		public String getText() {
			return text;
		}

		@Override
		public lb.o_2 getTextBytes() {
			return lb.o_2.u(text);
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
				lb.o_2 value) {
			value.getClass();
			lb.a_2.db(value);

			text = value.j0();
		}

		public static final int CONFIDENCE_FIELD_NUMBER = 2;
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
		public void Dh(CodedOutputStream output)
				throws IOException {
			if (!text.isEmpty()) {
				output.o1(1, getText());
			}
			// A negative zero compares equal to 0F in Java, so it is skipped too and reads back as
			// 0.
			if (confidence != 0F) {
				output.K0(2, confidence);
			}
		}

		/**
		 * Example: three ASCII characters of text plus a non-zero confidence give 1 + 1 + 3 bytes
		 * for field 1 and 1 + 4 for field 2, 10 bytes in all.
		 */
		@Override
		public int Hm() {
			int size = c;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (!text.isEmpty()) {
				size += CodedOutputStream.Z(1, getText());
			}
			if (confidence != 0F) {
				size += CodedOutputStream
						.y(2, confidence);
			}
			c = size;
			return size;
		}

		public static Word parseFrom(
				lb.o_2 data)
				throws InvalidProtocolBufferException {
			return lb.t0_2.dv(DEFAULT_INSTANCE, data);
		}

		public static Word parseFrom(
				lb.o_2 data,
				lb.j0_2 extensionRegistry)
				throws InvalidProtocolBufferException {
			return lb.t0_2.ev(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Word parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return lb.t0_2.hv(DEFAULT_INSTANCE, data);
		}

		public static Word parseFrom(
				byte[] data,
				lb.j0_2 extensionRegistry)
				throws InvalidProtocolBufferException {
			return lb.t0_2.iv(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Word parseFrom(InputStream input) throws IOException {
			return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
		}

		public static Word parseFrom(
				InputStream input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.av(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Word parseDelimitedFrom(InputStream input)
				throws IOException {
			return lb.t0_2.bv(DEFAULT_INSTANCE, input);
		}

		public static Word parseDelimitedFrom(
				InputStream input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.cv(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Word parseFrom(lb.r_2 input)
				throws IOException {
			return lb.t0_2.fv(DEFAULT_INSTANCE, input);
		}

		public static Word parseFrom(
				lb.r_2 input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.gv(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static WordBuilder newBuilder() {
			return DEFAULT_INSTANCE.hf();
		}

		public static WordBuilder newBuilderFrom(Word prototype) {
			return ((WordBuilder) DEFAULT_INSTANCE.hf())
					.Su(prototype);
		}

		/**
		 * Every mutator calls Ou() before it touches b, then returns this for chaining.
		 */
		public static final class WordBuilder
				extends lb.t0_2.b_2<Word, WordBuilder>
				implements WordOrBuilder {

			public WordBuilder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public String getText() {
				return b.getText();
			}

			@Override
			public lb.o_2 getTextBytes() {
				return b.getTextBytes();
			}

			public WordBuilder setText(String value) {
				Ou();
				b.setText(value);
				return this;
			}

			public WordBuilder clearText() {
				Ou();
				b.clearText();
				return this;
			}

			public WordBuilder setTextBytes(lb.o_2 value) {
				Ou();
				b.setTextBytes(value);
				return this;
			}

			@Override
			public float getConfidence() {
				return b.getConfidence();
			}

			public WordBuilder setConfidence(float value) {
				Ou();
				b.setConfidence(value);
				return this;
			}

			public WordBuilder clearConfidence() {
				Ou();
				b.clearConfidence();
				return this;
			}
		}

		@Override
		public final Object xu(
				lb.t0_2.l_2 method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Word();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				// Word has no list fields, so this case does nothing but return null.
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new WordBuilder();
				}
				case VISIT: {
					lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
					Word other = (Word) arg1;
					text = visitor.j(
							!text.isEmpty(),
							text,
							!other.text.isEmpty(),
							other.text);
					confidence = visitor.m(
							confidence != 0F,
							confidence,
							other.confidence != 0F,
							other.confidence);
					if (visitor == lb.t0_2.k_2.a) {
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					lb.r_2 input = (lb.r_2) arg0;
					lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.X();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 10 is field 1, length-delimited text. The last occurrence
								// wins.
								case 10: {
									String s = input.W();

									text = s;
									break;
								}
								// Tag 21 is field 2 with wire type 5 ((2 << 3) | 5), the 4-byte
								// fixed form a float takes on the wire.
								case 21: {

									confidence = input.A();
									break;
								}
								default: {
									if (!input.g0(tag)) {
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
				// The stream case above falls through to here after parsing. Moving this case
				// would change what a merge returns.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {
						synchronized (Word.class) {
							if (PARSER == null) {
								PARSER =
										new lb.t0_2.c_2<Word>(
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
			DEFAULT_INSTANCE.Lu();
		}

		public static Word getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static volatile v1_2<Word> PARSER;

		public static v1_2<Word> parser() {
			return DEFAULT_INSTANCE.st();
		}
	}

	public interface WordOrBuilder extends lb.k1_2 {

		String getText();

		lb.o_2
		getTextBytes();

		float getConfidence();
	}

	/**
	 * Break holds type (field 1) as a raw enum number and enabled (field 2).
	 */
	public static final class Break extends lb.t0_2<Break
			, Break.BreakBuilder> implements BreakOrBuilder {
		public static final int TYPE_FIELD_NUMBER = 1;
		/**
		 * Holds the raw number, which may have no BreakType constant.
		 */
		public int type;

		@Override
		public int getTypeValue() {
			return type;
		}

		/**
		 * Numbers with no matching constant come back as UNRECOGNIZED. getTypeValue still returns
		 * the raw number.
		 */
		@Override
		public BreakType getType() {
			BreakType result = BreakType.forNumber(type);
			return result == null ? BreakType.UNRECOGNIZED : result;
		}

		private void setTypeValue(int value) {
			type = value;
		}

		public final void setType(BreakType value) {
			value.getClass();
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
		public void Dh(CodedOutputStream output)
				throws IOException {
			// Type 0 (UNKNOWN) is the default and is not written, so it costs nothing on the wire.
			if (type != BreakType.UNKNOWN.getNumber()) {
				output.E0(1, type);
			}
			if (enabled != false) {
				output.t0(2, enabled);
			}
		}

		/**
		 * Example: type HYPHEN (4) with enabled true takes 2 bytes per field, 4 in total. An
		 * all-default Break sizes to 0.
		 */
		@Override
		public int Hm() {
			int size = c;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (type != BreakType.UNKNOWN.getNumber()) {
				size += CodedOutputStream
						.s(1, type);
			}
			if (enabled != false) {
				size += CodedOutputStream
						.i(2, enabled);
			}
			c = size;
			return size;
		}

		public static Break parseFrom(
				lb.o_2 data)
				throws InvalidProtocolBufferException {
			return lb.t0_2.dv(DEFAULT_INSTANCE, data);
		}

		public static Break parseFrom(
				lb.o_2 data,
				lb.j0_2 extensionRegistry)
				throws InvalidProtocolBufferException {
			return lb.t0_2.ev(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Break parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return lb.t0_2.hv(DEFAULT_INSTANCE, data);
		}

		public static Break parseFrom(
				byte[] data,
				lb.j0_2 extensionRegistry)
				throws InvalidProtocolBufferException {
			return lb.t0_2.iv(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Break parseFrom(InputStream input) throws IOException {
			return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
		}

		public static Break parseFrom(
				InputStream input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.av(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Break parseDelimitedFrom(InputStream input)
				throws IOException {
			return lb.t0_2.bv(DEFAULT_INSTANCE, input);
		}

		public static Break parseDelimitedFrom(
				InputStream input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.cv(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Break parseFrom(lb.r_2 input)
				throws IOException {
			return lb.t0_2.fv(DEFAULT_INSTANCE, input);
		}

		public static Break parseFrom(
				lb.r_2 input,
				lb.j0_2 extensionRegistry)
				throws IOException {
			return lb.t0_2.gv(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static BreakBuilder newBuilder() {
			return DEFAULT_INSTANCE.hf();
		}

		public static BreakBuilder newBuilderFrom(Break prototype) {
			return ((BreakBuilder) DEFAULT_INSTANCE.hf())
					.Su(prototype);
		}

		/**
		 * Every mutator calls Ou() before it touches b, then returns this for chaining.
		 */
		public static final class BreakBuilder
				extends lb.t0_2.b_2<Break, BreakBuilder>
				implements BreakOrBuilder {

			public BreakBuilder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public int getTypeValue() {
				return b.getTypeValue();
			}

			public BreakBuilder setTypeValue(int value) {
				Ou();
				b.setTypeValue(value);
				return this;
			}

			@Override
			public BreakType getType() {
				return b.getType();
			}

			public BreakBuilder setType(BreakType value) {
				Ou();
				b.setType(value);
				return this;
			}

			public BreakBuilder clearType() {
				Ou();
				b.clearType();
				return this;
			}

			@Override
			public boolean getEnabled() {
				return b.getEnabled();
			}

			public BreakBuilder setEnabled(boolean value) {
				Ou();
				b.setEnabled(value);
				return this;
			}

			public BreakBuilder clearEnabled() {
				Ou();
				b.clearEnabled();
				return this;
			}
		}

		@Override
		public final Object xu(
				lb.t0_2.l_2 method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Break();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new BreakBuilder();
				}
				case VISIT: {
					lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
					Break other = (Break) arg1;
					// A type of 0 counts as absent, matching Dh, which skips UNKNOWN.
					type = visitor.h(
							type != 0,
							type,
							other.type != 0,
							other.type);
					// enabled is passed as its own presence flag, so false counts as absent,
					// matching Dh, which writes only true.
					enabled = visitor.t(
							enabled,
							enabled,
							other.enabled,
							other.enabled);
					if (visitor == lb.t0_2.k_2.a) {
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					lb.r_2 input = (lb.r_2) arg0;
					lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.X();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 8 is field 1 with wire type 0. The raw number is stored
								// unchecked, so values outside BreakType survive parsing and are
								// written back unchanged; getType reports them as UNRECOGNIZED.
								case 8: {
									int rawValue = input.x();

									type = rawValue;
									break;
								}
								// Tag 16 is field 2 with wire type 0 ((2 << 3) | 0).
								case 16: {

									enabled = input.s();
									break;
								}
								default: {
									if (!input.g0(tag)) {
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
				// The stream case above falls through to here after parsing. Moving this case
				// would change what a merge returns.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {
						synchronized (Break.class) {
							if (PARSER == null) {
								PARSER =
										new lb.t0_2.c_2<Break>(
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
		 * Numbers 0 to 5 have constants. Any other stored number is reported as UNRECOGNIZED.
		 */
		public enum BreakType
				implements lb.z0_2.c_2 {

			UNKNOWN(0),

			SPACE(1),

			SURE_SPACE(2),

			EOL_SURE_SPACE(3),

			HYPHEN(4),

			LINE_BREAK(5),

			/**
			 * forNumber never returns UNRECOGNIZED. It only stands in getType for stored numbers
			 * that have no constant.
			 */
			UNRECOGNIZED(-1),

			;

			/**
			 * Each constant must equal the number passed to the matching enum constructor above.
			 */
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
				return forNumber(value);
			}

			/**
			 * Returns null for any number without a constant, including -1. getType and
			 * internalValueMap both pass that null on or map it.
			 */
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
						return null;
				}
			}

			public static lb.z0_2.d_2<BreakType>
			internalGetValueMap() {
				return internalValueMap;
			}

			public static final lb.z0_2.d_2<
					BreakType> internalValueMap =
					new lb.z0_2.d_2<BreakType>() {
						@Override
						public BreakType a(int number) {
							return BreakType.forNumber(number);
						}
					};

			public final int value;

			private BreakType(int value) {
				this.value = value;
			}
		}

		public static final Break DEFAULT_INSTANCE = new Break();

		static {
			DEFAULT_INSTANCE.Lu();
		}

		public static Break getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static volatile v1_2<Break> PARSER;

		public static v1_2<Break> parser() {
			return DEFAULT_INSTANCE.st();
		}
	}

	public interface BreakOrBuilder extends lb.k1_2 {

		int getTypeValue();

		Break.BreakType getType();

		boolean getEnabled();
	}
}
