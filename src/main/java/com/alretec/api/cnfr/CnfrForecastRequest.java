/*
 * Body for getForecastList: a list of integer create-method codes, sent by Gson under the JSON key
 * cnfrCreateMethods.
 */
package com.alretec.api.cnfr;

import java.util.List;

public class CnfrForecastRequest {
    private List<Integer> cnfrCreateMethods;

    public List<Integer> getCnfrCreateMethods() {
        return cnfrCreateMethods;
    }

    public void setCnfrCreateMethods(List<Integer> cnfrCreateMethods) {
        this.cnfrCreateMethods = cnfrCreateMethods;
    }
}
