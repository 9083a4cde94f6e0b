/*
 * Drives LoginClient and CnfrClient over HTTP against the local Gateway server from the stubs
 * folder, which is started once for the whole class. startGateway points DomainUtils at that
 * server and then logs in, so every test shares one token. Each test checks a successful call and,
 * where one exists, the ApiException code of a refused call.
 */
package com.alretec.api;

import cn.hutool.core.io.IoUtil;
import com.alretec.api.accesstoken.LoginClient;
import com.alretec.api.accesstoken.LoginInfo;
import com.alretec.api.cnfr.CnfrClient;
import com.alretec.api.cnfr.CnfrCreateMethodType;
import com.alretec.api.cnfr.CnfrDetail;
import com.alretec.api.cnfr.CnfrDetailRequest;
import com.alretec.api.cnfr.CnfrForecastRequest;
import com.alretec.api.cnfr.CnfrInfo;
import com.alretec.api.cnfr.CnfrListRequest;
import com.alretec.api.cnfr.CnfrPageInfo;
import com.alretec.api.cnfr.CnfrResourceRequest;
import com.alretec.api.common.ApiException;
import com.alretec.api.utils.DomainUtils;
import com.alretec.stub.Gateway;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/**
 * Each job through LoginClient and CnfrClient against the stand-in gateway (stubs/) on a free loopback port.
 */
public class ClientsTest {

    /**
     * Started before all tests and stopped after them; port 0 lets the system pick a free port.
     */
    private static HttpServer gateway;

    /**
     * Issued by the login in startGateway; it stays valid for the server's whole run, because the
     * Gateway only ever adds tokens.
     */
    private static String token;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = Gateway.start(0);
        // Set before the login below, so that the login goes to this server's port.
        DomainUtils.setDomain("http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
        token = LoginClient.getToken(new LoginInfo("demo", "demo-secret")).getAccessToken();
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop(0);
    }

    @Test
    public void loginGivesTokenAndRefusesWrongPassword() {
        assertFalse(LoginClient.getToken(new LoginInfo("demo", "demo-secret")).getAccessToken().isEmpty());
        try {
            // With a wrong password, the Gateway still answers HTTP 200 but with code 100001,
            // which must surface as an ApiException.
            LoginClient.getToken(new LoginInfo("demo", "wrong"));
            fail("wrong password accepted");
        } catch (ApiException e) {
            assertEquals("100001", e.getCode());
        }
    }

    @Test
    public void listReturnsTheAskedPage() {
        // Page 2 of size 3 starts at index (2-1)*3 = 3. Of 4 conferences, only index 3 is left, so
        // the page holds one entry, id 104.
        CnfrPageInfo page = CnfrClient.getList(token, new CnfrListRequest(2, 3));
        assertEquals(Long.valueOf(4), page.getTotal());
        assertEquals(1, page.getList().size());
        assertEquals(Long.valueOf(104), page.getList().get(0).getId());
    }

    @Test
    public void forecastReturnsOnlyUpcomingOfTheAskedMethod() {
        CnfrForecastRequest request = new CnfrForecastRequest();
        // Only the phone method is asked for, and the Gateway also drops any conference whose
        // cnfrTime is not later than the current clock.
        request.setCnfrCreateMethods(Collections.singletonList(CnfrCreateMethodType.PHONE.getCode()));
        List<CnfrInfo> list = CnfrClient.getForecastList(token, request);
        assertEquals(1, list.size());
        assertEquals(Long.valueOf(103), list.get(0).getId());
        assertEquals(Long.valueOf(4102452000000L), list.get(0).getCnfrTime());
    }

    @Test
    public void detailHasResourcesAndUnknownIdThrows() {
        CnfrDetail detail = CnfrClient.getCnfrDetail(token, new CnfrDetailRequest(101L));
        assertEquals("2023年三季度业绩交流会", detail.getTopic());
        assertEquals(2, detail.getResourceList().size());
        assertEquals("minutes.txt", detail.getResourceList().get(1).getName());
        try {
            CnfrClient.getCnfrDetail(token, new CnfrDetailRequest(999L));
            fail("unknown conference accepted");
        } catch (ApiException e) {
            assertEquals("100003", e.getCode());
        }
    }

    @Test
    public void downloadGivesTheFileAndMissingResourceThrows() throws Exception {
        byte[] bytes = IoUtil.readBytes(CnfrClient.downloadFile(token, new CnfrResourceRequest(101L, 1L)));
        // This path is relative to the working directory, so the test must run from the project
        // root.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs", "files", "agenda.txt")), bytes);
        try {
            // The Gateway answers HTTP 404 when the resource id is not in that conference's list;
            // the test expects the client to report this as code 999999.
            CnfrClient.downloadFile(token, new CnfrResourceRequest(102L, 1L));
            fail("resource of another conference downloaded");
        } catch (ApiException e) {
            assertEquals("999999", e.getCode());
        }
    }

    @Test
    public void tokenNeverIssuedIsRefused() {
        try {
            // The Gateway accepts only tokens it issued during this run, so this one gets HTTP 401
            // and code 100002.
            CnfrClient.getList("never-issued", new CnfrListRequest(1, 10));
            fail("unknown token accepted");
        } catch (ApiException e) {
            assertEquals("100002", e.getCode());
        }
    }
}
