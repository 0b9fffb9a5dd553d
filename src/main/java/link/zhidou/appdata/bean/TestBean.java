/*
 * Response bean that carries only a public integer code field.
 */
package link.zhidou.appdata.bean;

public class TestBean extends BaseResp {
    public int code;
}
