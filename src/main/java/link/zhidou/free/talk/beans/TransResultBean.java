/*
 * Stores one translation pair as a row of an xUtils table keyed by its creation time: source and
 * target language names, source and translated text, a direction flag and a source tag. Instances
 * are filled by the constructors or refresh, which turn null languages and empty texts into empty
 * strings. They are then written with save or removed with delete on the calling thread. The
 * static queries and deletions wrap the MApp database in RxJava Singles that run on the io
 * scheduler and deliver on the Android main thread.
 */
package link.zhidou.free.talk.beans;

import android.text.TextUtils;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.xutils.db.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import link.zhidou.appdata.bean.BaseResp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.Language;
import link.zhidou.zdlibrary.log.LogUtils;

import io.reactivex.Single;

import com.google.gson.Gson;

import androidx.annotation.NonNull;

@Table(name = "TransResultBean")
public class TransResultBean extends BaseResp {

    public static final String FREE   = "FREE_TRANSLATE";
    public static final String VIDEO  = "video";
    public static final String VOICE  = "voice";

    private static Gson gson;

    /**
     * createTime is the primary key and the database does not generate it, so two records saved
     * with the same timestamp share one row and the later saveOrUpdate overwrites the earlier.
     */
    @Column(name = "createTime", isId = true , autoGen = false)
    public long createTime;

    @Column(name = "origLanguage")
    public String origLanguage;

    @Column(name = "transLanguage")
    public String transLanguage;

    @Column(name = "origText")
    public String origText;

    @Column(name = "transText")
    public String transText;

    @Column(name = "isLeft2Right")
    public boolean isLeft2Right;

    /**
     * The source tag is matched exactly by load(String), clear(String) and deleteTimeBefore(long,
     * String), and as a substring by vagueLoad; the six-argument constructor leaves it null.
     */
    @Column(name = "from")
    public String from;

    public TransResultBean() {
    }

    /**
     * Null languages become "" and null or empty texts become "", so a record built from missing
     * data fails isValid instead of holding nulls.
     */
    public TransResultBean(long createTime, Language origLang, Language transLang, String origStr, String transStr, boolean isLeft2Right) {
        this.createTime = createTime;
        this.origLanguage = origLang == null ? "" : origLang.name();
        this.transLanguage = transLang == null ? "" : transLang.name();
        this.origText = TextUtils.isEmpty(origStr) ? "" : origStr;
        this.transText = TextUtils.isEmpty(transStr) ? "" : transStr;
        this.isLeft2Right = isLeft2Right;
    }

    public TransResultBean(long createTime, Language origLang, Language transLang, String origStr, String transStr, boolean isLeft2Right, String from) {
        this.createTime = createTime;
        this.origLanguage = origLang == null ? "" : origLang.name();
        this.transLanguage = transLang == null ? "" : transLang.name();
        this.origText = TextUtils.isEmpty(origStr) ? "" : origStr;
        this.transText = TextUtils.isEmpty(transStr) ? "" : transStr;
        this.isLeft2Right = isLeft2Right;
        this.from = from;
    }

    /**
     * True only when all four text columns are non-empty; reset nulls both texts, which makes this
     * false.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(origLanguage) && !TextUtils.isEmpty(transLanguage)
                && !TextUtils.isEmpty(origText) && !TextUtils.isEmpty(transText);
    }

    public Language origLanguage() {
        return Language.valueOf(origLanguage);
    }

    /**
     * Rewrites the content but keeps createTime and from, so a following save updates the same
     * row.
     */
    public void refresh(Language origLang, Language transLang, String origStr, String transStr, boolean isLeft2Right) {
        this.origLanguage = origLang == null ? "" : origLang.name();
        this.transLanguage = transLang == null ? "" : transLang.name();
        this.origText = TextUtils.isEmpty(origStr) ? "" : origStr;
        this.transText = TextUtils.isEmpty(transStr) ? "" : transStr;
        this.isLeft2Right = isLeft2Right;
    }

