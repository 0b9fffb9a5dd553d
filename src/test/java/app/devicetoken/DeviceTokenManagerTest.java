/*
 * Drives DeviceTokenManager against a CloudStubServer that is started fresh before each test and
 * stopped after it. Each test starts with device SN0001 on channel WONDER_TALKIE_VIDEO and a
 * product pack60 worth 3600 of call time. Every manager call is waited on with blockingGet, so
 * results and HTTP errors surface on the test thread. Tokens and call rooms need a login first.
 * The paid-order test traces call time from zero, through a purchase, to a logged call.
 */
package app.devicetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.PlaceAnOrderResp;
import link.zhidou.appdata.exception.DeviceNotLoggedInException;
import link.zhidou.cloudstub.CloudStubServer;
import link.zhidou.free.talk.AppStart;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import retrofit2.HttpException;

/**
 * Device login, tokens, call rooms and orders against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class DeviceTokenManagerTest {
    private CloudStubServer cloud;
    private DeviceTokenManager manager;

    @Before
    public void setUp() throws Exception {
        cloud = TestMApp.startCloud();
        cloud.addDevice("SN0001", "WONDER_TALKIE_VIDEO");
        cloud.addSubscription("pack60", 3600, "4.99", "USD", 0, "60 minutes");
        manager = DeviceTokenManager.getInstance(MApp.getInstance());
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void loginCachesTheDeviceAndItsTokens() throws Exception {
        DeviceLoginResp resp = manager.loginDevice("talkie", "SN0001", FetchPolicy.NETWORK_PRIOR).blockingGet();
        assertEquals("WONDER_TALKIE_VIDEO", resp.getChannel());
        assertEquals("WONDER_TALKIE_VIDEO", manager.getChannel("talkie", "SN0001"));
        // CACHE_ONLY must return the login that the network login just cached, so the device ids
        // match.
        assertEquals(resp.getDeviceId(), manager.loginDevice("talkie", "SN0001", FetchPolicy.CACHE_ONLY).blockingGet().getDeviceId());

        // With no token fetched yet, the getter returns an empty string rather than null.
        assertEquals("", manager.getDogToken("talkie", "SN0001"));
        String token = manager.fetchDogToken("talkie", "SN0001").blockingGet();
        assertEquals(token, manager.getDogToken("talkie", "SN0001"));
        // A second fetch returns the token that is already held.
        assertEquals(token, manager.fetchDogToken("talkie", "SN0001").blockingGet());
        manager.clearCallToken("talkie", "SN0001");
        assertEquals("", manager.getDogToken("talkie", "SN0001"));
    }

    @Test
    public void unknownDeviceIsRefused() {
        try {
            manager.loginDevice("talkie", "SN9999", FetchPolicy.NETWORK_PRIOR).blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        // A failed login caches nothing, so CACHE_PRIOR goes to the network again and gets the
        // same 404.
        assertNull(manager.getCachedLogin("talkie", "SN9999"));
        try {
            manager.loginDevice("talkie", "SN9999", FetchPolicy.CACHE_PRIOR).blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        try {
            // blockingGet wraps a checked error in a RuntimeException, so the missing login is
            // found as the cause.
            manager.fetchDogToken("talkie", "SN9999").blockingGet();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof DeviceNotLoggedInException);
        }
    }

    @Test
    public void callTimeComesOnlyFromAPaidOrder() {
        // Worked numbers: remaining time is 0 at first, the paid pack60 order adds 3600, and the
        // call from 1,000,000 ms to 1,060,000 ms lasts 60 s, leaving 3540.
        DeviceLoginResp resp = manager.loginDevice("talkie", "SN0001", FetchPolicy.NETWORK_ONLY).blockingGet();
        CallRoomInfo room = manager.fetchCallRoomInfo(resp).blockingGet();
        assertEquals(0, (int) room.getRemainingCallTime());
        // Sharing returns the same room that fetchCallRoomInfo reported.
        assertEquals(room.getRoomNo(), manager.requestShare(resp, true, "zh_CN", "en_US").blockingGet().getRoomNo());
        manager.requestCallJoin(room.getRoomNo(), resp).blockingGet();

        PlaceAnOrderResp order = manager.requestPlaceOrder(resp, "pack60", 11, "60 minutes").blockingGet();
        try {
            // a token that no purchase of the billing stand-in holds
            manager.requestTranslate(resp, order.getOrderNumber(), "purchase-token", "link.zhidou.free.talk", "pack60").blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
        // A refused purchase verification adds no call time.
        assertEquals(0, (int) manager.fetchCallRoomInfo(resp).blockingGet().getRemainingCallTime());
        AppStart.payOrder(resp, order.getOrderNumber(), "pack60");
        assertEquals(3600, (int) manager.fetchCallRoomInfo(resp).blockingGet().getRemainingCallTime());
        // The paid order shows up as exactly one recharge record.
        assertEquals(1, manager.requestRechargeRecords(resp, 1, 10, 2).blockingGet().getRecords().size());

        manager.uploadCallLog(resp, "call1", 1_000_000L, 1_060_000L, 3).blockingGet();
        assertEquals(3540, (int) manager.fetchCallRoomInfo(resp).blockingGet().getRemainingCallTime());
        assertEquals(1, manager.requestLogs(resp, "1", "10").blockingGet().getRecords().size());
    }
}
