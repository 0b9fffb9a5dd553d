package link.zhidou.translate.engine.bean;

import java.util.List;

/**
 * The engine config (raw/tranen_engine_config): where each service is, and which engine serves
 * which languages.
 */
public class EngineConfig extends BaseBean {
    /** The gRPC text-to-speech service, "host:port". */
    public String interface_url;
    public String stt_url;
    public String trans_url;
    public String ocr_url;
    /** The translate_tts page. */
    public String google_tts_url;
    public List<TransPolicy> stt_policies;
    public List<TransPolicy> trans_policies;
    public List<TransPolicy> trans_offline_policies;
    public List<TransPolicy> tts_policies;
    public List<TransPolicy> ocr_policies;
}
