package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

import lb.a_2;
import lb.o_2;
import lb.r_2;
import lb.t0_2;
import lb.v1_2;

/**
 * Message with a string name as field 1 and a Settings2 as field 2. A null settings field means
 * unset, and getSettings never returns null.
 */
public final class Header
  extends t0_2<Header, Header.Builder>
  implements HeaderOrBuilder
{
  public static final int NAME_FIELD_NUMBER = 1;
  public static final int SETTINGS_FIELD_NUMBER = 2;
  public static final Header DEFAULT_INSTANCE;
  public Settings2 settings;
  public String name = "";
  public static volatile v1_2<Header> PARSER;
  
  @Override
  public void Dh(CodedOutputStream output)
    throws IOException
  {
    if (!this.name.isEmpty()) {
      output.o1(1, getName());
    }
    // Written whenever settings is non-null, even if it is the Settings2 default instance. That
    // case yields field 2 with an empty body.
    if (this.settings != null) {
      output.S0(2, getSettings());
    }
  }
  
  @Override
  public int Hm()
  {
    int size = this.c;
    // A value other than -1 in c is returned unchanged. Otherwise the size is summed once and
    // stored in c.
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.name.isEmpty()) {
      size += CodedOutputStream.Z(1, getName());
    }
    if (this.settings != null) {
      size += CodedOutputStream.L(2, getSettings());
    }
    this.c = size;
    return size;
  }
  
  public static Header parseFrom(o_2 data)
    throws InvalidProtocolBufferException
  {
    return (Header)dv(DEFAULT_INSTANCE, data);
  }
  
  public static Header parseFrom(o_2 data, lb.j0_2 extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Header)ev(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Header parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (Header)hv(DEFAULT_INSTANCE, data);
  }
  
  public static Header parseFrom(byte[] data, lb.j0_2 extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (Header)iv(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Header parseFrom(InputStream input)
    throws IOException
  {
    return (Header)Zu(DEFAULT_INSTANCE, input);
  }
  
  public static Header parseFrom(InputStream input, lb.j0_2 extensionRegistry)
    throws IOException
  {
    return (Header)av(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Header parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (Header)bv(DEFAULT_INSTANCE, input);
  }
  
  public static Header parseDelimitedFrom(InputStream input, lb.j0_2 extensionRegistry)
    throws IOException
  {
    return (Header)cv(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Header parseFrom(r_2 input)
    throws IOException
  {
    return (Header)fv(DEFAULT_INSTANCE, input);
  }
  
  public static Header parseFrom(r_2 input, lb.j0_2 extensionRegistry)
    throws IOException
  {
    return (Header)gv(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.hf();
  }
  
  public static Builder newBuilder(Header prototype)
  {
    return (Builder)((Builder)DEFAULT_INSTANCE.hf()).Su(prototype);
  }
  
  public static final class Builder
    extends t0_2.b_2<Header, Header.Builder>
    implements HeaderOrBuilder
  {
    public Builder()
    {
      super(Header.defaultInstance());
    }
    
    @Override
    public String getName()
    {
      return ((Header)this.b).getName();
    }
    
    @Override
    public o_2 getNameBytes()
    {
      return ((Header)this.b).getNameBytes();
    }
    
    public Builder setName(String value)
    {
      Ou();
      Header.setName((Header)this.b, value);
      return this;
    }
    
    public Builder setNameBytes(o_2 value)
    {
      Ou();
      Header.setNameBytes((Header)this.b, value);
      return this;
    }
    
    @Override
    public boolean hasSettings()
    {
      return ((Header)this.b).hasSettings();
    }
    
    @Override
    public Settings2 getSettings()
    {
      return ((Header)this.b).getSettings();
    }
    
    public Builder setSettings(Settings2 value)
    {
      Ou();
      Header.setSettings((Header)this.b, value);
      return this;
    }
    
    public Builder setSettings(Settings2.Builder builderForValue)
    {
      Ou();
      Header.setSettings((Header)this.b, builderForValue);
      return this;
    }
    
    public Builder mergeSettings(Settings2 value)
    {
      Ou();
      Header.mergeSettings((Header)this.b, value);
      return this;
    }
    
    public Builder clearSettings()
    {
      Ou();
      Header.clearSettings((Header)this.b);
      return this;
    }
    
    public Builder clearName()
    {
      Ou();
      Header.clearName((Header)this.b);
      return this;
    }
  }
  
  @Override
  public String getName()
  {
    return this.name;
  }
  
  @Override
  public o_2 getNameBytes()
  {
    // Built from the String on every call; the result is not kept.
    return o_2.u(this.name);
  }
  
  private void setName(String value)
  {
    value.getClass();
    this.name = value;
  }
  
  private void setNameBytes(o_2 value)
  {
    value.getClass();
    a_2.db(value);
    this.name = value.j0();
  }
  
  private void clearName()
  {
    // DEFAULT_INSTANCE never has its name set, so this restores the empty name.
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
    // Callers cannot tell unset from set-to-default here; use hasSettings for that.
    return this.settings == null ? Settings2.getDefaultInstance() : this.settings;
  }
  
  private void setSettings(Settings2 value)
  {
    value.getClass();
    this.settings = value;
  }
  
  private void setSettings(Settings2.Builder builderForValue)
  {
    // No null check on the builder, unlike setSettings(Settings2).
    this.settings = ((Settings2)builderForValue.s2());
  }
  
  private void mergeSettings(Settings2 value)
  {
    // When nothing is set, or only the Settings2 default instance is, value is taken as is.
    // Otherwise a builder from the current settings is handed value and the result is stored.
    if ((this.settings != null) && (this.settings != Settings2.getDefaultInstance())) {
      this.settings = ((Settings2)((Settings2.Builder)Settings2.newBuilder(this.settings)).Su(value).ap());
    } else {
      this.settings = value;
    }
  }
  
  private void clearSettings()
  {
    // Back to null, so hasSettings turns false and Dh and Hm skip field 2.
    this.settings = null;
  }
  
  public static Header getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static v1_2<Header> parser()
  {
    return DEFAULT_INSTANCE.st();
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
  
  public static void setNameBytes(Header header, o_2 value)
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
  public final Object xu(t0_2.l_2 method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new Header();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      t0_2.n_2 visitor = (t0_2.n_2)arg0;
      Header other = (Header)arg1;
      // Emptiness stands in for presence: an empty name counts as unset on either side.
      this.name = visitor.j(
        !this.name.isEmpty(), this.name, 
        !other.name.isEmpty(), other.name);
      
      this.settings = ((Settings2)visitor.B(this.settings, other.settings));
      t0_2.k_2 mergeVisitor = t0_2.k_2.a;
      
      return this;
    case MERGE_FROM_STREAM: 
      r_2 input = (r_2)arg0;
      lb.j0_2 extensionRegistry = (lb.j0_2)arg1;
      boolean done = false;
      while (!done) {
        try
        {
          // A tag is (field number << 3) | wire type. Here 10 is field 1 (name) and 18 is field 2
          // (settings), both length-delimited.
          int tag = input.X();
          switch (tag)
          {
          // Tag 0 cannot be a real field, since field numbers start at 1. It ends the loop.
          case 0: 
            done = true;
            break;
          case 10: 
            // If field 1 appears more than once, the last name read wins.
            this.name = input.W();
            break;
          case 18: 
            // A second occurrence of field 2 does not discard the first. A builder from the
            // earlier settings is handed the newly parsed one, and its ap() result is kept.
            Settings2.Builder builder = null;
            if (this.settings != null) {
              builder = (Settings2.Builder)this.settings.hf();
            }
            this.settings = ((Settings2)input.F(
              Settings2.parser(), extensionRegistry));
            if (builder != null)
            {
              builder.Su(this.settings);
              this.settings = ((Settings2)builder.ap());
            }
            break;
          default: 
            // Any other tag goes to g0. A false result ends the loop just as tag 0 does.
            if (!input.g0(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // Wrapped with this partly filled message attached. An IOException becomes
          // InvalidProtocolBufferException first, so callers see one exception type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this));
        }
      }
      break;
    case GET_DEFAULT_INSTANCE: 
      break;
    case GET_PARSER: 
      // Double-checked locking on a volatile field: the parser is built at most once and published
      // fully set.
      if (PARSER == null) {
        synchronized (Header.class)
        {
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
  
  static
  {
    // DEFAULT_INSTANCE is assigned before Lu() runs. Builder() reads it through defaultInstance(),
    // so it must never be seen as null.
    Header defaultInstance = new Header();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.Lu();
  }
}
