package app.config2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

import lb.j0_2;
import lb.o_2;
import lb.r_2;
import lb.v1_2;

/**
 * Message with one optional submessage field, config, as field 1. A null config means the field is
 * absent, but getConfig hides that by returning the default instance, so use hasConfig to test
 * presence.
 */
public final class Settings2 extends lb.t0_2<Settings2, Settings2.Builder>
        implements SettingsOrBuilder {
  public static final Settings2 DEFAULT_INSTANCE;
  public static final int CONFIG_FIELD_NUMBER = 1;
  public static volatile v1_2<Settings2> PARSER;
  public Config config;

  public static Builder newBuilder(Settings2 prototype) {
    return ((Builder) DEFAULT_INSTANCE.hf()).Su(prototype);
  }

  public static Settings2 parseFrom(InputStream input) throws IOException {
    return lb.t0_2.Zu(DEFAULT_INSTANCE, input);
  }

  public static Settings2 parseFrom(InputStream input, j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return lb.t0_2.bv(DEFAULT_INSTANCE, input);
  }

  public static Settings2 parseDelimitedFrom(
      InputStream input, j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings2 parseFrom(o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(DEFAULT_INSTANCE, data);
  }

  public static Settings2 parseFrom(
      o_2 data,
      j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Settings2 parseFrom(r_2 input)
      throws IOException {
    return lb.t0_2.fv(DEFAULT_INSTANCE, input);
  }

  public static Settings2 parseFrom(
      r_2 input,
      j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Settings2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(DEFAULT_INSTANCE, data);
  }

  public static Settings2 parseFrom(
      byte[] data,
      j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Writes field 1 only when config is set, so a message with no config serializes to zero bytes.
   * Hm must test the same condition or the size will not match the written bytes.
   */
  @Override
  public void Dh(CodedOutputStream output) throws IOException {
    if (this.config != null) {
      output.writeMessage(1, getConfig());
    }
  }

  @Override
  public int Hm() {
    // A value of -1 in c marks the size as not yet computed. Any other value is returned as is.
    int size = this.c;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (this.config != null) {
      size += CodedOutputStream.computeMessageSize(1, getConfig());
    }
    // Later calls return this stored value without recomputing it.
    this.c = size;
    return size;
  }

  @Override
  public Config getConfig() {
    return this.config == null ? Config.getDefaultInstance() : this.config;
  }

  public final void setConfig(Config.Builder builderForValue) {
    this.config = builderForValue.s2();
  }

  public final void setConfig(Config value) {
    // Null is rejected here. To unset the field, use clearConfig.
    if (value == null) {
      throw new NullPointerException();
    }
    this.config = value;
  }

  /**
   * When no config is set, or the one set is the shared default instance, value is stored
   * directly. Otherwise value is merged over the existing config.
   */
  public final void mergeConfig(Config value) {
    if (this.config != null &&
        this.config != Config.getDefaultInstance()) {
      this.config =
          Config.newBuilder(this.config).Su(value).ap();
    } else {
      this.config = value;
    }
  }

  /**
   * After this, hasConfig is false and getConfig returns the default instance.
   */
  public final void clearConfig() {
    this.config = null;
  }

  @Override
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Settings2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        n_2 visitor = (n_2) arg0;
        Settings2 other = (Settings2) arg1;
        this.config = visitor.B(this.config, other.config);
        k_2 minfo = k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        r_2 input = (r_2) arg0;
        j0_2 extensionRegistry = (j0_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left 3 bits, ORed with the wire type. 10 = (1 <<
            // 3) | 2 is config as a length-delimited record. 0 is never a valid tag and ends the
            // loop.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                Config.Builder subBuilder = null;
                // The existing value is captured before it is overwritten, so a repeated field 1
                // merges into the earlier value instead of replacing it.
                if (this.config != null) {
                  subBuilder = this.config.hf();
                }
                this.config = input.F(Config.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su(this.config);
                  this.config = subBuilder.ap();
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
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions that carry the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no break. When its loop ends, control falls through to here and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also sees
        // it fully constructed.
        if (PARSER == null) {
          synchronized (Settings2.class) {
            if (PARSER == null) {
              PARSER = new lb.t0_2.c_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static Settings2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static v1_2<Settings2> parser() {
    return DEFAULT_INSTANCE.st();
  }

  public static Settings2.Builder newBuilder() {
    return DEFAULT_INSTANCE.hf();
  }

  @Override
  public boolean hasConfig() {
    return config != null;
  }

  /**
   * Every mutator calls Ou() before changing state and returns this for chaining.
   */
  public static final class Builder extends
      lb.t0_2.b_2<
        Settings2, Builder> implements
      SettingsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public Config getConfig() {
      return b.getConfig();
    }

    public Builder setConfig(Config value) {
      Ou();
      ((Settings2) b).setConfig(value);
      return this;
    }

    public Builder setConfig(Config.Builder builderForValue) {
      Ou();
      ((Settings2) b).setConfig(builderForValue);
      return this;
    }

    public Builder mergeConfig(Config value) {
      Ou();
      ((Settings2) b).mergeConfig(value);
      return this;
    }

    public Builder clearConfig() {
      Ou();
      ((Settings2) b).clearConfig();
      return this;
    }

    @Override
    public boolean hasConfig() {
      return b.hasConfig();
    }
  }

  static {
    // Built in the static initializer, so DEFAULT_INSTANCE exists before any static parse or
    // builder method runs.
    DEFAULT_INSTANCE = new Settings2();
    DEFAULT_INSTANCE.Lu();
  }
}
