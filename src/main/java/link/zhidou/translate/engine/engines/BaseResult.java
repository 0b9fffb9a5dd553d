package link.zhidou.translate.engine.engines;

import link.zhidou.translate.engine.EngError;

/**
 * What an engine reports at one step of its work. A result is recycled once its step has been
 * handled, so whoever keeps data from it copies the data first.
 */
public abstract class BaseResult {
    public int step;
    public EngError error = EngError.ERR_NONE;
    public String engineCode;

    public void recycle() {
        step = 0;
        error = EngError.ERR_NONE;
        engineCode = null;
    }
}
