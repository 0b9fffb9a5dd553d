package app.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Message with an optional nested resource in field 1 and a string-to-string labels map in field
 * 2. The builder's writes reach the instance through the static helpers at the bottom of this
 * class.
 */
public final class LabeledResource extends
    lb.t0_2<
        LabeledResource,
        LabeledResource.LabeledResourceBuilder> implements
    LabeledResourceOrBuilder {
  public int bitField;
  public static final int RESOURCE_FIELD_NUMBER = 1;
  /**
   * Null means unset. hasResource and serialization both test for null, while getResource
   * substitutes a default so readers never get null.
   */
  public lb.f2_2 resource;
  /**
   * @return Whether the resource field is set.
   */
  @Override
  public boolean hasResource() {
    return resource != null;
  }
  /**
   * @return The resource.
   */
  @Override
  public lb.f2_2 getResource() {
    return resource == null ? lb.f2_2.tv() : resource;
  }
  public final void setResource(
      lb.f2_2 value) {
    // A null argument throws NullPointerException before anything is assigned; use clearResource
    // to unset.
    value.getClass();
  resource = value;
    
  }
  public final void setResource(
      lb.f2_2.b_2 builderForValue) {
    resource = builderForValue.s2();
    
  }
  public final void mergeResource(lb.f2_2 value) {
  // When nothing is set, or the set value is the very instance getResource falls back to, the
  // argument replaces it outright. Otherwise the argument is merged into the current resource.
  if (resource != null &&
        resource != lb.f2_2.tv()) {
      resource =
        lb.f2_2.yv(resource).Su((value)).ap();
    } else {
      resource = value;
    }
    
  }
  public final void clearResource() {  resource = null;
    
  }

  public static final int LABELS_FIELD_NUMBER = 2;
  /**
   * Entry descriptor with string key and string value, each defaulting to empty. It is used both
   * to write and to parse labels.
   */
  public static final class LabelsDefaultEntryHolder {
    public static final lb.h1_2<
        String, String> defaultEntry =
            lb.h1_2
            .e(
                lb.a3_2.b_2.STRING,
                "",
                lb.a3_2.b_2.STRING,
                "");
  }
  public lb.i1_2<
      String, String> labels_ =
          lb.i1_2.e();
  public final lb.i1_2<String, String>
  internalGetLabels() {
    return labels_;
  }

  /**
   * Callers must write through the returned map. The field may be swapped for a new map here, so
   * references taken earlier can go stale.
   */
  public final lb.i1_2<String, String>
  ensureMutableLabels() {
    if (!labels_.i()) {
      labels_ = labels_.l();
    }
    return labels_;
  }

  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public int getLabelsCount() {
    return internalGetLabels().size();
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public boolean containsLabels(
      String key) {
    // A null key throws NullPointerException here rather than reaching the map.
    key.getClass();
    return internalGetLabels().containsKey(key);
  }
  /**
   * Use {@link #getLabelsMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getLabels() {
    return getLabelsMap();
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public Map<String, String> getLabelsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetLabels());
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public String getLabelsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    lb.i1_2<String, String> map =
        internalGetLabels();
    // defaultValue is returned unchanged, even when it is null, and only for absent keys.
    return map.containsKey(key)
        ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; labels = 2;</code>
   */
  @Override

  public String getLabelsOrThrow(String key) {
    key.getClass();
    lb.i1_2<String, String> map =
        internalGetLabels();
    if (!map.containsKey(key)) {
      // An absent key throws IllegalArgumentException with no message; use getLabelsOrDefault when
      // absence is expected.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Returns the field itself, not a view, so changes land directly in this message.
   */
  public final Map<String, String> getMutableLabels() {
    return ensureMutableLabels();
  }

  /**
   * Writes the resource only when set, then each label as its own field-2 entry in map iteration
   * order.
   */
  @Override
  public void Dh(CodedOutputStream output) throws IOException {
    if (resource != null) {
      output.S0(1, getResource());
    }
    for (Map.Entry<String, String> entry : internalGetLabels().entrySet()) {
      LabelsDefaultEntryHolder.defaultEntry.j(
          output, 2, entry.getKey(), entry.getValue());
    }
  }

  /**
   * A value other than -1 in c is returned as is. Nothing here resets it, so fields should change
   * only before the first size request.
   */
  @Override
  public int Hm() {
    // Serialized size is cached after the first computation
    int size = c;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (resource != null) {
      // Plain assignment works because size is still 0 at this point.
      size = CodedOutputStream.L(1, getResource());
    }
    for (Map.Entry<String, String> entry : internalGetLabels().entrySet()) {
      size += LabelsDefaultEntryHolder.defaultEntry.a(
          2, entry.getKey(), entry.getValue());
    }
    c = size;
    return size;
  }

  /**
   * Every parse entry point uses DEFAULT_INSTANCE as the prototype. They differ only in input type
   * and in whether an extension registry is passed.
   */
  public static LabeledResource parseFrom(
      lb.o_2 data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.dv(
        DEFAULT_INSTANCE, data);
  }
  public static LabeledResource parseFrom(
      lb.o_2 data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.ev(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LabeledResource parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return lb.t0_2.hv(
        DEFAULT_INSTANCE, data);
  }
  public static LabeledResource parseFrom(
      byte[] data,
      lb.j0_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return lb.t0_2.iv(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LabeledResource parseFrom(InputStream input)
      throws IOException {
    return lb.t0_2.Zu(
        DEFAULT_INSTANCE, input);
  }
  public static LabeledResource parseFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.av(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix first, so several messages can share one stream.
   */
  public static LabeledResource parseDelimitedFrom(InputStream input)
      throws IOException {
    return lb.t0_2.bv(
        DEFAULT_INSTANCE, input);
  }
  public static LabeledResource parseDelimitedFrom(
      InputStream input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.cv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LabeledResource parseFrom(
      lb.r_2 input)
      throws IOException {
    return lb.t0_2.fv(
        DEFAULT_INSTANCE, input);
  }
  public static LabeledResource parseFrom(
      lb.r_2 input,
      lb.j0_2 extensionRegistry)
      throws IOException {
    return lb.t0_2.gv(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LabeledResourceBuilder newBuilder() {
    return (LabeledResourceBuilder) DEFAULT_INSTANCE.hf();
  }
  public static LabeledResourceBuilder newBuilder(LabeledResource prototype) {
    return (LabeledResourceBuilder) DEFAULT_INSTANCE.hf()
        .Su(prototype);
  }

  /**
   * Every mutator calls Ou() before writing and then edits through the static helpers; new setters
   * should keep that order.
   */
  public static final class LabeledResourceBuilder extends
      lb.t0_2.b_2<
        LabeledResource, LabeledResourceBuilder> implements
      LabeledResourceOrBuilder {
    public LabeledResourceBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the resource field is set.
     */
    @Override
    public boolean hasResource() {
      return b.hasResource();
    }
    /**
     * @return The resource.
     */
    @Override
    public lb.f2_2 getResource() {
      return b.getResource();
    }
    public LabeledResourceBuilder setResource(lb.f2_2 value) {
      Ou();
      setResourceValue(b, value);
      return this;
    }
    public LabeledResourceBuilder setResource(
        lb.f2_2.b_2 builderForValue) {
      Ou();
      setResourceBuilder(b, builderForValue);
      return this;
    }
    public LabeledResourceBuilder mergeResource(lb.f2_2 value) {
      Ou();
      mergeResourceValue(b, value);
      return this;
    }
    public LabeledResourceBuilder clearResource() {  Ou();
      clearResourceField(b);
      return this;
    }

    @Override

    public int getLabelsCount() {
      return b.getLabelsMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public boolean containsLabels(
        String key) {
      key.getClass();
      return b.getLabelsMap().containsKey(key);
    }
    /**
     * Use {@link #getLabelsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getLabels() {
      return getLabelsMap();
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public java.util.Map<java.lang.String, java.lang.String> getLabelsMap() {
      return java.util.Collections.unmodifiableMap(
          b.getLabelsMap());
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public String getLabelsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<
          java.lang.String, java.lang.String> map =
          b.getLabelsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    @Override

    public String getLabelsOrThrow(String key) {
      key.getClass();
      java.util.Map<java.lang.String, String> map =
          b.getLabelsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public LabeledResourceBuilder clearLabels() {
      Ou();
      mutableLabelsOf(b).clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */

    public LabeledResourceBuilder removeLabels(
        String key) {
      key.getClass();
      Ou();
      mutableLabelsOf(b).remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    public LabeledResourceBuilder putLabels(
        String key,
        String value) {
      // Null checks run before Ou(), so a rejected call leaves the builder unchanged.
      key.getClass();
      value.getClass();
      Ou();
      mutableLabelsOf(b)
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; labels = 2;</code>
     */
    public LabeledResourceBuilder putAllLabels(
        java.util.Map<java.lang.String, java.lang.String> values) {
      Ou();
      mutableLabelsOf(b)
          .putAll(values);
      return this;
    }

  }
  /**
   * Dispatch for the runtime's generic operations. A case without a return falls into the next
   * one.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object xu(
      lb.t0_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LabeledResource();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        labels_.j();
        return null;
      }
      case NEW_BUILDER: {
        return new LabeledResourceBuilder();
      }
      case VISIT: {
        lb.t0_2.n_2 visitor = (lb.t0_2.n_2) arg0;
        LabeledResource other = (LabeledResource) arg1;
        resource = visitor.B(resource, other.resource);
        labels_ = visitor.k(
            labels_, other.internalGetLabels());
        if (visitor == lb.t0_2.k_2.a) {
          bitField |= other.bitField;
        }
        return this;
      }
      // The loop ends on tag 0 or when skipping a field returns false. Control then falls through
      // into GET_DEFAULT_INSTANCE.
      case MERGE_FROM_STREAM: {
        lb.r_2 input = (lb.r_2) arg0;
        lb.j0_2 extensionRegistry = (lb.j0_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs field number and wire type: 10 = (1<<3)|2 is field 1 length-delimited,
            // and 18 = (2<<3)|2 is field 2.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                lb.f2_2.b_2 subBuilder = null;
                // An already-set resource is merged with the parsed one, so repeated field-1
                // records combine instead of the last one winning.
                if (resource != null) {
                  subBuilder = resource.hf();
                }
                resource = input.F(lb.f2_2.Jv(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Su(resource);
                  resource = subBuilder.ap();
                }
                break;
              }
              case 18: {
                // Each field-2 record adds one entry, so the map is swapped for a writable one
                // before use.
                if (!labels_.i()) {
                  labels_ = labels_.l();
                }
                LabelsDefaultEntryHolder.defaultEntry.i(
                    labels_,
                    input,
                    extensionRegistry);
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
            // Failures are rethrown unchecked with the partly filled message attached; IO errors
            // are first wrapped as InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation. PARSER is volatile, so other threads see a fully built parser.
        if (PARSER == null) {
          synchronized (LabeledResource.class) {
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


  /**
   * Shared empty instance that parsers and builders start from; it must not be modified.
   */
  public static final LabeledResource DEFAULT_INSTANCE;
  static {
    LabeledResource defaultInstance = new LabeledResource();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.Lu();
  }

  public static LabeledResource getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile lb.v1_2<LabeledResource> PARSER;

  public static void setResourceValue(LabeledResource instance, lb.f2_2 value) {
    instance.setResource(value);
  }

  public static void setResourceBuilder(LabeledResource instance, lb.f2_2.b_2 builder) {
    instance.setResource(builder);
  }

  public static void mergeResourceValue(LabeledResource instance, lb.f2_2 value) {
    instance.mergeResource(value);
  }

  public static void clearResourceField(LabeledResource instance) {
    instance.clearResource();
  }

  /**
   * Raw Map type: callers get unchecked access to the live labels map.
   */
  public static Map mutableLabelsOf(LabeledResource instance) {
    return instance.getMutableLabels();
  }

  public static lb.v1_2<LabeledResource> parser() {
    return DEFAULT_INSTANCE.st();
  }

  public static LabeledResource emptyInstance() {
    return DEFAULT_INSTANCE;
  }

}
