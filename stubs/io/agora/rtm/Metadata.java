/*
 * Stand-in for the Agora RTM 2.x SDK (io.agora.rtm:rtm-sdk, not served here; it needs native libraries):
 * the metadata API that io.agora.rtm.internal.MetadataImpl implements.
 */
package io.agora.rtm;

public abstract class Metadata {

    public abstract void setMajorRevision(long revision);

    public abstract long getMajorRevision();

    public abstract void setMetadataItem(MetadataItem item);

    public abstract void clearMetadata();

    public abstract MetadataItem[] getMetadataItems();
}
