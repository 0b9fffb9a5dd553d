/*
 * Read accessors for a config message: name, enabled flag, kind, raw data bytes, and an optional
 * Source with a presence check.
 */
package app.proto;

public abstract interface ConfigOrBuilder
  extends lb.k1_2
{
  public abstract lb.o_2 getDataBytes();
  
  public abstract boolean hasSource();
  
  public abstract boolean isEnabled();
  
  public abstract lb.l0_2 getKind();
  
  public abstract String getName();
  
  public abstract Source getSource();
}
