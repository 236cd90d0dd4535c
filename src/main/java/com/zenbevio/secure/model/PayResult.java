package com.zenbevio.secure.model;

/**
 * Stand-in for the pay SDK's result: the result JSON text (ret_code, ret_msg) as given.
 */
public class PayResult {
    public final String result;

    public PayResult(String result) {
        this.result = result;
    }
}
