/*
 * Holds the outcome of one image recognition. obtain fills the fields every result has, and on
 * success the engine adds the lines, their positions and the joined texts.
 */
package link.zhidou.translate.engine.engines.ocr;

import android.graphics.Point;

import java.io.File;
import java.util.List;

import link.zhidou.translate.engine.EngError;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.engines.BaseResult;

/**
 * A step of image recognition: 40020 recognised (lines, their corners and translations), 40030
 * failed.
 */
public class OcrResult extends BaseResult {
    public File origFile;
    public String result;
    public String transResult;
    public Language langOrig;
    public Language langTrans;
    public List<String> lines;
    public List<List<Point>> linePositions;
    public List<String> lineTransResults;

    public static OcrResult obtain(EngError error, File origFile, Language langOrig, String code) {
        OcrResult r = new OcrResult();
        // The step follows the error: ERR_NONE gives 40020 and any other kind gives 40030, so a
        // caller can branch on either field.
        r.step = error == EngError.ERR_NONE ? 40020 : 40030;
        r.error = error;
        r.origFile = origFile;
        r.langOrig = langOrig;
        r.engineCode = code;
        return r;
    }
}
