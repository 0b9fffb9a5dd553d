package link.zhidou.translate.engine.bean;

import java.util.List;

/**
 * One engine of a kind (speech recognition, translation, ...) and the language tags ("en-US") it
 * serves.
 */
public class TransPolicy extends BaseBean {
    public String engine;
    public List<String> languages;
}
