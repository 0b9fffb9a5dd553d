/*
 * Persists records in the FreeTransResultRecordBean table of the MApp database, using the columns
 * of the call-history record plus a filePath column and a two-field TextBean. save() and delete()
 * act on one instance at once and swallow errors after logging them, and isDuplicateData also runs
 * on the caller's thread. The other static methods wrap each query, update or deletion in an
 * RxJava Single that runs on the io scheduler and delivers on the Android main thread. List
 * queries return an empty list in place of null, and toString serializes the object to JSON with a
 * lazily created shared Gson.
 */
package link.zhidou.free.talk.beans;

import org.xutils.common.util.KeyValue;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import org.xutils.db.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import link.zhidou.appdata.bean.BaseResp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.log.LogUtils;

import org.xutils.ex.DbException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import com.google.gson.Gson;

/**
 * The names given in the Column annotations below are the same strings the query methods use ("from",
 * "createTime", "voiceName", "id"). Renaming one side without the other breaks those queries.
 */
@Table(name = "FreeTransResultRecordBean")
public class FreeTransResultRecordBean extends BaseResp {

    /**
     * Primary key column. updateAData filters on it and delete() uses it to pick this object's
     * row.
     */
    @Column(isId = true, name = "id")
    public int id;
    @Column(name = "createTime")
    public long createTime;
    @Column(name = "endTime")
    public long endTime;
    @Column(name = "voiceName")
    public String voiceName;
    @Column(name = "from")
    public String from;
    /**
     * Plain string column with its own getter and setter. None of the queries here filter on it.
     */
    @Column(name = "filePath")
    public String filePath;

    @Column(name = "origLanguage")
    public String origLanguage;
    @Column(name = "transLanguage")
    public String transLanguage;
    @Column(name = "voiceDuration")
    public String voiceDuration;
    @Column(name = "TextBean")
    public List<TextBean> textBean;
    @Column(name = "isLeft2Right")
    public boolean isLeft2Right;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Column(name = "textBeanString")
    public String textBeanString;

    /**
     * Unlike the annotated fields, data carries no Column annotation.
     */
    public List<TransResultBean> data;

    public List<TransResultBean> getData() {
        return this.data;
    }

    public void setData(List<TransResultBean> data) {
        this.data = data;
    }


    public FreeTransResultRecordBean() {
    }

