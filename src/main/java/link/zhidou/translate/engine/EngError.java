/*
 * Lists the error kinds the engines report, each tied through errorMsgRes to the string resource
 * of its message. extraMsg attaches a detail text and returns the constant, so it can be chained
 * into a return or an emit. Each kind is a single enum instance, so its detail is shared by every
 * holder of that kind and is replaced by the next call. fromException maps a thrown exception to
 * the matching network kind and falls back to a default the caller picks.
 */
package link.zhidou.translate.engine;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/**
 * Errors of the engines, each with the message shown for it.
 */
public enum EngError {
    ERR_NONE(R.string.tranen_err_none),
    ERR_STOP_ALL(R.string.tranen_err_stop_all),
    ERR_UNKNOWN(R.string.tranen_err_unknown),
    ERR_DEVICE_ILLEGAL(R.string.tranen_err_device_illegal),
    ERR_INITIALIZE(R.string.tranen_err_initialize),
    ERR_NETWORK_ACCESS(R.string.tranen_err_network_access),
    ERR_NETWORK_TIMEOUT(R.string.tranen_err_network_timeout),
    ERR_NETWORK_UNKNOWN_HOST(R.string.tranen_err_network_unknown_host),
    ERR_TTS_NOT_SUPPORT(R.string.tranen_err_tts_not_support),
    ERR_TTS_UNKNOWN(R.string.tranen_err_tts_unknown),
    ERR_TTS_CACHE_FILE(R.string.tranen_err_tts_cache_file),
    ERR_OCR_UNKNOWN(R.string.tranen_err_ocr_unknown),
    ERR_RECORD_CACHE_FILE(R.string.tranen_err_record_cache_file),
    ERR_RECORD_OPEN(R.string.tranen_err_record_open),
    ERR_RECORD_OTHER(R.string.tranen_err_record_other);

    public final int errorMsgRes;
    private String mExtraMsg;

    EngError(int errorMsgRes) {
        this.errorMsgRes = errorMsgRes;
    }

    /**
     * Sets the detail of the last error of this kind and returns the constant itself.
     */
    public EngError extraMsg(String extraMsg) {
        mExtraMsg = extraMsg;
        return this;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }

    /**
     * The network error found in the causes of e, or def when there is none.
     */
    public static EngError fromException(Throwable e, EngError def) {
        // Walks e and then each of its causes, so a timeout wrapped inside another exception is
        // still found. The first match wins, and a null e skips the loop.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof SocketTimeoutException) {
                return ERR_NETWORK_TIMEOUT.extraMsg(t.getMessage());
            } else if (t instanceof UnknownHostException) {
                return ERR_NETWORK_UNKNOWN_HOST.extraMsg(t.getMessage());
            } else if (t instanceof ConnectException || t instanceof NoRouteToHostException) {
                return ERR_NETWORK_ACCESS.extraMsg(t.getMessage());
            } else if (t instanceof StatusRuntimeException
                    && ((StatusRuntimeException) t).getStatus().getCode() == Status.Code.DEADLINE_EXCEEDED) {
                return ERR_NETWORK_TIMEOUT.extraMsg(t.getMessage());
            }
        }
        // def comes back as given, including any detail the caller already set on it.
        return def;
    }
}
