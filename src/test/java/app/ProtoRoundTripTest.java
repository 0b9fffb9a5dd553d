/*
 * Checks the generated protobuf-lite messages by building them with builders, writing them with
 * toByteArray, parsing them back with parseFrom, and comparing them with equals plus targeted
 * getters. The cases cover oneofs, open enums with unknown numbers, nested and repeated messages,
 * packed scalars, maps, well-known types, merge rules and refused input. concat joins two
 * encodings; parsing the joined bytes behaves like merging the two messages, which several tests
 * rely on. assertRefused passes only when parsing throws InvalidProtocolBufferException.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.entries.Value;
import app.items.RecordMessage;
import app.items.Tree;
import app.items.Type;
import app.items.Workspace;
import app.layout.Block2;
import app.layout.FloatList;
import app.layout.Item2;
import app.model.LabeledResource;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;
import org.junit.Test;

/** Writes the generated protobuf-lite messages, parses them back and compares. */
public class ProtoRoundTripTest {

  @Test
  public void scalarStringAndBytesKindsOfValueRoundTrip() throws Exception {
    // One Value for each oneof member, using edge inputs: a negative int64 outside the 32-bit
    // range, an unsigned value at Long.MAX_VALUE, a non-ASCII string that needs multibyte UTF-8,
    // and bytes that include 0 and -1.
    Value[] values = {
        Value.newBuilder().setBoolValue(true).build(),
        Value.newBuilder().setInt64Value(-5_000_000_000L).build(),
        Value.newBuilder().setUint64Value(Long.MAX_VALUE).build(),
        Value.newBuilder().setNumberValue(2.5).build(),
        Value.newBuilder().setStringValue("grüß").build(),
        Value.newBuilder().setBytesValue(ByteString.copyFrom(new byte[] {0, -1, 7})).build(),
        Value.newBuilder().setTypeValue("type.name").build(),
    };
    for (Value v : values) {
      Value back = Value.parseFrom(v.toByteArray());
      assertEquals(v, back);
      // equals compares contents; checking the kind case as well confirms that parsing selected
      // the same oneof member.
      assertEquals(v.getKindCase(), back.getKindCase());
    }
    // These are read back directly because they are the values most likely to lose information: a
    // 64-bit sign and multibyte characters.
    assertEquals(-5_000_000_000L, Value.parseFrom(values[1].toByteArray()).getInt64Value());
    assertEquals("grüß", Value.parseFrom(values[4].toByteArray()).getStringValue());
  }

  @Test
  public void oneofKeepsOnlyTheLastMemberSet() throws Exception {
    // Setting int64 after the string clears the string, so its getter falls back to the default
    // empty string.
    Value v = Value.newBuilder().setStringValue("gone").setInt64Value(7).build();
    assertEquals(Value.Kind.INT64_VALUE, v.getKindCase());
    assertEquals("", v.getStringValue());
    // Two records on the wire: the later member replaces the earlier one.
    byte[] both = concat(Value.newBuilder().setStringValue("a").build().toByteArray(),
        Value.newBuilder().setBoolValue(true).build().toByteArray());
    // The joined bytes hold string "a" followed by bool true; the parser keeps the later member,
    // so the kind is BOOL_VALUE.
    Value back = Value.parseFrom(both);
    assertEquals(Value.Kind.BOOL_VALUE, back.getKindCase());
    assertTrue(back.getBoolValue());
  }

  @Test
  public void enumsRoundTripAndUnknownNumbersAreKept() throws Exception {
    Type known = Type.newBuilder().setPrimitive(Type.PrimitiveType.STRING).build();
    assertEquals(Type.PrimitiveType.STRING, Type.parseFrom(known.toByteArray()).getPrimitive());

    // The enum is open: an unrecognized number reads as UNRECOGNIZED, but getWrapperValue still
    // returns 99, so the number survives a round trip.
    Type unknown = Type.parseFrom(Type.newBuilder().setWrapperValue(99).build().toByteArray());
    assertEquals(Type.PrimitiveType.UNRECOGNIZED, unknown.getWrapper());
    assertEquals(99, unknown.getWrapperValue());

    // Break's type is set only by its raw number, 42, which must survive next to the bool field.
    Block2.Break br = Block2.Break.newBuilder().setTypeValue(42).setEnabled(true).build();
    Block2.Break brBack = Block2.Break.parseFrom(br.toByteArray());
    assertEquals(42, brBack.getTypeValue());
    assertTrue(brBack.getEnabled());
  }

