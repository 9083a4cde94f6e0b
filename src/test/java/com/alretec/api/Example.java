/*
 * Command-line run through every client call against a gateway. It logs in with the given
 * credentials, lists page 1, lists upcoming conferences of two create methods, shows the detail of
 * the first listed conference and saves that conference's first resource. Every step reuses the
 * token from the login, and the detail and download steps depend on the results of the earlier
 * steps.
 */
package com.alretec.api;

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
import com.alretec.api.cnfr.CnfrResourceInfo;
import com.alretec.api.cnfr.CnfrResourceRequest;
import com.alretec.api.utils.DomainUtils;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/**
 * Runs every call once: Example gatewayUrl username password
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // args must hold the URL, username and password in that order; with fewer than three, this
        // throws ArrayIndexOutOfBoundsException before any request is made.
        DomainUtils.setDomain(args[0]);
        String token = LoginClient.getToken(new LoginInfo(args[1], args[2])).getAccessToken();
        System.out.println("access token: " + token);

        CnfrPageInfo page = CnfrClient.getList(token, new CnfrListRequest(1, 10));
        System.out.println("page 1 of " + page.getTotal() + " conferences:");
        for (CnfrInfo cnfr : page.getList()) {
            System.out.println("  " + cnfr);
        }

        CnfrForecastRequest forecast = new CnfrForecastRequest();
        forecast.setCnfrCreateMethods(Arrays.asList(CnfrCreateMethodType.PHONE.getCode(), CnfrCreateMethodType.TENCENT.getCode()));
        System.out.println("upcoming phone and tencent conferences:");
        for (CnfrInfo cnfr : CnfrClient.getForecastList(token, forecast)) {
            System.out.println("  " + cnfr);
        }

        // Uses the first conference of page 1, so an empty listing throws
        // IndexOutOfBoundsException here.
        CnfrDetail detail = CnfrClient.getCnfrDetail(token, new CnfrDetailRequest(page.getList().get(0).getId()));
        System.out.println("detail: " + detail);
        for (CnfrResourceInfo resource : detail.getResourceList()) {
            System.out.println("  resource " + resource.getId() + ": " + resource.getName());
        }

        CnfrResourceInfo first = detail.getResourceList().get(0);
        try (InputStream in = CnfrClient.downloadFile(token, new CnfrResourceRequest(detail.getId(), first.getId()))) {
            // Saves the file under the resource's own name in the working directory, overwriting
            // any file of that name; the stream is closed when the try block ends.
            long size = Files.copy(in, Paths.get(first.getName()), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("downloaded " + first.getName() + ": " + size + " bytes");
        }
    }
}
