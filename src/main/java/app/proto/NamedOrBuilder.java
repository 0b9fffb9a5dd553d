package app.proto;

public abstract interface NamedOrBuilder
  extends lb.k1_2
{
  /**
   * The title is offered both as a String and in o_2 form.
   */
  public abstract String getTitle();
  
  public abstract lb.o_2 getTitleBytes();
}