  @Test
  public void nestedAndRepeatedMessagesRoundTrip() throws Exception {
    // A function type whose result and two arguments are themselves Types of different kinds, so
    // nested messages are checked recursively.
    Type fn = Type.newBuilder().setFunction(Type.FunctionType.newBuilder()
        .setResultType(Type.newBuilder().setMessageType("pkg.Out").build())
        .addArgs(Type.newBuilder().setPrimitive(Type.PrimitiveType.INT64).build())
        .addArgs(Type.newBuilder().setTypeParam("T").build())
        .build()).build();
    Type fnBack = Type.parseFrom(fn.toByteArray());
    assertEquals(fn, fnBack);
    assertEquals(2, fnBack.getFunction().getArgsCount());
    assertEquals("T", fnBack.getFunction().getArgs(1).getTypeParam());

    // The second word sets no confidence and keeps the default, which must not disturb equality
    // after parsing.
    Block2.Paragraph para = Block2.Paragraph.newBuilder()
        .addWord(Block2.Word.newBuilder().setText("hello").setConfidence(0.75f).build())
        .addWord(Block2.Word.newBuilder().setText("world").build())
        .setLineBreak(Block2.Break.newBuilder().setEnabled(true).build())
        .build();
    Block2 block = Block2.newBuilder().setText("page")
        .addItem(Item2.newBuilder().setStyle(para).setWidth(3).setWeight(0.5f).build())
        .build();
    // The precomputed size must match the real encoding, because nested messages are written
    // behind length prefixes taken from that size.
    assertEquals(block.getSerializedSize(), block.toByteArray().length);
    Block2 back = Block2.parseFrom(block.toByteArray());
    assertEquals(block, back);
    Block2.Paragraph paraBack = back.getItems(0).getStyle();
    assertEquals("world", paraBack.getWords(1).getText());
    // A delta of zero works because 0.75 is exact in binary floating point.
    assertEquals(0.75f, paraBack.getWords(0).getConfidence(), 0f);
    assertTrue(paraBack.getLineBreak().getEnabled());
  }

  @Test
  public void repeatedScalarsReadBothUnpackedAndPacked() throws Exception {
    // The values include a negative number and one above 127, so multi-byte varints are read back.
    RecordMessage rec = RecordMessage.newBuilder().setName("n")
        .addAllValues(Arrays.asList(1, -2, 300)).build();
    assertEquals(Arrays.asList(1, -2, 300), RecordMessage.parseFrom(rec.toByteArray()).getValuesList());

    FloatList floats = FloatList.newBuilder().addValues(1.5f).addValues(-2f).build();
    assertEquals(floats.getSerializedSize(), floats.toByteArray().length);
    assertEquals(floats, FloatList.parseFrom(floats.toByteArray()));
    // field 1 packed: tag 10, length 8, then two little-endian floats
    byte[] packed = {10, 8, 0, 0, (byte) 0xC0, 0x3F, 0, 0, 0, (byte) 0xC0};
    // Hand-written packed bytes must parse to the same list, whatever form the writer used for the
    // floats.
    assertEquals(floats.getValuesList(), FloatList.parseFrom(packed).getValuesList());
  }

  @Test
  public void mapsRoundTrip() throws Exception {
    // The map uses a negative key and an entry whose value is zero; both must survive parsing.
    RecordMessage rec = RecordMessage.newBuilder().putCounts(5L, 50).putCounts(-1L, 0).build();
    RecordMessage recBack = RecordMessage.parseFrom(rec.toByteArray());
    assertEquals(rec.getCountsMap(), recBack.getCountsMap());
    assertEquals(50, recBack.getCountsOrThrow(5L));

    Type listOfInt = Type.newBuilder().setPrimitive(Type.PrimitiveType.INT64).build();
    // A map value that is a default-instance Tree must still be present after parsing, as
    // containsTrees checks.
    Workspace ws = Workspace.newBuilder()
        .putTrees(1L, Tree.getDefaultInstance())
        .putLogs(9L, listOfInt)
        .setSettings(RecordMessage.newBuilder().setLabel("s").build())
        .build();
    Workspace wsBack = Workspace.parseFrom(ws.toByteArray());
    assertEquals(ws, wsBack);
    assertTrue(wsBack.containsTrees(1L));
    assertEquals(listOfInt, wsBack.getLogsOrThrow(9L));
    assertEquals("s", wsBack.getSettings().getLabel());

    // A label whose value is the empty string must keep its entry.
    LabeledResource res = LabeledResource.newBuilder().putLabels("zone", "a").putLabels("k", "").build();
    assertEquals(res.getLabelsMap(), LabeledResource.parseFrom(res.toByteArray()).getLabelsMap());
  }

