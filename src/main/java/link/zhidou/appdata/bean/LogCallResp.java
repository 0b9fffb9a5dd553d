package link.zhidou.appdata.bean;

/**
 * The answer to an error or success log upload; only its toString is used.
 */
public class LogCallResp extends BaseResp {
}
