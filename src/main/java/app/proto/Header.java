/*
 * Header is a protobuf-lite message with two optional fields: a string name (field 1) and a nested
 * Settings2 message (field 2). Builder holds a Header instance and changes it only through
 * Header's static wrappers, which call the private setters. dynamicMethod is the framework hook
 * that creates instances and builders, merges through a visitor, parses from a CodedInputStream
 * and lazily creates the parser. writeTo and getSerializedSize emit only fields that differ from
 * their defaults. The static block publishes DEFAULT_INSTANCE, which every parse and newBuilder
 * call starts from.
 */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


public final class Header
  extends com.google.protobuf.GeneratedMessageLite<Header, Header.Builder>
  implements HeaderOrBuilder
{
  /**
   * Each field number combines with wire type 2 (length-delimited) into the tags that
   * MERGE_FROM_STREAM switches on: (1 << 3) | 2 = 10 and (2 << 3) | 2 = 18.
   */
  public static final int NAME_FIELD_NUMBER = 1;
  public static final int SETTINGS_FIELD_NUMBER = 2;
  /**
   * A shared, frozen empty message that each parseFrom overload uses as its prototype and that
   * newBuilder copies from.
   */
  public static final Header DEFAULT_INSTANCE;
  /**
   * Null means field 2 is absent. hasSettings then reports false, and getSettings answers with
   * Settings2's default instance instead.
   */
  public Settings2 settings;
  /**
   * Starts empty, and an empty name counts as unset: writeTo, getSerializedSize and VISIT all
   * treat it as absent.
   */
  public String name = "";
  /**
   * Created on first use in GET_PARSER. It is volatile so a thread reading it outside the lock
   * sees a fully built parser.
   */
  public static volatile com.google.protobuf.Parser<Header> PARSER;
  
  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fields go out in field-number order, and defaults are left off the wire, so a Header with no
    // name and no settings serializes to zero bytes.
    if (!this.name.isEmpty()) {
      output.writeString(1, getName());
    }
    if (this.settings != null) {
      output.writeMessage(2, getSettings());
    }
  }
  
  @Override
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // A value other than -1 in memoizedSerializedSize is returned unchanged. Otherwise the size is summed once and
    // stored in memoizedSerializedSize.
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.name.isEmpty()) {
      // This counts the tag byte, the length varint and the UTF-8 bytes, so a name of "abc" adds 1
      // + 1 + 3 = 5 bytes.
      size += CodedOutputStream.computeStringSize(1, getName());
    }
    if (this.settings != null) {
      // This includes the tag and the length prefix of the nested message as well as its body.
      size += CodedOutputStream.computeMessageSize(2, getSettings());
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Every overload passes DEFAULT_INSTANCE to an inherited static helper. That helper fills a
   * fresh instance through MERGE_FROM_STREAM and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static Header parseFrom(com.google.protobuf.ByteString data)
    throws InvalidProtocolBufferException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static Header parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Header parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static Header parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Header parseFrom(InputStream input)
    throws IOException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Header parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * The delimited variants read a varint length prefix first, so several Headers can be read one
   * after another from one stream.
   */
  public static Header parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (Header)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Header parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (Header)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Header parseFrom(com.google.protobuf.CodedInputStream input)
    throws IOException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Header parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (Header)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder()
  {
    // toBuilder reaches NEW_BUILDER, so the builder starts from an empty Header.
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(Header prototype)
  {
    // The builder starts from the default, and prototype's fields are merged in, so it ends up
    // holding a copy of the fields prototype has set.
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  /**
   * Each mutator calls copyOnWrite before changing instance, so a message already returned by
   * build() is never altered afterwards.
   */
  public static final class Builder
    extends com.google.protobuf.GeneratedMessageLite.Builder<Header, Header.Builder>
    implements HeaderOrBuilder
  {
    public Builder()
    {
      super(Header.defaultInstance());
    }
    
    @Override
    public String getName()
    {
      return ((Header)this.instance).getName();
    }
    
    @Override
    public com.google.protobuf.ByteString getNameBytes()
    {
      return ((Header)this.instance).getNameBytes();
    }
    
    public Builder setName(String value)
    {
      copyOnWrite();
      Header.setName((Header)this.instance, value);
      return this;
    }
    
    public Builder setNameBytes(com.google.protobuf.ByteString value)
    {
      copyOnWrite();
      Header.setNameBytes((Header)this.instance, value);
      return this;
    }
    
    @Override
    public boolean hasSettings()
    {
      return ((Header)this.instance).hasSettings();
    }
    
    @Override
    public Settings2 getSettings()
    {
      return ((Header)this.instance).getSettings();
    }
    
    public Builder setSettings(Settings2 value)
    {
      copyOnWrite();
      Header.setSettings((Header)this.instance, value);
      return this;
    }
    
    public Builder setSettings(Settings2.Builder builderForValue)
    {
      copyOnWrite();
      // The builder is built at call time, and the resulting message is stored, so later edits to
      // builderForValue do not reach this Header.
      Header.setSettings((Header)this.instance, builderForValue);
      return this;
    }
    
    public Builder mergeSettings(Settings2 value)
    {
      copyOnWrite();
      Header.mergeSettings((Header)this.instance, value);
      return this;
    }
    
    public Builder clearSettings()
    {
      copyOnWrite();
      Header.clearSettings((Header)this.instance);
      return this;
    }
    
    public Builder clearName()
    {
      copyOnWrite();
      Header.clearName((Header)this.instance);
      return this;
    }
  }
  
  @Override
  public String getName()
  {
    return this.name;
  }
  
  @Override
  public com.google.protobuf.ByteString getNameBytes()
  {
    return com.google.protobuf.ByteString.copyFromUtf8(this.name);
  }
  
  private void setName(String value)
  {
    // getClass() throws NullPointerException on a null argument, so a null name is rejected before
    // the field changes.
    value.getClass();
    this.name = value;
  }
  
  private void setNameBytes(com.google.protobuf.ByteString value)
  {
    value.getClass();
    // Bytes that are not valid UTF-8 throw IllegalArgumentException here, before name is touched.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.name = value.toStringUtf8();
  }
  
  private void clearName()
  {
    // The name is reset to the default instance's value, which makes field 1 unset again.
    this.name = getDefaultInstance().getName();
  }
  
  @Override
  public boolean hasSettings()
  {
    return this.settings != null;
  }
  
  @Override
  public Settings2 getSettings()
  {
    // This never returns null, so callers must use hasSettings to tell an absent field from an
    // empty Settings2.
    return this.settings == null ? Settings2.getDefaultInstance() : this.settings;
  }
  
  private void setSettings(Settings2 value)
  {
    value.getClass();
    this.settings = value;
  }
  
  private void setSettings(Settings2.Builder builderForValue)
  {
    // The builder is built immediately and a snapshot is stored. A null builder fails with
    // NullPointerException at build().
    this.settings = ((Settings2)builderForValue.build());
  }
  
  private void mergeSettings(Settings2 value)
  {
    // When a non-default message is already present, value is merged over it: set fields in value
    // win and nested messages merge recursively. buildPartial skips the required-field check.
    // Otherwise value simply replaces the current settings.
    if ((this.settings != null) && (this.settings != Settings2.getDefaultInstance())) {
      this.settings = ((Settings2)((Settings2.Builder)Settings2.newBuilder(this.settings)).mergeFrom(value).buildPartial());
    } else {
      this.settings = value;
    }
  }
  
  private void clearSettings()
  {
    // Back to null, so hasSettings turns false and writeTo and Hm skip field 2.
    this.settings = null;
  }
  
  public static Header getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static com.google.protobuf.Parser<Header> parser()
  {
    // This goes through GET_PARSER, so every call returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  // Static entry points through which the builder mutates its message.
  public static Header defaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static void setName(Header header, String value)
  {
    header.setName(value);
  }
  
  public static void clearName(Header header)
  {
    header.clearName();
  }
  
  public static void setNameBytes(Header header, com.google.protobuf.ByteString value)
  {
    header.setNameBytes(value);
  }
  
  public static void setSettings(Header header, Settings2 value)
  {
    header.setSettings(value);
  }
  
  public static void setSettings(Header header, Settings2.Builder builderForValue)
  {
    header.setSettings(builderForValue);
  }
  
  public static void mergeSettings(Header header, Settings2 value)
  {
    header.mergeSettings(value);
  }
  
  public static void clearSettings(Header header)
  {
    header.clearSettings();
  }
  
  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    // Each MethodToInvoke selects one operation. Cases that break instead of returning fall
    // through to the final return of DEFAULT_INSTANCE; this is the case for GET_DEFAULT_INSTANCE
    // and for a finished MERGE_FROM_STREAM.
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new Header();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      // Header has no repeated field, so there is no list to freeze here.
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
      Header other = (Header)arg1;
      // The visitor receives a presence flag and a value for each side. When merging, a non-empty
      // other.name replaces this.name, and an empty one keeps the current name.
      this.name = visitor.visitString(
        !this.name.isEmpty(), this.name, 
        !other.name.isEmpty(), other.name);
      
      // When merging, two present settings are merged together; if only one side is present, that
      // one is kept.
      this.settings = ((Settings2)visitor.visitMessage(this.settings, other.settings));
      com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
      
      return this;
    case MERGE_FROM_STREAM: 
      com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
      com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite)arg1;
      boolean done = false;
      while (!done) {
        try
        {
          // readTag returns 0 at the end of input, which stops the loop. Any other tag is (field
          // number << 3) | wire type.
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 10: 
            // The UTF-8 check here is strict: invalid bytes raise InvalidProtocolBufferException,
            // which the catch below wraps.
            this.name = input.readStringRequireUtf8();
            break;
          case 18: 
            // A second occurrence of field 2 does not discard the first. A builder from the
            // earlier settings is handed the newly parsed one, and its buildPartial() result is kept.
            Settings2.Builder builder = null;
            if (this.settings != null) {
              builder = (Settings2.Builder)this.settings.toBuilder();
            }
            this.settings = ((Settings2)input.readMessage(
              Settings2.parser(), extensionRegistry));
            if (builder != null)
            {
              builder.mergeFrom(this.settings);
              this.settings = ((Settings2)builder.buildPartial());
            }
            break;
          default: 
            // Unknown tags are skipped, so input with extra fields still parses. skipField returns
            // false on an end-group tag, and that also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // dynamicMethod declares no checked exceptions, so the error travels wrapped in a
          // RuntimeException, with the partly filled message attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        }
        catch (IOException e)
        {
          // Other I/O failures are first turned into InvalidProtocolBufferException, so callers
          // see a single exception type.
          throw new RuntimeException(new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this));
        }
      }
      break;
    case GET_DEFAULT_INSTANCE: 
      break;
    case GET_PARSER: 
      // This is double-checked locking: only the first callers take the lock, and the inner check
      // keeps two racing threads from creating two parsers.
      if (PARSER == null) {
        synchronized (Header.class)
        {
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
  
  static
  {
    // DEFAULT_INSTANCE is assigned before makeImmutable() runs. Builder() reads it through defaultInstance(),
    // so it must never be seen as null.
    Header defaultInstance = new Header();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
}
