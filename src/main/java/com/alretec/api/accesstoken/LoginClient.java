/*
 * Exchanges login details for an access token by posting them as JSON and unwrapping the
 * ResultForm envelope. Both a false status flag and a non-2xx reply end in an ApiException.
 */
package com.alretec.api.accesstoken;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alretec.api.common.ApiException;
import com.alretec.api.common.ResultForm;
import com.alretec.api.utils.DomainUtils;
import com.google.gson.Gson;

public class LoginClient {

    public static AccessToken getToken(LoginInfo loginInfo) {

        // No Authorization header is sent here, unlike the CnfrClient calls. The request gives up
        // after 8000 ms.
        HttpResponse response = HttpRequest.post(DomainUtils.getDomainUrl() + "application/auth/oauth/open/login")
                .body(new Gson().toJson(loginInfo))
                .timeout(8000)
                .execute();
        if (response.isOk()) {
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            if (result.getStatus()) {
                // The data's string form is parsed by Gson as AccessToken.
                return new Gson().fromJson(result.getData().toString(), AccessToken.class);
            } else {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            }
        } else {
            ResultForm result = new Gson().fromJson(response.body(), ResultForm.class);
            // Error bodies are still read as the envelope. A missing or empty msg falls back to
            // code 999999.
            if (null != result.getMsg() && result.getMsg().length() > 0) {
                throw new ApiException(result.getMsg(), result.getCode(), result.getMsg());
            } else {
                throw new ApiException("get access_token error!", "999999", "get access_token error!");
            }
        }
    }
}
