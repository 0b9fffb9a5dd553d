/*
 * Wraps a native metadata object held as a raw pointer and forwards each Metadata operation to a
 * native method with that pointer. The five operations are synchronized and check the pointer
 * first; when it is 0 they do nothing or return a neutral value (revision 0, null items).
 */
package io.agora.rtm.internal;

import io.agora.common.internal.CalledByNative;
import io.agora.rtm.Metadata;
import io.agora.rtm.MetadataItem;

class MetadataImpl extends Metadata {
    private static final String TAG = "MetadataImpl";

    /**
     * Native handle from the constructor. A value of 0 makes the synchronized operations skip
     * native code; getNativeMetadata still returns it.
     */
    private long mNativeMetadata;

    @CalledByNative
    public MetadataImpl(long nativeClassPtr) {
        mNativeMetadata = nativeClassPtr;
    }

    private native void nativeSetMajorRevision(long nativePtr, long revision);
    private native long nativeGetMajorRevision(long nativePtr);
    private native void nativeSetMetadataItem(long nativePtr, MetadataItem item);
    private native void nativeClearMetadata(long nativePtr);
    private native MetadataItem[] nativeGetMetadataItems(long nativePtr);

    @Override
    public synchronized void setMajorRevision(long revision) {
        if (mNativeMetadata == 0) {
            return;
        }
        nativeSetMajorRevision(mNativeMetadata, revision);
    }

    @Override
    public synchronized long getMajorRevision() {
        if (mNativeMetadata == 0) {
            return 0;
        }
        return nativeGetMajorRevision(mNativeMetadata);
    }

    @Override
    public synchronized void setMetadataItem(MetadataItem item) {
        if (mNativeMetadata == 0) {
            return;
        }
        // This check runs only after the pointer check, so with a 0 pointer even a null item is
        // ignored rather than rejected. Otherwise a null item, key or value throws before native
        // code sees it.
        if  (item == null || item.getKey() == null || item.getValue() == null) {
            throw new IllegalArgumentException("invalid metadata item");
        }
        nativeSetMetadataItem(mNativeMetadata, item);
    }

    @Override
    public synchronized void clearMetadata() {
        if (mNativeMetadata == 0) {
            return;
        }
        nativeClearMetadata(mNativeMetadata);
    }

    @Override
    public synchronized MetadataItem[] getMetadataItems() {
        if (mNativeMetadata == 0) {
            return null;
        }
        return nativeGetMetadataItems(mNativeMetadata);
    }

    public long getNativeMetadata() {
        return mNativeMetadata;
    }
}