    public void reset() {
        origText = null;
        transText = null;
    }

    /**
     * saveOrUpdate inserts or replaces by createTime; failures are only logged, so the caller gets
     * no signal that the row was not written.
     */
    public void save() {
        try {
            MApp.getInstance().getDatabase().saveOrUpdate(this);
        } catch (Exception e) {
            LogUtils.d("Translator", "TransResultBean --> save error: " + LogUtils.getCause(e));
        }
    }

    public void delete() {
        try {
            MApp.getInstance().getDatabase().delete(this);
        } catch (Exception e) {
            LogUtils.d("Translator", "TransResultBean --> delete error: " + LogUtils.getCause(e));
        }
    }

    /**
     * Deletes every row and emits -1 rather than the number of rows removed.
     */
    public static Single<Integer> clear() {
        return Single.<Integer>create(emitter -> {
            MApp.getInstance().getDatabase().delete(TransResultBean.class);
            emitter.onSuccess(-1);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public static Single<List<TransResultBean>> load() {
        return Single.<List<TransResultBean>>create(emitter -> {
            // A database exception thrown inside create reaches the subscriber as onError instead
            // of being caught here.
            List<TransResultBean> data = MApp.getInstance().getDatabase().findAll(TransResultBean.class);
            if (data == null) {
                data = new ArrayList<>();
            }
            // Sorted in memory oldest first; for example, times 30, 10, 20 come out as 10, 20, 30.
            Collections.sort(data, (lhs, rhs) -> Long.compare(lhs.createTime, rhs.createTime));
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public static Single<Integer> deleteTimeBefore(long timestamp) {
        return Single.<Integer>create(emitter -> {
            // Strict less-than, so a row whose createTime equals timestamp is kept.
            int count = MApp.getInstance().getDatabase().delete(TransResultBean.class, WhereBuilder.b("createTime", "<", timestamp));
            emitter.onSuccess(count);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public static Single<Integer> clear(String prefix) {
        return Single.<Integer>create(emitter -> {
            int count = MApp.getInstance().getDatabase().delete(TransResultBean.class, WhereBuilder.b("from", "=", prefix));
            emitter.onSuccess(count);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public static Single<Integer> deleteTimeBefore(long timestamp, String prefix) {
        return Single.<Integer>create(emitter -> {
            WhereBuilder b1 = WhereBuilder.b("createTime", "<", timestamp);
            WhereBuilder b2 = WhereBuilder.b("from", "=", prefix);
            // Both conditions must hold, so only rows that are older than timestamp and carry
            // exactly this tag are removed.
            b1 = b1.and(b2);
            int count = MApp.getInstance().getDatabase().delete(TransResultBean.class, b1);
            emitter.onSuccess(count);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Language transLanguage() {
        return Language.valueOf(transLanguage);
    }

    @NonNull
    @Override
    public String toString() {
        // One Gson is created lazily and shared by all instances; Gson skips static fields such as
        // this one when serializing.
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(this);
    }

    public static Single<List<TransResultBean>> vagueLoad(String from) {
        return Single.<List<TransResultBean>>create(emitter -> {
            // LIKE with wildcards on both sides matches any tag containing from; for example,
            // "voice" also matches "voice_x", and any % or _ inside from also acts as a wildcard.
            List<TransResultBean> data = MApp.getInstance().getDatabase().selector(TransResultBean.class)
                    .where("from", "like", "%" + from + "%")
                    .orderBy("createTime", false).findAll();
            if (data == null) {
                data = new ArrayList<>();
            }
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<List<TransResultBean>> load(String from) {
        return Single.<List<TransResultBean>>create(emitter -> {
            List<TransResultBean> data = MApp.getInstance().getDatabase().selector(TransResultBean.class).where("from", "=", from)
                    .orderBy("createTime", false).findAll();
            if (data == null) {
                data = new ArrayList<>();
            }
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