    /**
     * Sets only the six given fields. id, filePath, voiceDuration, textBean, isLeft2Right,
     * textBeanString and data stay at 0, false or null.
     */
    public FreeTransResultRecordBean(long createTime, long endTime, String voiceName, String from, String origLanguage, String transLanguage) {
        this.createTime = createTime;
        this.endTime = endTime;
        this.voiceName = voiceName;
        this.from = from;
        this.origLanguage = origLanguage;
        this.transLanguage = transLanguage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long currentTimeMillis) {
        this.createTime = currentTimeMillis;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getOrigLanguage() {
        return origLanguage;
    }

    public void setOrigLanguage(String origLanguage) {
        this.origLanguage = origLanguage;
    }

    public String getTransLanguage() {
        return transLanguage;
    }

    public void setTransLanguage(String transLanguage) {
        this.transLanguage = transLanguage;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }


    public String getTextBeanString() {
        return textBeanString;
    }

    public void setTextBeanString(String textBeanString) {
        this.textBeanString = textBeanString;
    }

    public void save() {
        try {
            // saveOrUpdate chooses between insert and update for this object. A failure is logged
            // under the Translator tag and swallowed, so the caller cannot tell that the write
            // failed.
            MApp.getInstance().getDatabase().saveOrUpdate(this);
        } catch (Exception e) {
            LogUtils.d("Translator", "TransResultBean --> save error: " + LogUtils.getCause(e));
        }
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // One Gson is created on first use and shared by every instance through the static field.
        if (null == gson) {
            gson = new Gson();
        }
        // Gson leaves out static fields by default, so gson and the VOICE, VIDEO and RECORD_FREE
        // constants are absent from the output. The data and textBean lists are included.
        return gson.toJson(this);
    }

    /**
     * 删除一条数据.
     *
     * @param voiceName 按照语音名称删除.
     */
    public static Single<Integer> deleteAData(String voiceName) {
        // The work starts only on subscription. A DbException thrown here reaches the subscriber's
        // onError instead of a count, and the same applies to every Single-returning method in
        // this class.
        return Single.create((SingleEmitter<Integer> emitter) -> {
            // The row count that delete returns is emitted as is. Every row whose voiceName equals the
            // argument is targeted, not only the first.
            emitter.onSuccess(MApp.getInstance().getDatabase().delete(FreeTransResultRecordBean.class, WhereBuilder.b("voiceName", "=", voiceName)));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * 删除这条数据.
     */
    public void delete() {
        try {
            // Removes the row matched by this object's id. Any exception is logged and not
            // rethrown.
            MApp.getInstance().getDatabase().delete(this);
        } catch (Exception e) {
            LogUtils.d("Translator", "TransResultBean --> delete error: " + LogUtils.getCause(e));
        }
    }

    /**
     * 加载全部数据，按照创建时间排序.
     */
    public static Single<List<FreeTransResultRecordBean>> load() {
        return Single.create((SingleEmitter<List<FreeTransResultRecordBean>> emitter) -> {
            // findAll returns the whole table with no filter; ordering happens afterwards in
            // memory.
            List<FreeTransResultRecordBean> all = MApp.getInstance().getDatabase().findAll(FreeTransResultRecordBean.class);
            if (null == all) {
                // A null result is replaced by an empty mutable list so that the sort works and
                // subscribers never see null.
                all = new ArrayList<>();
            }
            /* 按照时间正排序 */
            Collections.sort(all, (o1, o2) -> Long.compare(o1.getCreateTime(), o2.getCreateTime()));
            // The oldest record comes first: createTime values 700, 300 and 500 are emitted as
            // 300, 500, 700. Long.compare avoids the overflow that subtracting two longs could
            // cause.
            emitter.onSuccess(all);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 按照对话来加载历史数据.
     */
    public static Single<List<FreeTransResultRecordBean>> load(String from) {
        return Single.create((SingleEmitter<List<FreeTransResultRecordBean>> emitter) -> {
            // Exact match on from, ordered by createTime in the database with false as the orderBy
            // flag. loadData differs only in passing true.
            List<FreeTransResultRecordBean> all = MApp.getInstance().getDatabase().selector(FreeTransResultRecordBean.class).where("from", "=", from).orderBy("createTime", false).findAll();
            if (null == all) {
                all = new ArrayList<>();
            }
            emitter.onSuccess(all);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 按照时间加载对话数据.
     */
    public static Single<List<FreeTransResultRecordBean>> loadData(String from) {
        return Single.create((SingleEmitter<List<FreeTransResultRecordBean>> emitter) -> {
            // Same rows as load(from), but the orderBy flag is true, so they come in the opposite
            // createTime order.
            List<FreeTransResultRecordBean> all = MApp.getInstance().getDatabase().selector(FreeTransResultRecordBean.class).where("from", "=", from).orderBy("createTime", true).findAll();
            if (null == all) {
                all = new ArrayList<>();
            }
            emitter.onSuccess(all);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 模糊查询.
     */
    public static Single<List<FreeTransResultRecordBean>> vagueLoad(String from) {
        return Single.create((SingleEmitter<List<FreeTransResultRecordBean>> emitter) -> {
            // The argument becomes %from% in a SQL LIKE test, so from = tal matches talk and a
            // tale. A % or _ typed in the argument acts as a wildcard as well.
            List<FreeTransResultRecordBean> all = MApp.getInstance().getDatabase().selector(FreeTransResultRecordBean.class).where("from", "like", "%" + from + "%").orderBy("createTime", false).findAll();
            if (null == all) {
                all = new ArrayList<>();
            }
            emitter.onSuccess(all);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 更新.
     */
    public static Single<Integer> updateAData(String voiceName, int id) {
        return Single.create((SingleEmitter<Integer> emitter) -> {
            WhereBuilder build = WhereBuilder.b();
            // The id is compared as its decimal string, e.g. 42 becomes "42". Only voiceName is
            // written, through the KeyValue pair.
            build.and("id", "=", Integer.toString(id));
            // id is the primary key, so the emitted count is 1 when that row exists and 0 when it
            // does not.
            emitter.onSuccess(MApp.getInstance().getDatabase().update(FreeTransResultRecordBean.class, build, new KeyValue("voiceName", voiceName)));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static Gson gson;

    /**
     * 删除全部历史语音翻译记录.
     */
    public static Single<Integer> clear() {
        return Single.create((SingleEmitter<Integer> emitter) -> {
            MApp.getInstance().getDatabase().delete(FreeTransResultRecordBean.class); // remove all data.
            // Always emits -1, whatever the number of rows that were deleted.
            emitter.onSuccess(-1);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 删除与这一话题相关的所有记录
     *
     * @param from 根据话题
     */
    public static Single<Integer> clear(String from) {
        return Single.create((SingleEmitter<Integer> emitter) -> {
            // Removes every row whose from equals the argument; the emitted value is the row
            // count that delete returns.
            emitter.onSuccess(MApp.getInstance().getDatabase().delete(FreeTransResultRecordBean.class, WhereBuilder.b("from", "=", from)));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 删除此话题中某一时间之前的语音译文
     *
     * @param from 根据话题
     */
    public static Single<Integer> deleteTimeBefore(long startTime, String from) {
        return Single.create((SingleEmitter<Integer> emitter) -> {
            // Both parts are ANDed. With startTime 2000 and from B, a row in B at 1999 goes, a row
            // in B at 2000 stays, and rows under any other from value are untouched.
            emitter.onSuccess(MApp.getInstance().getDatabase().delete(FreeTransResultRecordBean.class, WhereBuilder.b("createTime", "<", startTime).and(WhereBuilder.b("from", "=", from))));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 删除一定时间前各话题下的记录
     */
    public static Single<Integer> deleteTimeBefore(long startTime) {
        return Single.create((SingleEmitter<Integer> emitter) -> {
            // Applies the same strict less-than cutoff to every from value. With startTime 2000,
            // every row created at 1999 or earlier is removed.
            emitter.onSuccess(MApp.getInstance().getDatabase().delete(FreeTransResultRecordBean.class, WhereBuilder.b("createTime", "<", startTime)));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Queries on the caller's thread, not through a Single, so the caller waits for the database.
     */
    public static boolean isDuplicateData(String voiceName) {
        try {
            // voiceName is matched exactly as given. A single match is
            // enough to count as a duplicate.
            List<FreeTransResultRecordBean> all = MApp.getInstance().getDatabase().selector(FreeTransResultRecordBean.class).where("voiceName", "=", voiceName).limit(2).findAll();
            // limit(2) caps the fetch at two rows; a size above zero is the only test.
            if (null != all && all.size() > 0) {
                return true;
            }
        } catch (DbException e) {
            // The error is printed and execution falls through to false, so a failed query counts
            // as no duplicate.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Holds an original text and its translation, both set by the only constructor, which takes
     * two arguments. There is no isLeft2Right field here and no no-argument constructor.
     */
    public static class TextBean {

        public TextBean(String origText, String transText) {
            this.origText = origText;
            this.transText = transText;
        }

        @Column(name = "origText")
        public String origText;
        @Column(name = "transText")
        public String transText;
    }

    /**
     * getTextData and setTextData expose the textBean field itself; the list is not copied.
     */
    public List<TextBean> getTextData() {
        return textBean;
    }

    public void setTextData(List<TextBean> textBean) {
        this.textBean = textBean;
    }
    // 语音
    public final static String VOICE = "voice";
    // 视频
    public final static String VIDEO = "video";
    public final static String RECORD_FREE = "RECORD_FREE_TRANSLATE";
}
