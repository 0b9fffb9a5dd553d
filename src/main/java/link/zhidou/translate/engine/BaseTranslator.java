package link.zhidou.translate.engine;

import android.content.Context;

import io.reactivex.Single;
import link.zhidou.zdlibrary.log.LogUtils;

/**
 * The base of the engine's entry points: the context, logging, and the init/release cycle.
 */
public abstract class BaseTranslator {
    protected final Context mContext;

    public BaseTranslator(Context context) {
        mContext = context;
    }

    protected void log(String msg) {
        LogUtils.d(getClass().getSimpleName(), msg);
    }

    protected String getErrorStr(Throwable e) {
        return LogUtils.getCause(e);
    }

    public Single<EngError> init() {
        return Single.just(EngError.ERR_NONE);
    }

    public void release() {
    }
}
