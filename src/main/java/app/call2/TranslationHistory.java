/*
 * Stores photo-translation records as three files in the app's external Pictures directory, named
 * by the record time formatted as yyyy_MM_dd_HH_mm_ss plus a suffix: the original image, a
 * rendered overlay of translated text, and a text file holding the record as JSON. saveTranslation
 * renames the temp capture to the original-image name, then on an io-scheduler Single renders the
 * overlay with renderTranslation and writes the other two files. loadRecordsAsync scans the
 * directory for original images whose two companion files exist and parses their JSON, newest
 * first. sortCorners and fitTextSize supply the corner order and font size used to draw each
 * translated string along its box.
 */
package app.call2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Environment;
import android.text.TextPaint;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.bean.BaseBean;
import link.zhidou.zdlibrary.file.FileUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class TranslationHistory {
    public final static String TEXT_SUFFIX = "-t.txt";
    public final static String ORIGINAL_IMAGE_SUFFIX = "-o.jpeg";
    public final static String TRANSLATED_IMAGE_SUFFIX = "-t.jpeg";
    /**
     * SimpleDateFormat is not thread-safe, so every use in this class locks on this shared
     * instance.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());

    /**
     * Starts at two thirds of maxHeight and lowers the size by 1 until the text fits within
     * maxWidth, stopping at defaultMaxFontSize. A start already at or below that floor is returned
     * unchanged. For example, maxHeight 60 starts at 40; if the text is too wide down to 33 and
     * fits at 32, the result is 32.
     */
    public static int fitTextSize(int maxWidth, int maxHeight, String text, int defaultMaxFontSize) {
        int maxFontSize = (int) (maxHeight * 2.0f / 3.0f);
        TextPaint paint = new TextPaint();
        while (maxFontSize > defaultMaxFontSize) {
            paint.setTextSize(maxFontSize);
            float width = paint.measureText(text);
            if (width > maxWidth) {
                maxFontSize--;
                continue;
            }
            break;
        }
        return maxFontSize;
    }

    /**
     * Orders points top to bottom in image coordinates, where y grows downward.
     */
    public static int compareByY(Point o1, Point o2) {
        return o1.y - o2.y;
    }

    /**
     * Needs at least four points. After sorting by y, the first two form the top pair and the next
     * two the bottom pair, each ordered left then right. It then compares the squared distance
     * between the left-edge and right-edge midpoints (box width) with the distance between the
     * top-edge and bottom-edge midpoints (box height). A wide box comes back as top-left,
     * top-right, bottom-right, bottom-left. In a tall box, the first two points run along a long
     * side: up the left edge when the top leans right, otherwise down the right edge.
     */
    public static List<Point> sortCorners(List<Point> pts) {
        List<Point> pP = new ArrayList<Point>(pts);
        Collections.sort(pP, (o1, o2) -> compareByY(o1, o2));
        int minY1Index = 0;
        int minY2Index = 1;
        // On equal x, the point with the smaller y is taken as the left one.
        if (pP.get(0).x > pP.get(1).x || (pP.get(0).x == pP.get(1).x && pP.get(0).y >= pP.get(1).y)) {
            minY1Index = 1;
            minY2Index = 0;
        }
        Point p1 = pP.get(minY1Index);
        Point p2 = pP.get(minY2Index);
        int maxY1Index = 2;
        int maxY2Index = 3;
        if (pP.get(2).x > pP.get(3).x || (pP.get(2).x == pP.get(3).x && pP.get(2).y >= pP.get(3).y)) {
            maxY1Index = 3;
            maxY2Index = 2;
        }
        Point p3 = pP.get(maxY1Index);
        Point p4 = pP.get(maxY2Index);
        pP.clear();
        Point centerA = new Point((p1.x + p3.x) / 2, (p1.y + p3.y) / 2);
        Point centerB = new Point((p1.x + p2.x) / 2, (p1.y + p2.y) / 2);
        Point centerC = new Point((p2.x + p4.x) / 2, (p2.y + p4.y) / 2);
        Point centerD = new Point((p3.x + p4.x) / 2, (p3.y + p4.y) / 2);
        int dXWidth = Math.abs(centerC.x - centerA.x);
        int dYWidth = Math.abs(centerC.y - centerA.y);
        int verticalLegType = dXWidth * dXWidth + dYWidth * dYWidth;

        dXWidth = Math.abs(centerB.x - centerD.x);
        dYWidth = Math.abs(centerB.y - centerD.y);
        int horizontalLegType = dXWidth * dXWidth + dYWidth * dYWidth;
        pP.clear();
        if (verticalLegType > horizontalLegType) {
            pP.add(p1);
            pP.add(p2);
            pP.add(p4);
            pP.add(p3);
        } else {
            if (centerB.x > centerD.x) {
                pP.add(p3);
                pP.add(p1);
                pP.add(p2);
                pP.add(p4);
            } else {
                pP.add(p2);
                pP.add(p4);
                pP.add(p3);
                pP.add(p1);
            }
        }
        return pP;
    }


    /**
     * Written to the text file with toString and read back with BaseBean's Gson. Entry i of boxes
     * holds the corner points for entry i of translatedTexts.
     */
    public static class TranslateRecord extends BaseBean {
        public long time;
        public String sourceLang;
        public String targetLang;
        public String title;
        public List<String> originalTexts;
        public List<List<Point>> boxes;
        public String note;
        public List<String> translatedTexts;

        /**
         * Removes all three files derived from time.
         */
        public void deleteFiles() {
            FileUtils.safeDelete(getOriginalFile(time));
            FileUtils.safeDelete(getTranslatedImageFile(time));
            FileUtils.safeDelete(getTextFile(time));
        }
    }

    /**
     * Draws only the text, in white over a translucent black fill, onto a new bitmap the size of
     * the original, so the result is an overlay. Texts and boxes are paired by index up to the
     * shorter list; null boxes and boxes with fewer than four corners are skipped.
     */
    public static Bitmap renderTranslation(int width, int height, List<String> translatedTexts, List<List<Point>> boxes) {
        Bitmap translatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas translatedCanvas = new Canvas(translatedBitmap);
        translatedCanvas.drawColor(Color.parseColor("#AA000000"));
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        for (int i = 0; i < Math.min(translatedTexts.size(), boxes.size()); i++) {
            List<Point> box = boxes.get(i);
            if (box == null || box.size() < 4) {
                continue;
            }
            List<Point> pListSorted = sortCorners(box);
            Point tl = pListSorted.get(0);
            Point tr = pListSorted.get(1);
            Point br = pListSorted.get(2);
            Point bl = pListSorted.get(3);
            // With sortCorners' order, midLeft to midRight runs along the side the text follows,
            // giving hLength, and midUpperLeft to midBottomLeft crosses it, giving wLength. So
            // fitTextSize receives the run length as its width limit and the cross size as its
            // height.
            Point midUpperLeft = new Point((tl.x + tr.x) / 2, (tl.y + tr.y) / 2);
            Point midLeft = new Point((tl.x + bl.x) / 2, (tl.y + bl.y) / 2);
            Point midRight = new Point((tr.x + br.x) / 2, (tr.y + br.y) / 2);
            Point midBottomLeft = new Point((br.x + bl.x) / 2, (br.y + bl.y) / 2);
            // 宽
            int dXWidth = Math.abs(midBottomLeft.x - midUpperLeft.x);
            int dYWidth = Math.abs(midBottomLeft.y - midUpperLeft.y);
            int wLength = (int) Math.sqrt(dXWidth * dXWidth + dYWidth * dYWidth);
            // 高
            int dXHeight = Math.abs(midLeft.x - midRight.x);
            int dYHeight = Math.abs(midLeft.y - midRight.y);
            int hLength = (int) Math.sqrt(dXHeight * dXHeight + dYHeight * dYHeight);
            // 获得翻译后的字符串
            String translatedText = translatedTexts.get(i);
            // 自适应文字大小
            int textSize = TranslationHistory.fitTextSize(hLength, wLength, translatedText, 15);
            paint.setTextSize(textSize);
            Path path = new Path();
            path.moveTo(midLeft.x, midLeft.y);

            int actualWidth = (int) paint.measureText(translatedText);
            // Text that fits follows the midpoint line. Longer text extends the path in the same
            // direction to the measured width, so the path is as long as the string. For example,
            // midLeft (0,0), midRight (100,0) and width 150 end the path at (150,0).
            if (actualWidth <= hLength) {
                path.lineTo(midRight.x, midRight.y);
            } else {
                path.lineTo(midLeft.x + (midRight.x - midLeft.x) * 1.0f / hLength * actualWidth,
                        midLeft.y + actualWidth * ((midRight.y - midLeft.y) * 1.0f / hLength));
            }
            translatedCanvas.drawTextOnPath(translatedText, path, 0, 0, paint);
        }
        return translatedBitmap;
    }

    /**
     * Only second precision, so times within the same second give the same file names, and times
     * parsed back from names lose their milliseconds.
     */
    public static String formatTime(long time) {
        synchronized (dateFormat) {
            return dateFormat.format(new Date(time));
        }
    }

    public static File getRecordDir() {
        // App-specific external Pictures directory; it holds every record file and the temp
        // capture.
        return MApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public static File getOriginalFile(long time) {
        return new File(getRecordDir(), formatTime(time) + ORIGINAL_IMAGE_SUFFIX);
    }

    /**
     * One fixed name, shared by every capture.
     */
    public static File getTempFile() {
        return new File(getRecordDir(), "tmp.jpeg");
    }

    public static File getTranslatedImageFile(long time) {
        return new File(getRecordDir(), formatTime(time) + TRANSLATED_IMAGE_SUFFIX);
    }

    public static File getTextFile(long time) {
        return new File(getRecordDir(), formatTime(time) + TEXT_SUFFIX);
    }

    /**
     * Newest first.
     */
    public static int compareByTimeDesc(TranslateRecord r1, TranslateRecord r2) {
        return Long.compare(r2.time, r1.time);
    }

    /**
     * A record is kept only when the original image, the overlay and the text file for the parsed
     * time all exist. A name that does not parse, or text that fails to read or parse, is skipped
     * silently. Lines are joined without separators, which keeps JSON valid because JSON strings
     * cannot hold raw line breaks.
     */
    public static void loadRecords(SingleEmitter emitter) throws Exception {
        List<TranslationHistory.TranslateRecord> records = new ArrayList<>();
        File[] files = TranslationHistory.getRecordDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(TranslationHistory.ORIGINAL_IMAGE_SUFFIX)) {
                    try {
                        // Removes the original-image suffix to get back the yyyy_MM_dd_HH_mm_ss
                        // time string.
                        String timeString = file.getName().substring(0, file.getName().length() - ORIGINAL_IMAGE_SUFFIX.length());
                        Date date;
                        synchronized (dateFormat) {
                            date = dateFormat.parse(timeString);
                        }
                        long time = date.getTime();
                        if (getTranslatedImageFile(time).exists() && getTextFile(time).exists()) {
                            StringBuilder builder = new StringBuilder();
                            BufferedReader br = new BufferedReader(new FileReader(getTextFile(time)));
                            try {
                                String line;
                                while ((line = br.readLine()) != null) {
                                    builder.append(line);
                                }
                                TranslationHistory.TranslateRecord record = TranslationHistory.TranslateRecord.getGson().fromJson(builder.toString(), TranslationHistory.TranslateRecord.class);
                                records.add(record);
                            } finally {
                                br.close();
                            }
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }
        Collections.sort(records, (o1, o2) -> compareByTimeDesc(o1, o2));
        // Emits the list even when it is empty or the directory could not be listed.
        emitter.onSuccess(records);
    }

    /**
     * fTemp is already the renamed original image. If decoding fails, the null bitmap throws, and
     * Single.create delivers that as an error. Both bitmaps are recycled once the overlay is
     * written.
     */
    public static void saveRecord(File fTemp, List<String> translatedTexts, List<List<Point>> boxes, long time, Language source, Language target, String title, List<String> originalTexts, String note, SingleEmitter emitter) throws Exception {
        Bitmap originalBitmap = BitmapFactory.decodeFile(fTemp.getPath());
        Bitmap translatedBitmap = renderTranslation(originalBitmap.getWidth(), originalBitmap.getHeight(), translatedTexts, boxes);
        FileOutputStream fos = new FileOutputStream(getTranslatedImageFile(time));
        try {
            translatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        originalBitmap.recycle();
        translatedBitmap.recycle();
        TranslationHistory.TranslateRecord record = new TranslationHistory.TranslateRecord();
        record.time = time;
        record.sourceLang = source.name();
        record.targetLang = target.name();
        record.title = title;
        record.originalTexts = originalTexts;
        record.boxes = boxes;
        record.note = note;
        record.translatedTexts = translatedTexts;
        // The text file is written last, and loadRecords needs it, so a save that stops before
        // this point never shows up in the list.
        FileOutputStream tFw = new FileOutputStream(getTextFile(time));
        try {
            tFw.write(record.toString().getBytes());
        } finally {
            tFw.close();
        }
        emitter.onSuccess(Boolean.TRUE);
    }

    /**
     * Scanning and parsing run on the io scheduler; the subscriber chooses where results are
     * observed.
     */
    public static Single<List<TranslateRecord>> loadRecordsAsync() {
        return Single.<List<TranslateRecord>>create(emitter -> loadRecords(emitter)).subscribeOn(Schedulers.io());
    }

    /**
     * Returns FALSE without touching any file when fTemp is null or missing, or when renameTo
     * fails. Otherwise the rename happens at once on the calling thread. Rendering and writing run
     * only when the returned Single is subscribed, on the io scheduler.
     */
    public static Single<Boolean> saveTranslation(long now, File fTemp, Language source, Language target, String title, List<String> originalTexts, List<List<Point>> boxes, String note, List<String> translatedTexts) {
        if (fTemp != null && fTemp.exists()) {
            File originalFile = TranslationHistory.getOriginalFile(now);
            if (fTemp.renameTo(originalFile)) {
                return Single.<Boolean>create(emitter -> saveRecord(originalFile, translatedTexts, boxes, now, source, target, title, originalTexts, note, emitter)).subscribeOn(Schedulers.io());
            } else {
                return Single.just(Boolean.FALSE);
            }
        }
        return Single.just(Boolean.FALSE);
    }
}
