package com.zenbevio.secure.service.a;

/**
 * Stand-in for the pay SDK's bank-app task: hands the form to the bank app as an mbspay: link.
 */
class c implements Runnable {
    private final b service;
    private final String params;

    c(b service, String params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        service.a("mbspay:" + params);
    }
}