  @Test
  public void wellKnownTypeFieldsRoundTrip() throws Exception {
    // A oneof member is written even when it holds default content, such as Empty or NULL_VALUE,
    // so the kind case is still set after parsing.
    Type dyn = Type.parseFrom(
        Type.newBuilder().setDyn(com.google.protobuf.Empty.getDefaultInstance()).build().toByteArray());
    assertEquals(Type.TypeKindCase.DYN, dyn.getTypeKindCase());
    Type nul = Type.parseFrom(
        Type.newBuilder().setNull(com.google.protobuf.NullValue.NULL_VALUE).build().toByteArray());
    assertEquals(Type.TypeKindCase.NULL, nul.getTypeKindCase());
    assertEquals(com.google.protobuf.NullValue.NULL_VALUE, nul.getNull());

    // Any carries its type URL and raw payload bytes, and both come back unchanged inside Value.
    com.google.protobuf.Any any = com.google.protobuf.Any.newBuilder()
        .setTypeUrl("type.googleapis.com/x.Y").setValue(ByteString.copyFromUtf8("payload")).build();
    Value obj = Value.parseFrom(Value.newBuilder().setObjectValue(any).build().toByteArray());
    assertEquals(any, obj.getObjectValue());
    assertEquals(Value.newBuilder().setObjectValue(any).build(), obj);

    com.google.protobuf.Struct struct = com.google.protobuf.Struct.newBuilder()
        .putFields("n", com.google.protobuf.Value.newBuilder().setNumberValue(3).build()).build();
    LabeledResource res = LabeledResource.newBuilder().setResource(struct).build();
    LabeledResource resBack = LabeledResource.parseFrom(res.toByteArray());
    // Presence of a message field survives the round trip.
    assertTrue(resBack.hasResource());
    assertEquals(struct, resBack.getResource());
    assertEquals(res, resBack);
  }

  @Test
  public void mergeOverridesScalarsAppendsListsAndJoinsMaps() throws Exception {
    // Worked merge: name "a" becomes "b"; label "keep" stays because b leaves it unset; values
    // become [1, 2]; counts key 2 goes from 20 to 99, and key 1 keeps 10.
    RecordMessage a = RecordMessage.newBuilder().setName("a").setLabel("keep")
        .addValues(1).putCounts(1L, 10).putCounts(2L, 20).build();
    RecordMessage b = RecordMessage.newBuilder().setName("b")
        .addValues(2).putCounts(2L, 99).build();
    RecordMessage merged = a.toBuilder().mergeFrom(b).build();
    assertEquals("b", merged.getName());
    assertEquals("keep", merged.getLabel());
    assertEquals(Arrays.asList(1, 2), merged.getValuesList());
    assertEquals(99, merged.getCountsOrThrow(2L));
    assertEquals(10, merged.getCountsOrThrow(1L));
    // Merging parsed bytes gives the same result as merging the messages.
    assertEquals(merged, RecordMessage.parseFrom(concat(a.toByteArray(), b.toByteArray())));
    // toBuilder works on a copy, so merging never changes a.
    assertFalse(a.getValuesList().contains(2));

    // Nested messages merge field by field: left's argument is kept and right's result type is
    // added, giving 1 argument and result "R".
    Type left = Type.newBuilder().setFunction(Type.FunctionType.newBuilder()
        .addArgs(Type.newBuilder().setTypeParam("A").build()).build()).build();
    Type right = Type.newBuilder().setFunction(Type.FunctionType.newBuilder()
        .setResultType(Type.newBuilder().setTypeParam("R").build()).build()).build();
    Type.FunctionType fn = left.toBuilder().mergeFrom(right).build().getFunction();
    assertEquals(1, fn.getArgsCount());
    assertEquals("R", fn.getResultType().getTypeParam());
  }

  @Test
  public void truncatedOrMalformedInputIsRefused() throws Exception {
    // Cutting 3 bytes leaves the string's length prefix promising more bytes than remain.
    byte[] full = Value.newBuilder().setStringValue("truncated").build().toByteArray();
    assertRefused(() -> Value.parseFrom(Arrays.copyOf(full, full.length - 3)));
    // Removing the last byte makes the nested settings message's length run past the end of the
    // input.
    byte[] nested = Workspace.newBuilder().setSettings(
        RecordMessage.newBuilder().setName("deep").build()).build().toByteArray();
    assertRefused(() -> Workspace.parseFrom(Arrays.copyOf(nested, nested.length - 1)));
    // a varint that never ends
    assertRefused(() -> RecordMessage.parseFrom(new byte[] {24, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1}));
    // a string field that is not UTF-8
    assertRefused(() -> Block2.Word.parseFrom(new byte[] {10, 2, (byte) 0xC3, 0x28}));
    // an end-group tag with no group open
    assertRefused(() -> FloatList.parseFrom(new byte[] {12}));
    // A message with every field at its default encodes to zero bytes.
    assertArrayEquals(new byte[0], Value.getDefaultInstance().toByteArray());
  }

  private interface Parse {
    Object run() throws Exception;
  }

  /**
   * A normal return fails the test, and an exception of any other type propagates and fails it
   * too.
   */
  private static void assertRefused(Parse parse) throws Exception {
    try {
      parse.run();
      fail("accepted malformed input");
    } catch (InvalidProtocolBufferException expected) {
      // refused, as it should be
    }
  }

  private static byte[] concat(byte[] a, byte[] b) {
    // copyOf already holds a, with room padded for b, which arraycopy then fills.
    byte[] out = Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, out, a.length, b.length);
    return out;
  }
}
