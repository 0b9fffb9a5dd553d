/*
 * Tests ServiceFactory against a MockWebServer: a real HTTP round trip with JSON parsing, and the
 * two caches behind buildRetrofit and create. setUp clears those caches so that no instance
 * survives from an earlier test.
 */
package app.devicetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import link.zhidou.appdata.bean.RechargeRecordsResp;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServiceFactoryTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ServiceFactory.clearCaches();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void builtClientCallsTheServerAndParsesTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":0,\"records\":[{\"deviceName\":\"T1\",\"payType\":11,\"value\":\"9.90\"}]}"));
        CloudDeviceApi api = ServiceFactory.create(server.url("/").toString(), CloudDeviceApi.class);

        // Each argument becomes one query parameter, in the order the path assertion below
        // expects.
        RechargeRecordsResp resp = api.queryRechargeRecords("D1", "s", "g", 2, 10, 1, "PAID").blockingGet();

        assertEquals("T1", resp.getRecords().get(0).getDeviceName());
        assertEquals(11, resp.getRecords().get(0).getPayType());
        RecordedRequest request = server.takeRequest();
        assertEquals("/cloud-order/v1/orders?deviceId=D1&salt=s&sign=g&pageIndex=2&pageSize=10&category=1&status=PAID",
                request.getPath());
    }

    @Test
    public void retrofitIsCachedByUrlAndServiceByClass() {
        String url = server.url("/").toString();
        // The Retrofit cache is keyed by URL only: a later call with a different timeout gets the
        // first instance back.
        assertSame(ServiceFactory.buildRetrofit(url, 1000), ServiceFactory.buildRetrofit(url, 5000));
        assertNotSame(ServiceFactory.buildRetrofit(url, 1000),
                ServiceFactory.buildRetrofit(server.url("/other/").toString(), 1000));
        // Services are cached by interface class only, so a different URL and timeout still return
        // the first instance.
        assertSame(ServiceFactory.create(url, CloudDeviceApi.class),
                ServiceFactory.createWithTimeout("http://127.0.0.1:1/", CloudDeviceApi.class, 10));
    }
}
