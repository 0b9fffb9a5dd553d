/*
 * Holds a protobuf lite message whose single field is an optional Config message, together with
 * its wire encoding, size computation, parse entry points and a copy-on-write Builder. A null
 * config field means unset: writeTo skips it, hasConfig reports false, and getConfig substitutes
 * Config's default instance. Builder mutators call copyOnWrite and then a private setter on the
 * working instance. dynamicMethod is the hook the library calls to create, merge and stream-parse
 * instances and to supply the shared parser, and DEFAULT_INSTANCE from the static block seeds
 * every builder and parse call.
 */
package app.config2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;


public final class Settings2 extends com.google.protobuf.GeneratedMessageLite<Settings2, Settings2.Builder>
        implements SettingsOrBuilder {
  /**
   * Shared empty message frozen in the static block; every parse call and every new builder start
   * from it.
   */
  public static final Settings2 DEFAULT_INSTANCE;
  public static final int CONFIG_FIELD_NUMBER = 1;
  public static volatile com.google.protobuf.Parser<Settings2> PARSER;
  /**
   * Null means the field is absent; its presence is tracked only by this reference.
   */
  public Config config;

  /**
   * Returns a builder holding a merge of prototype into an empty message, so its config is copied
   * only if the prototype has one.
   */
  public static Builder newBuilder(Settings2 prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE to the library as the prototype; the fields are
   * then filled through MERGE_FROM_STREAM.
   */
  public static Settings2 parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Settings2 parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then parses exactly that many bytes as one message.
   */
  public static Settings2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Settings2 parseDelimitedFrom(
      InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings2 parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Settings2 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Settings2 parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Settings2 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Settings2 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // A set but empty Config is still written: tag 10 followed by length 0, two bytes in all.
    if (this.config != null) {
      output.writeMessage(1, getConfig());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 in memoizedSerializedSize marks the size as not yet computed. Any other value is returned as is.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Must mirror writeTo; for the empty Config above, computeMessageSize gives 1 byte of tag plus
    // 1 byte of length, which is 2.
    if (this.config != null) {
      size += CodedOutputStream.computeMessageSize(1, getConfig());
    }
    // Cached after the first call; nothing in this class resets it.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public Config getConfig() {
    // Never returns null, so callers cannot tell an absent field from an empty one here; hasConfig
    // makes that distinction.
    return this.config == null ? Config.getDefaultInstance() : this.config;
  }

  private void setConfig(Config.Builder builderForValue) {
    // Builds the builder now, so later changes to builderForValue do not reach this field.
    this.config = builderForValue.build();
  }

  private void setConfig(Config value) {
    // Unlike builderForValue, a direct null is refused; clearConfig is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    this.config = value;
  }

  private void mergeConfig(Config value) {
    // Merges into a copy of the current value only when one is set and is not the shared default;
    // otherwise value replaces the field outright.
    if (this.config != null &&
        this.config != Config.getDefaultInstance()) {
      // Fields that are set in value override the current ones, and the result is built without an
      // initialization check through buildPartial.
      this.config =
          Config.newBuilder(this.config).mergeFrom(value).buildPartial();
    } else {
      this.config = value;
    }
  }

  private void clearConfig() {
    // Back to unset: hasConfig turns false and writeTo emits nothing.
    this.config = null;
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Settings2();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No list field to freeze; the config reference needs no action.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Settings2 other = (Settings2) arg1;
        // Under a merge the two configs are combined when both are set; otherwise whichever one is
        // set is kept.
        this.config = visitor.visitMessage(this.config, other.config);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor minfo = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1, length-delimited; if it appears more than once, each later copy
              // is merged into the earlier one rather than replacing it.
              case 10: {
                Config.Builder subBuilder = null;
                if (this.config != null) {
                  subBuilder = this.config.toBuilder();
                }
                // The nested message is parsed on its own first; the old value survives only in
                // subBuilder.
                this.config = input.readMessage(Config.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.config);
                  // The result is old fields overridden by the new occurrence; for example an old
                  // config with a and b set, followed by one with only b set, ends with a from the
                  // first and b from the second.
                  this.config = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Unknown fields are skipped; an end-group tag makes skipField return false and
                // stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // IOException cannot leave dynamicMethod, so both kinds are wrapped in a
            // RuntimeException that carries the partly read message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Also reached by fall-through when the stream loop finishes, so MERGE_FROM_STREAM returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; the volatile PARSER field makes the published
        // parser visible to other threads.
        if (PARSER == null) {
          synchronized (Settings2.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any operation the switch does not handle.
    throw new UnsupportedOperationException();
  }

  public static Settings2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<Settings2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Settings2.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public boolean hasConfig() {
    // Presence is just the null test, so a set default Config still counts as present.
    return config != null;
  }

  /**
   * Every mutator calls copyOnWrite() before changing state and returns this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Settings2, Builder> implements
      SettingsOrBuilder {
    public Builder() {
      // Starts from the frozen default; copyOnWrite makes a private copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public Config getConfig() {
      // Reads straight from the working instance, so it reflects every change made so far through
      // this builder.
      return instance.getConfig();
    }

    public Builder setConfig(Config value) {
      copyOnWrite();
      ((Settings2) instance).setConfig(value);
      return this;
    }

    public Builder setConfig(Config.Builder builderForValue) {
      copyOnWrite();
      ((Settings2) instance).setConfig(builderForValue);
      return this;
    }

    /**
     * Same rules as the private mergeConfig: it merges into an existing non-default config and
     * otherwise replaces it.
     */
    public Builder mergeConfig(Config value) {
      copyOnWrite();
      ((Settings2) instance).mergeConfig(value);
      return this;
    }

    public Builder clearConfig() {
      copyOnWrite();
      ((Settings2) instance).clearConfig();
      return this;
    }

    @Override
    public boolean hasConfig() {
      return instance.hasConfig();
    }
  }

  static {
    // Runs once at class load, before any parse or builder call can reach DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new Settings2();
    DEFAULT_INSTANCE.makeImmutable();
  }
}
