package link.zhidou.translate.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.engine.engines.CredentialProvider;

/**
 * What the engine tests share: the credential a signed-in device would give, and waiting while the
 * main looper and the media player's clock run.
 */
final class EngineTestSupport {
    static final CredentialProvider CREDENTIALS = new CredentialProvider() {
        @Override
        public Credential provide(String remote) {
            Credential credential = new Credential();
            credential.setAppId("app");
            credential.setToken("token-" + remote);
            credential.setUserId("user");
            return credential;
        }

        @Override
        public Single<Credential> provideSingle(String remote) {
            return Single.just(provide(remote));
        }
    };

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private EngineTestSupport() {
    }
}
