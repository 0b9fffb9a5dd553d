package app.stream;

import java.util.List;

import lb.ByteString;
import lb.MessageLiteOrBuilder;

/**
 * Read accessors for a recognition response: whether it is final, an index, an overall score,
 * several results, an error message and further error detail.
 */
public  interface ResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *是否为最后的识别结果
     * </pre>
     */
    boolean hasFinal();


    int getIndex();

    /**
     * <pre>
     * 结果的整体得分
     * </pre>
     */
    float getScore();

    /**
     * <pre>
     * 音频中的多个识别结果
     * </pre>
     */
    List<Result> getResultsList();
    /**
     * <pre>
     * 音频中的多个识别结果
     * </pre>
     */
    Result getResults(int index);
    /**
     * <pre>
     * 音频中的多个识别结果
     * </pre>
     */
    int getResultsCount();

    /**
     * <pre>
     *错误信息
     * </pre>
     */
    String getMessage();
    /**
     * <pre>
     *错误信息
     * </pre>
     */
    ByteString
    getMessageBytes();


    /**
     * <pre>
     *其他扩展的错误内容
     * </pre>
     */
    boolean hasErrorDetail();
    /**
     * <pre>
     *其他扩展的错误内容
     * </pre>
     */
    lb.w_2 getErrorDetail();
}
