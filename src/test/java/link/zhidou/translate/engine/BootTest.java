package link.zhidou.translate.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import link.zhidou.cloudstub.CloudStubServer;

/**
 * Boot: the app's authorisation is refused by the cloud (it can't verify the maker's app), so the
 * translator never becomes ready; what boot runs after the check, the engine config, loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootTest {

    @Test
    public void boot_refusedByTheCloud_configLoadsBehindTheCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudStubServer cloud = new CloudStubServer(8480); // where the app's cloud setting points by default
        cloud.start();
        try {
            Translator translator = Translator.from(app);
            assertEquals(EngError.ERR_DEVICE_ILLEGAL, translator.boot().blockingGet());
            assertFalse(translator.isReady());
        } finally {
            cloud.stop();
        }
        PolicyManager policyManager = PolicyManager.from(app);
        assertEquals(EngError.ERR_NONE, policyManager.initConfig().blockingGet());
        assertNotNull(policyManager.getTtsEngine(Language.en_US, false));
        assertNull(policyManager.getTtsEngine(Language.pa_Guru_IN, false));
    }
}
