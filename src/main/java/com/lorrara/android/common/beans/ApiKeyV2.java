/*
 * Holds an API key string with an int number beside it.
 */
package com.lorrara.android.common.beans;

public class ApiKeyV2 extends BaseBean {

    private int number;
    private String apiKey;

    public String getApiKey() {
        return apiKey;
    }

    public int getNumber() {
        return number;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // Formats as ApiKey{number=..., apiKey='...'}, using the label ApiKey rather than the
        // class name and quoting only the key.
        return "ApiKey{" + "number=" + this.number + ", apiKey='" + this.apiKey + '\'' + '}';
    }
}
