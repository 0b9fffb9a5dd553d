package link.zhidou.translate.engine.engines;

import io.reactivex.Single;

/**
 * Hands out the credential of a remote engine, by the engine's code.
 */
public interface CredentialProvider {
    /**
     * @return the credential, or null when there is none for this engine now
     */
    Credential provide(String remote);

    Single<Credential> provideSingle(String remote);
}
