package app.proto;

/**
 * Declares count, label and the label in o_2 form.
 */
public abstract interface ItemViewOrBuilder
  extends lb.k1_2
{
  public abstract int getCount();
  
  public abstract String getLabel();
  
  public abstract lb.o_2 getLabelBytes();
}
