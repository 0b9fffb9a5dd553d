package link.zhidou.zdlibrary.ref;

import java.lang.ref.WeakReference;

/**
 * A weak reference that equals another one holding the same referent, so lists of them can be
 * searched and cleared by referent.
 */
public class ComparableWeakRef<T> extends WeakReference<T> {
    private final int mHash;

    public ComparableWeakRef(T referent) {
        super(referent);
        mHash = referent == null ? 0 : referent.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComparableWeakRef)) {
            return false;
        }
        Object mine = get();
        return mine != null && mine.equals(((ComparableWeakRef<?>) o).get());
    }

    @Override
    public int hashCode() {
        return mHash;
    }
}
