/*
 * Wraps the cnfr endpoints of the remote API: three POST calls that send a request object as JSON
 * and return typed results, and one GET that streams a file. Each call builds its URL from
 * DomainUtils.getDomainUrl() and puts the access token in the Authorization header behind
 * Constants.TOKEN_PREFIX. The POST methods share one flow. They parse the body as a ResultForm
 * envelope and return its data converted to the target type when the status flag is true.
 * Otherwise they throw ApiException carrying the envelope's message and code.
 */
package com.alretec.api.cnfr;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.json.JSONUtil;

import com.alretec.api.common.ApiException;
import com.alretec.api.common.Constants;
import com.alretec.api.common.ResultForm;
import com.alretec.api.utils.DomainUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class CnfrClient {

    /**
     * Returns one page of records as CnfrPageInfo. The CnfrListRequest is sent as JSON, and the
     * call times out after 8000 ms.
     */
    public static CnfrPageInfo getList(String accessToken, CnfrListRequest request) {
        HttpResponse response = HttpRequest.post(DomainUtils.getDomainUrl() + "application/open-meeting/cnfr/getList")
                .header(Constants.AUTHORIZATION, Constants.TOKEN_PREFIX + accessToken)
                .body(new Gson().toJson(request))
                .timeout(8000)
                .execute();
        // isOk covers any 2xx status. A 2xx reply can still carry a false status flag, and that
        // case is thrown as an ApiException with the server's msg and code.
        if (response.isOk()) {
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            if (result.getStatus()) {
                // The envelope's data is turned back into a JSON string with JSONUtil, then parsed
                // again by Gson into the concrete class.
                return new Gson().fromJson(JSONUtil.toJsonStr(result.getData()), CnfrPageInfo.class);
            } else {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            }
        } else {
            // Non-2xx bodies are still read as an envelope. For example, a 500 reply whose msg is
            // absent or empty throws code 999999 with the fixed text. A 500 whose msg is "expired"
            // passes that text through with the server's code.
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            if (null != result.getMsg() && result.getMsg().length() > 0) {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            } else {
                throw new ApiException("get cnfr list error!", "999999", "get cnfr list error!");
            }
        }
    }

    public static List<CnfrInfo> getForecastList(String accessToken, CnfrForecastRequest request) {
        HttpResponse response = HttpRequest.post(DomainUtils.getDomainUrl() + "application/open-meeting/cnfr/forecast/list")
                .header(Constants.AUTHORIZATION, Constants.TOKEN_PREFIX + accessToken)
                .body(new Gson().toJson(request))
                .timeout(8000)
                .execute();
        if (response.isOk()) {
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            if (result.getStatus()) {
                // The anonymous TypeToken subclass keeps the List<CnfrInfo> element type past
                // erasure. With a raw List.class, Gson would build maps instead of CnfrInfo
                // objects.
                Type type = new TypeToken<List<CnfrInfo>>() {
                }.getType();
                return new Gson().fromJson(JSONUtil.toJsonStr(result.getData()), type);
            } else {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            }
        } else {
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            if (null != result.getMsg() && result.getMsg().length() > 0) {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            } else {
                throw new ApiException("get cnfr forecas list error!", "999999", "get cnfr forecas list error!");
            }
        }
    }

    public static CnfrDetail getCnfrDetail(String accessToken, CnfrDetailRequest request) {
        HttpResponse response = HttpRequest.post(DomainUtils.getDomainUrl() + "application/open-meeting/cnfr/getDetail")
                .header(Constants.AUTHORIZATION, Constants.TOKEN_PREFIX + accessToken)
                .body(new Gson().toJson(request))
                .timeout(8000)
                .execute();
        if (response.isOk()) {
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            if (result.getStatus()) {
                return new Gson().fromJson(JSONUtil.toJsonStr(result.getData()), CnfrDetail.class);
            } else {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            }
        } else {
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            if (null != result.getMsg() && result.getMsg().length() > 0) {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            } else {
                throw new ApiException("get cnfr detail error!", "999999", "get cnfr detail error!");
            }
        }
    }

    public static InputStream downloadFile(String accessToken, CnfrResourceRequest request) {
        // cnfrId and resourceId are concatenated into the query string as given. No envelope is
        // parsed on this path, and the timeout is 60 s rather than 8 s.
        HttpResponse response = HttpRequest.get(DomainUtils.getDomainUrl() + "application/open-meeting/cnfr/download/file?cnfrId=" +
                        request.getCnfrId() + "&resourceId=" + request.getResourceId())
                .header(Constants.AUTHORIZATION, Constants.TOKEN_PREFIX + accessToken)
                .timeout(60 * 1000)
                .execute();
        if (response.isOk()) {
            // The stream is handed over unread and nothing here closes it, so the caller must
            // consume and close it.
            return response.bodyStream();
        } else {
            // The message gets the HTTP status appended; a 404 gives "download cnfr file
            // error!404". The third argument carries the raw response body.
            throw new ApiException("download cnfr file error!" + response.getStatus(), "999999", "download cnfr file error!" + response.body());
        }
    }
}
