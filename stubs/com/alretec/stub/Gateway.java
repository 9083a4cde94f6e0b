/*
 * Stand-in for the Alretec open API gateway, which can't be had here: serves on 127.0.0.1 the five
 * paths that LoginClient and CnfrClient call, from the account and conferences in stubs/gateway.json
 * and the resource files under stubs/files/. Start it with main(port) or start(port).
 */
package com.alretec.stub;

import com.alretec.api.accesstoken.AccessToken;
import com.alretec.api.accesstoken.LoginInfo;
import com.alretec.api.cnfr.CnfrDetail;
import com.alretec.api.cnfr.CnfrDetailRequest;
import com.alretec.api.cnfr.CnfrForecastRequest;
import com.alretec.api.cnfr.CnfrInfo;
import com.alretec.api.cnfr.CnfrListRequest;
import com.alretec.api.cnfr.CnfrPageInfo;
import com.alretec.api.cnfr.CnfrResourceInfo;
import com.alretec.api.common.Constants;
import com.alretec.api.common.ResultForm;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Gateway {

    private static final String LOGIN = "/application/auth/oauth/open/login";

    private static final String CNFR = "/application/open-meeting/cnfr/";

    private static final Gson GSON = new Gson();

    private final transient Set<String> tokens = ConcurrentHashMap.newKeySet();

    //stubs/gateway.json
    private LoginInfo account;

    private List<CnfrDetail> cnfrs;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("gateway stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Binds 127.0.0.1:port (0 for a free port) and serves until stop is called on the result.
     */
    public static HttpServer start(int port) throws IOException {
        Gateway gateway;
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "gateway.json"), StandardCharsets.UTF_8)) {
            gateway = GSON.fromJson(reader, Gateway.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", gateway::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst(Constants.AUTHORIZATION);
        try {
            if (path.equals(LOGIN)) {
                LoginInfo login = read(exchange, LoginInfo.class);
                if (account.getUsername().equals(login.getUsername()) && account.getPassword().equals(login.getPassword())) {
                    String token = UUID.randomUUID().toString();
                    tokens.add(token);
                    reply(exchange, 200, ok(new AccessToken(token)));
                } else {
                    reply(exchange, 200, fail("100001", "用户名或密码错误"));
                }
            } else if (!path.startsWith(CNFR)) {
                reply(exchange, 404, fail("100404", "no such path: " + path));
            } else if (auth == null || !auth.startsWith(Constants.TOKEN_PREFIX)
                    || !tokens.contains(auth.substring(Constants.TOKEN_PREFIX.length()))) {
                reply(exchange, 401, fail("100002", "access token 无效"));
            } else {
                cnfr(exchange, path.substring(CNFR.length()));
            }
        } finally {
            exchange.close();
        }
    }

    private void cnfr(HttpExchange exchange, String call) throws IOException {
        switch (call) {
            case "getList": {
                CnfrListRequest request = read(exchange, CnfrListRequest.class);
                int from = Math.min(Math.max(request.getPageNum() - 1, 0) * request.getPageSize(), cnfrs.size());
                CnfrPageInfo page = new CnfrPageInfo();
                page.setTotal((long) cnfrs.size());
                page.setList(new ArrayList<CnfrInfo>(cnfrs.subList(from, Math.min(from + request.getPageSize(), cnfrs.size()))));
                reply(exchange, 200, ok(page));
                return;
            }
            case "forecast/list": {
                List<Integer> methods = read(exchange, CnfrForecastRequest.class).getCnfrCreateMethods();
                List<CnfrInfo> upcoming = new ArrayList<>();
                for (CnfrDetail cnfr : cnfrs) {
                    if (cnfr.getCnfrTime() > System.currentTimeMillis()
                            && (methods == null || methods.isEmpty() || methods.contains(cnfr.getCnfrCreateMethod()))) {
                        upcoming.add(cnfr);
                    }
                }
                reply(exchange, 200, ok(upcoming));
                return;
            }
            case "getDetail": {
                CnfrDetail cnfr = find(read(exchange, CnfrDetailRequest.class).getCnfrId());
                reply(exchange, 200, cnfr != null ? ok(cnfr) : fail("100003", "会议不存在"));
                return;
            }
            case "download/file": {
                Map<String, String> query = new HashMap<>();
                for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
                CnfrDetail cnfr = find(Long.valueOf(query.get("cnfrId")));
                if (cnfr != null) {
                    for (CnfrResourceInfo resource : cnfr.getResourceList()) {
                        if (resource.getId().toString().equals(query.get("resourceId"))) {
                            byte[] bytes = Files.readAllBytes(Paths.get("stubs", "files", resource.getName()));
                            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                            send(exchange, 200, bytes);
                            return;
                        }
                    }
                }
                reply(exchange, 404, fail("100004", "资源不存在"));
                return;
            }
            default:
                reply(exchange, 404, fail("100404", "no such path: " + call));
        }
    }

    private CnfrDetail find(Long cnfrId) {
        for (CnfrDetail cnfr : cnfrs) {
            if (cnfr.getId().equals(cnfrId)) {
                return cnfr;
            }
        }
        return null;
    }

    private static <T> T read(HttpExchange exchange, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        }
    }

    private static ResultForm ok(Object data) {
        ResultForm result = fail("000000", "success");
        result.setStatus(true);
        result.setData(data);
        return result;
    }

    private static ResultForm fail(String code, String msg) {
        ResultForm result = new ResultForm();
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }

    private static void reply(HttpExchange exchange, int status, ResultForm result) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(exchange, status, GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
